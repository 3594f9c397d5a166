/*
 * Carries the amount, bank account details and message for one bank-transfer payment.
 */
package com.valvator.frag.pay

data class TransferPayData(
    val amount: Int,
    val kg_bank_account: String,
    val kg_bank_branch: String,
    val kg_bank_name: String,
    val msg: String
)
