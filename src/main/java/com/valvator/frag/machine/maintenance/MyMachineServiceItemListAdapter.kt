/*
 * Shows repair service items in a RecyclerView. ListAdapter diffs each submitted list off the main
 * thread and binds each row through the shared ListMainViewHolder. Taps are handed to the subclass
 * through the abstract click method.
 */
package com.valvator.frag.machine.maintenance

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valvator.part.common.ListMainViewHolder

abstract class MyMachineServiceItemListAdapter :
    ListAdapter<MyMachineServiceItemData, ListMainViewHolder>(
        object : DiffUtil.ItemCallback<MyMachineServiceItemData>() {
            override fun areItemsTheSame(
                oldItem: MyMachineServiceItemData,
                newItem: MyMachineServiceItemData
            ): Boolean {
                // Rows with the same id count as the same item, so a changed id shows as a removal
                // plus an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyMachineServiceItemData,
                newItem: MyMachineServiceItemData
            ): Boolean {
                // Uses data-class equality over every field, so a change in any field rebinds the
                // row.
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        return ListMainViewHolder.create(parent, viewType)
    }

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        val current = getItem(position)
        holder.main.text = current.name
        // Joins the three parts with no separator, so "A", "B" and "C" show as "ABC".
        holder.desc.text = current.province + current.city + current.district
        holder.setEnableStatus(current.enable)
        holder.setIcon(current.pic1)
        holder.display()
        // The lambda captures the item from this bind and is replaced the next time the holder is
        // bound.
        holder.itemView.setOnClickListener { click(current) }
    }

    // Receives the tapped row's item, and each subclass supplies the response.
    abstract fun click(item: MyMachineServiceItemData)
}
