/*
 * Shows projects as rows of the shared list cell, and a tap either hands the chosen project back
 * to the previous screen or opens the editor for it. Each count and bind reads list.value
 * directly, and nothing here observes the LiveData, so rows refresh only when the adapter is
 * notified. In select mode a tap puts the project in PrjPass.selectPrj and navigates up. Otherwise
 * it stores the id in PublicData.prjId and then navigates to the edit destination.
 */
package com.valvator.frag.project

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.PrjPass

class ManageProjectListAdapter(
    val list: LiveData<List<ProjectBean>>,
    val selectMode: Boolean = false
) : RecyclerView.Adapter<ListMainViewHolder>() {
    val tag = "ManageProjectListAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_cell, parent, false)
        return ListMainViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null value, before any list has arrived, counts as zero rows, so no row is bound.
        return list.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        // The position must lie within the list that getItemCount last reported from this same
        // value.
        val prj = list.value!![position]
        holder.main.text = prj.name
        holder.info.text = prj.address
        // Holders are recycled, so the alert is set for every project, empty when enabled.
        holder.alert.text = if (prj.enable == null || prj.enable != 1) "尚未启用" else ""
        // A reused row shows the placeholder, not the earlier project's picture.
        holder.setIcon(prj.pic1)
        ListCellDisplay.cellDisplay(holder)
        holder.itemView.setOnClickListener {
            if (selectMode) {
                Log.d(tag, "点击了itemView" + prj.name)
                // The selection is published before navigating up, so it is already set when the
                // previous destination is shown again.
                PrjPass.selectPrj.value = prj
                it.findNavController().navigateUp()
                Log.d(tag, "正在导航返回")
            } else {
                // The global id is set before navigate, so it is already in place when the edit
                // destination opens.
                PublicData.prjId = prj.id
                Log.d(tag, "PublicData.prjId 设置为${prj.id}")
                it.findNavController().navigate(R.id.action_projectManageFragment_to_editProjectFragment)
            }
        }
    }


}
