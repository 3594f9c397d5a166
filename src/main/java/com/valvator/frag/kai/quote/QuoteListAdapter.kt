/*
 * Shows each quote in a LiveData-held list as a list_cell row with its name, its price per unit
 * and an enabled label. Tapping a row stores that quote in KaiPass and then navigates to the quote
 * edit screen. The adapter reads list.value directly instead of observing it, so its owner must
 * call notifyDataSetChanged whenever the list changes.
 */
package com.valvator.frag.kai.quote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.kai.KaiFragmentDirections
import com.valvator.frag.kai.see.SeeKaiFragmentDirections
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.pass.KaiPass

class QuoteListAdapter(val list: MutableLiveData<List<QuoteBean>>, private val seeMode: Boolean = false) :
    RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListMainViewHolder =
        ListMainViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_cell, parent, false)

        );

    /**
     * A list that has no value yet counts as zero rows.
     */
    override fun getItemCount(): Int = list.value?.size ?: 0

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        val item = list.value?.get(position)!!
        item.desc
        holder.main.setText(item.name)
        // For example, a price of 12 with unit box shows as "12/box".
        holder.desc.setText(item.price.toString() + "/" + item.unit)
        // Only a status of 1 shows the enabled text; every other value shows the not-enabled text.
        holder.alert.setText(if (item.status == 1) "已启用" else "未启用")
        ListCellDisplay.cellDisplay(holder)
        // Without pic1 the placeholder replaces the icon of an earlier row on a recycled holder.
        holder.setIcon(item.pic1)
        holder.itemView.setOnClickListener { v ->
            KaiPass.setQuote(item)
            // seeMode picks the route: true leaves from SeeKaiFragment passing true, false leaves
            // from KaiFragment passing false.
            v.findNavController().navigate(
                if(seeMode) SeeKaiFragmentDirections.actionSeeKaiFragmentToQuoteEditFragment(true)
                else KaiFragmentDirections.actionKaiFragmentToQuoteEditFragment(false)
            )
        }
    }
}
