package com.valvator.pass

import com.valvator.frag.pay.BillBeanData
import com.valvator.frag.pay.channel.PayChannel

/**
 * 支付
 * 从开团支付页传值到支付结果页
 * 自己生命的值都是static 生命周期在应用销毁之前都是活着的
 */
object PayPass {
    // 如果为真，则PayJumpFragment会跳到开团成功页
    var backFromDoPay=false
    // 首页搜索引流页发起求团按钮先调支付，然后再调下单，所以要把 kaigaoServiceName 保存一下，支付完成后传给下单，不然得不到这个值
    // 首页快速搜索挂的流使用这个变量保存
    var buyKaiGaoServiceName: String? = null

    // 在 KaiPayFragment 中保存DoPayJumpFragment需要的数据，在此是支付结果
    var payOrder : BillBeanData? = null

    /**
     * Plain var with no synchronization; read and write it from the main thread only.
     */
    var selectPayChannel : PayChannel? = null
}
