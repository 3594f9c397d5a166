/*
 * Shows a LiveData-backed list of KaiBean items in reusable list cells, and a tap opens the Kai
 * detail screen. The adapter reads list.value only when it counts or binds rows, so whoever owns
 * the LiveData must call notifyDataSetChanged after each change. A tap writes the chosen item into
 * KaiPass.kai before it navigates.
 */
package com.valvator.frag.kai

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.KaiPass

class MyKaiListAdapter(private val list : LiveData<List<KaiBean>>) : RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_cell, parent, false)
        return ListMainViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null value counts as zero rows, so no bind runs before the first data arrives.
        return list.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        // Bind only runs when the count is nonzero, and a nonzero count needs a non-null value.
        val kai = list.value!![position]
        holder.main.text = kai.name
        holder.flag.text = kai.flag
        // For example, with prjCateName A, prjName B and needName C, the line reads A--B--C.
        holder.desc.text = "${kai.prjCateName}--${kai.prjName}--${kai.needName}"
        holder.lable.text = kai.cateName
        // sendTime is appended straight after the label with no separator.
        holder.info.text = if (kai.send) "已经递出" + kai.sendTime else "尚未递出"
        holder.msg.text = kai.feel
        // Cells are reused, so the alert text is set on every bind.
        holder.alert.text = if (kai.global == 1) "全域需求" else ""

        ListCellDisplay.cellDisplay(holder)

        // With a null pic1 the placeholder replaces whatever the reused cell last showed.
        holder.setIcon(kai.pic1)

        holder.itemView.setOnClickListener {
            // The item is stored before navigate, because the action passes no arguments to the
            // next screen.
            KaiPass.kai.value = kai
            it.findNavController().navigate(MyKaiListFragmentDirections.actionMyKaiListFragmentToKaiFragment())
        }
    }

}
