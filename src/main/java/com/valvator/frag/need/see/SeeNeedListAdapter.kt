/*
 * Binds a list of SeeNeedBean rows held in a MutableLiveData to ListMainViewHolder cells. When a
 * row is tapped, its bean is stored in NeedPass.selectSeeNeed before navigating, and that is the
 * value SeeNeedFragment later reads in showView.
 */
package com.valvator.frag.need.see

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.NeedPass

class SeeNeedListAdapter(val list: MutableLiveData<List<SeeNeedBean>>) :
    RecyclerView.Adapter<ListMainViewHolder>() {


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
    val cell = LayoutInflater.from(parent.context).inflate(R.layout.list_cell,parent,false)
    return ListMainViewHolder.newInstance(cell)
  }

  override fun getItemCount(): Int {
    // The count is read from list.value at call time. The adapter does not observe the LiveData,
    // so the owner must notify it after changes. A null list gives 0 rows.
    return list.value?.size ?: 0
  }


  override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
    // Rows exist only when the value is non-null, because getItemCount returns 0 for a null list.
    val bean = list.value!![position]
    holder.main.text = bean.name
    // Views are recycled, so the label is set for every row, empty unless global equals 1.
    holder.lable.text = if (bean.global==1) "全域需求" else ""
    holder.flag.text=bean.flag
    holder.info.text = bean.prjname
    holder.alert.text = bean.prjcatename
    // The distance is inserted as it is, with no rounding. For example, a distance of 2.5 is shown
    // as 2.5.
    holder.msg.text = "相距约${bean.distance}公里"
    // With no pic1 the placeholder is shown, since rows are reused.
    holder.setIcon(bean.pic1)

    // Runs after all the text fields are set, so it works on the filled holder.
    ListCellDisplay.cellDisplay(holder)

    // The listener is replaced on every bind, so a recycled view always opens the bean currently
    // bound to it.
    holder.itemView.setOnClickListener {
      NeedPass.selectSeeNeed.value=bean
      it.findNavController().navigate(SeeNeedListFragmentDirections.actionSeeNeddListFragmentToSeeNeedFragment())
    }
  }

}
