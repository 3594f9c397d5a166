/*
 * Singleton LiveData holding the selected GoodBean, shared by any observing screen.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData
import com.valvator.frag.good.GoodBean

object GoodPass {
    val selectGood = MutableLiveData<GoodBean>()
}
