/*
 * Singleton LiveData pair for passing need data between screens; observers receive the last value
 * set.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData
import com.valvator.frag.need.NeedBean
import com.valvator.frag.need.see.SeeNeedBean

object NeedPass {
    // ------跳转的传参------
    // 上一页跳到需求局部信息页时传值用
    val selectSeeNeed = MutableLiveData<SeeNeedBean>()
    // 从其它页跳到需求状态的的需求局部信息页的时候传值用
    val selectNeed = MutableLiveData<NeedBean>()
}
