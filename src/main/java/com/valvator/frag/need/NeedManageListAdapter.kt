package com.valvator.frag.need

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.NeedPass
import com.valvator.pass.PrjPass

class NeedManageListAdapter(val list :LiveData<List<NeedBean>>,val selectMode :Boolean=false
) : RecyclerView.Adapter<ListMainViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_cell, parent, false)
        return ListMainViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Returns 0 until the LiveData has its first value, so an empty or not yet loaded list
        // shows no rows.
        return list.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        // Positions come from getItemCount, so a null list here throws instead of binding a blank
        // row.
        val bean = list.value?.get(position) ?: throw NullPointerException()
        holder.main.text = bean.name
        holder.lable.text = NeedAdapter.statusText(bean.status)
        holder.info.text = bean.cateName
        ListCellDisplay.cellDisplay(holder)


        // The placeholder shows while the full URL loads, and in place of a reused row's earlier
        // image when there is no pic1.
        holder.setIcon(bean.pic1)
        // In select mode, store the chosen need, clear the selected project and go back
        if (selectMode) holder.itemView.setOnClickListener {
            // The chosen need is handed back through shared LiveData rather than a navigation
            // result, so the earlier screen reads it after navigateUp.
            NeedPass.selectNeed.value = bean
            PrjPass.selectPrj.value =null
            it.findNavController().navigateUp()
        }
        else holder.itemView.setOnClickListener {
            // Outside select mode, a tap opens the editor for this need's id.
            it.findNavController().navigate(
                NeedManageFragmentDirections.actionNeedManageFragmentToEditNeedFragment(bean.id))
        }
    }

}
