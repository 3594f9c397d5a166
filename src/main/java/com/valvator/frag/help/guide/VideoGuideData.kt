/*
 * Holds one video guide entry; only msg may be null.
 */
package com.valvator.frag.help.guide

data class VideoGuideData(
    val desc: String,
    val msg: String?,
    val name: String,
    val path: String
)
