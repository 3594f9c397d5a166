/*
 * Holds the edited good in goodLive, seeded from GoodPass.selectGood when the view model is
 * created.
 */
package com.valvator.frag.good

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valvator.pass.GoodPass

class GoodEditViewModel : ViewModel() {

    private val repository = GoodRepository()
    val goodLive = MutableLiveData<GoodBean>(GoodPass.selectGood.value)

}
