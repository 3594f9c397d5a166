/*
 * Splash content fields requested from the index/splash endpoint.
 */
package com.valvator.splash

data class WelcomeData(
    val image: String,
    val msg: String,
    val title: String
)
