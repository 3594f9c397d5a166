/*
 * Binds goods to rows of the shared list_cell layout. It reads the LiveData's current value on
 * every call rather than keeping a copy, so its owner must notify it when that value changes.
 * Tapping a row stores the item in GoodPass.selectGood and then passes it to the click callback.
 */
package com.valvator.frag.good

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick
import com.valvator.pass.GoodPass

class MyGoodListAdapter(
    private val list: MutableLiveData<List<GoodBean>>,
    private val click: ListItemClick
) :
    RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_cell, parent, false)
        return ListMainViewHolder(v)
    }

    override fun getItemCount() = list.value?.size ?: 0

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        // The !! depends on getItemCount returning 0 while the value is null, so rows are only
        // bound after a list is set.
        val item = list.value!![position]
        holder.main.text = item.name
        holder.flag.text = item.flag
        holder.info.text = item.cateName
        holder.msg.text = item.cpnBrand
        // Shows the not-enabled label unless enable is exactly 1, so null and every other value
        // show it.
        holder.alert.text = if (item.enable == null || 1 != item.enable) "未启用" else null
        // Without pic1 the placeholder shows, so a recycled row keeps no picture of another item.
        holder.setIcon(item.pic1)
        ListCellDisplay.cellDisplay(holder)
        holder.itemView.setOnClickListener {
            // Set before the callback, so a screen the callback opens can already read the chosen
            // item.
            GoodPass.selectGood.value = item
            click.onItemClick(holder, position, item)
        }
    }

}
