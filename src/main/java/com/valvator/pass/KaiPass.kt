/*
 * Process-wide holder for group data passed between screens: two LiveData fields for observers,
 * plus a plain quote field read with getQuote and set with setQuote.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData
import com.valvator.frag.kai.KaiBean
import com.valvator.frag.kai.quote.QuoteBean
import com.valvator.frag.kai.see.SeeKaiBean

/**
 * 开团数据传值
 * 传到凯团信息页
 */
object KaiPass {
    // 从需求页跳到开团信息页时传值用
    val seeKai = MutableLiveData<SeeKaiBean>()
    // 从开团列表页跳到待支付页的时候传值用，值static 生命周期是整个项目
    val kai = MutableLiveData<KaiBean>()

    // 当前选中的引流项
    private var quote: QuoteBean? = null
    fun getQuote(): QuoteBean? {
        return quote
    }
    fun setQuote(quote: QuoteBean?) {
        this.quote = quote
    }


}
