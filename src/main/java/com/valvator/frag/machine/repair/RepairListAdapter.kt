/*
 * Shows RepairData items in a RecyclerView list. Submitted lists are matched by id, then compared
 * by full equality, so only changed rows are rebound. Each row fills its texts from its item. The
 * repair status is shown only when the adapter was built with myItemMode true. Row clicks go to
 * the abstract click, which each subclass supplies.
 */
package com.valvator.frag.machine.repair

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.valvator.part.common.ListMainViewHolder

abstract class RepairListAdapter (val myItemMode:Boolean=false) : ListAdapter<RepairData, ListMainViewHolder>(itemDiffCallback ){

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder = ListMainViewHolder.create(parent, viewType)

  override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
    var item = getItem(position)

    holder.main.text = item.name
    holder.flag.text = item.flag

    if(myItemMode){
      holder.setRepairStatus(item.status)
    }

    // For example, province A, city B, district C and distance 12 give "ABC-约12公里".
    var cityItem = item.province + item.city + item.district
    if (item.distance!=null) {
      cityItem += "-约"+item.distance+"公里"
    }
    // Every text is set on each bind, empty when the item has none, so a recycled row keeps nothing
    // of the item it showed before.
    holder.info.text = item.machineBrand?.let { it + item.machineModel }
    holder.desc.text = item.brand
    // Only global equal to 1 shows the label, and any other value clears it.
    holder.lable.text = if (item.global == 1) "全域" else null

    holder.msg.text = cityItem

    holder.setIcon(item.pic1)

    holder.display()

    // The listener is replaced on every bind, so it always reports the item bound last.
    holder.itemView.setOnClickListener {
      click(item)
    }
  }

  companion object {
    private val itemDiffCallback = object : DiffUtil.ItemCallback<RepairData>() {
      override fun areItemsTheSame(oldItem: RepairData, newItem: RepairData): Boolean {
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(oldItem: RepairData, newItem: RepairData): Boolean {
        // This uses RepairData's equals. A false result for an item with the same id rebinds that
        // row in place instead of moving it.
        return oldItem == newItem
      }

    }
  }

  abstract fun click(item:RepairData): Unit
}
