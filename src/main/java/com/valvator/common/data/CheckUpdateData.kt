/*
 * Pairs a latest client version number with an optional URL string.
 */
package com.valvator.common.data

data class CheckUpdateData (
    val latestClientVersion: Int,
    val url: String?
)
