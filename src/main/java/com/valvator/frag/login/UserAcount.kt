/*
 * Mutable holder for a user name and a password, both nullable.
 */
package com.valvator.frag.login

data class UserAcount(
        var userName: String? = null,
        var password: String? = null
)
