/*
 * Mutable holder for a category entry's name, number, description and pictures.
 */
package com.valvator.frag.cate

data class NewCateBean(
    var name: String? = null,
    var cate: Int = 0,
    var desc: String? = null,
    val pics: MutableList<String> = mutableListOf()
)
