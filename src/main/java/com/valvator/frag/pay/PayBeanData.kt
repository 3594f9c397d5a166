package com.valvator.frag.pay

/**
 * Field meanings depend on coin: money counts coins when coin is true, otherwise it is an amount
 * in fen.
 */
data class PayBeanData (
    /** 支付的订单记录id */
    var id: String,
    /** 订单对应的商品名称 */
    var name : String,
    /** 支付的金额数量， 如果是coin则表示coin的数量 ，如果是rmb则表示对应的分值*/
    var money: Int,
    /** 支付类型，是否是Coin地币，false=rmb货币*/
    var coin : Boolean = false,
    /** rmb货币的支付失效时间 */
    var desc : String? = null
)
