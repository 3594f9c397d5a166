package com.valvator.frag.kai.see

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.KaiPass

/**
 * Rows read the LiveData's current value directly, so the owner must call notifyDataSetChanged
 * after each new list is posted.
 */
class SeeKaiListAdapter(val list:MutableLiveData<List<SeeKaiBean>?>) : RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListMainViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_cell,
            parent,
            false
        )
        return ListMainViewHolder(view)
    }


    override fun getItemCount(): Int {
        return list.value?.size ?: 0;
    }


    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        // Only reached when getItemCount returned more than zero, which means the value is
        // non-null here.
        val bean = list.value!![position];
        holder.main.text = bean.name;
        holder.msg.text = bean.cateName +  "--" + bean.prjName;
        holder.flag.text = bean.flag;
        holder.desc.text = bean.rspMsg;
        holder.info.text = bean.sendTime;
        holder.lable.text = bean.cpnBrand;
        // The alert text is set for global items and cleared otherwise, because holders are
        // recycled and a reused holder could keep this text from an earlier row.
        if(bean.global == 1){
            holder.alert.text = "全域需求";
        } else {
            holder.alert.text = "";
        }
        // When pic1 is null, the placeholder replaces a previous row's image.
        holder.setIcon(bean.pic1);
        ListCellDisplay.cellDisplay(holder);

        holder.itemView.setOnClickListener {
            // The selected bean is handed over through the shared KaiPass holder and not as a
            // navigation argument, so it must be set before navigating.
            KaiPass.seeKai.value = bean;
            it.findNavController().navigate(SeeKaiListFragmentDirections.actionSeeKaiListFragmentToSeeKaiFragment())
        }
    }

}
