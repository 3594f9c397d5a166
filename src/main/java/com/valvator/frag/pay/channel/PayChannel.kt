/*
 * Names the payment methods that a channel item can carry and be selected by.
 */
package com.valvator.frag.pay.channel

enum class PayChannel {
    Alipay,
    Wepay,
    CoinPay,
    Transfer
}
