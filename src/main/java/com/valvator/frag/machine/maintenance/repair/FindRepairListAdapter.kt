/*
 * Shows repair entries as RecyclerView rows: ListAdapter diffs each submitted list with the
 * callback below, onBindViewHolder fills a ListMainViewHolder from one entry, and a row tap goes
 * to onClick, which a subclass provides.
 */
package com.valvator.frag.machine.maintenance.repair

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valvator.part.common.ListMainViewHolder

abstract class FindRepairListAdapter : ListAdapter<FindRepairData.Data, ListMainViewHolder>(
    object :
        DiffUtil.ItemCallback<FindRepairData.Data>() {

        override fun areItemsTheSame(
            oldItem: FindRepairData.Data,
            newItem: FindRepairData.Data
        ): Boolean {
            // Because identity is only the id, an entry whose other fields change is rebound in
            // place rather than removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FindRepairData.Data,
            newItem: FindRepairData.Data
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListMainViewHolder {
        return ListMainViewHolder.create(
            parent,
            viewType
        )
    }

    override fun onBindViewHolder(
        holder: ListMainViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.main.text = item.name
        holder.desc.text = item.brand
        // Cleared for other rows, so a recycled holder keeps no label from an earlier row.
        holder.lable.text = if (item.global == 1) "全域业务" else null
        // The parts are nullable, so concatenation turns a null part into the text "null", e.g. a
        // null district with the others set ends in "null".
        holder.msg.text = item.province + item.city + item.district
        holder.setIcon(item.pic1)
        holder.display()
        // The listener captures the item bound here, and rebinding a recycled holder replaces it.
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    abstract fun onClick(item: FindRepairData.Data)
}
