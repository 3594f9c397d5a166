/*
 * Shares the selected item's id and key across screens through a LiveData.
 */
package com.valvator.pass

import androidx.lifecycle.MutableLiveData

object AddPass {
    // 从列表页跳引流页时选中的ITEm的值传到到引流页，再跳到提交订单页
    val selectAdd = MutableLiveData<ItemIdBeam>()
    fun setAdd(id: Int, key: String?) {
        selectAdd.value = ItemIdBeam(id, key)
    }
}
