/*
 * Shows category rows in a RecyclerView, each with a name, a description and a favorite switch.
 * Assigning data redraws the whole list. Binding connects the switch to viewModel.favorite, and a
 * row tap publishes the chosen category through viewModel.cateId and
 * PublicData.selectCateLiveData.
 */
package com.valvator.frag.cate

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.part.common.ListButtonViewHoder

class CateListAdapter(val viewModel:CateViewModel) :
    RecyclerView.Adapter<ListButtonViewHoder>() {

    var data: List<CateData> = emptyList()
        set(value) {
            field = value
            // Refreshes every row, because no diff is worked out between the old and new lists.
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListButtonViewHoder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.btn_cell, parent, false)
        return ListButtonViewHoder(view)
    }



    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ListButtonViewHoder, position: Int) {

        val cellData = data[position]
        holder.main.text = cellData.name
        holder.msg.visibility = View.VISIBLE
        holder.msg.text = cellData.desc
        holder.id = cellData.id
        // Remove the listener left by the recycled holder's previous item first, so that setting
        // isChecked below does not report a change for the wrong category.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.visibility = View.VISIBLE
        if (holder.switch.isChecked != cellData.favorite) {
            holder.switch.isChecked = cellData.favorite
        }
        // Only toggle the favorite when the switch state differs from the stored value
        holder.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (holder.switch.isChecked != cellData.favorite) {
                viewModel.favorite(
                    cellData
                )
            }
        }
        holder.itemView.setOnClickListener {

            // Both LiveData values are set directly, which is allowed because click callbacks run
            // on the main thread.
            viewModel.cateId.value = holder.id
            PublicData.selectCateLiveData.value = cellData
            Log.d("CateListAdapter","holder.itemView.setOnClickListener===" + holder.id + "===" + viewModel.cateId.value)

        }
    }


}
