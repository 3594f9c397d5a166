package com.valvator.pass

/**
 * 秒杀传参：从列表页传给下单页用的参数类型
 */
data class ItemIdBeam(
    val id: Int,
    val key: String?
)
