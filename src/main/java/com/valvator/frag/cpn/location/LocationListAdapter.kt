/*
 * Shows the locations held in a LiveData as RecyclerView cells, and on tap either hands the chosen
 * location back to the previous screen or opens its edit screen. Counting and binding both read
 * list.value directly and nothing here observes it, so after the data changes the caller must call
 * the adapter's notify methods for the cells to refresh.
 */
package com.valvator.frag.cpn.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.AddPass

class LocationListAdapter(
    val list: MutableLiveData<List<LocationBean>>,
    val selectMode: Boolean = false
) : RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        return ListMainViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_cell, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // A null list value counts as zero rows, so no cell binds until data arrives.
        return list.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        list.value?.get(position)?.let { item: LocationBean ->
            holder.main.text = item.name
            holder.msg.text = item.place
            holder.info.text = item.priMsg
            // A status of 1 shows the enabled label ("启用"), and every other value shows the
            // disabled label ("停用").
            holder.alert.text = if (item.status == 1) "启用" else "停用"
            ListCellDisplay.cellDisplay(holder)
            holder.itemView.setOnClickListener { view: View ->
                if (selectMode) {
                    // The id and key are stored through AddPass before navigateUp, so the screen
                    // that opened this picker can read them once it is back on top.
                    AddPass.setAdd(item.id, item.key)
                    view.findNavController().navigateUp()
                } else {
                    // Outside select mode, the id and key go to the edit screen as navigation
                    // arguments.
                    val action = CpnLocationManageFragmentDirections.actionCpnLocationManageFragmentToCpnLocationEditFragment(item.id, item.key)
                    view.findNavController().navigate(action)
                }
            }
        }
    }

}
