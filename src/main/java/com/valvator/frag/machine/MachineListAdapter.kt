/*
 * Turns a LiveData list of MachineBean into rows of the shared list_cell layout. The count and
 * each row are read from list.value at the moment of the call. Each row's text fields are filled
 * from the bean, and a click listener stores the tapped machine in MachinePass.selectMachine
 * before passing it to the optional ListItemClick. The adapter does not observe the LiveData, so
 * whoever changes the list must call a notify method.
 */
package com.valvator.frag.machine

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.part.common.ListCellDisplay
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick
import com.valvator.pass.MachinePass

class MachineListAdapter(private val list: MutableLiveData<List<MachineBean>>,
                         private val click: ListItemClick? = null) : RecyclerView.Adapter<ListMainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMainViewHolder {
        val context = parent.context
        val layoutIdForListItem = R.layout.list_cell
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(layoutIdForListItem, parent, false)

        return ListMainViewHolder(view)
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = list.value?.size ?: 0

    override fun onBindViewHolder(holder: ListMainViewHolder, position: Int) {
        // The assertion assumes the list is still non-null when binding; setting it to null
        // without notifying the adapter makes this throw.
        val item = list.value!![position]
        Log.d("MyMachineListAdapter", item.toString())

        holder.main.text = item.name
        // For example, sell true with new false gives "出售-二手机器", while sell false gives "出租"
        // whatever new holds.
        holder.lable.text = if (item.sell) "出售-${if (item.new) "全新机器" else "二手机器"}" else "出租"

        // A null price shows the unknown-price text.
        val price = item.sellPrice?.let { "${it}元" } ?: "未知售价"
        // Only sale items show a price; for example, a sellPrice of 5000 yields cateName followed
        // by "-->5000元", while rentals show just cateName.
        val msg = if (item.sell) item.cateName + "-->$price" else item.cateName
        holder.msg.text = msg
        val desc = (item.brand ?: "杂牌") + " --> " + (item.model ?: "无型号")
        holder.desc.text = desc
        holder.flag.text = item.flag
        // The null text clears an alert left over in a recycled row when the machine is enabled.
        holder.alert.text = if (!item.enable) "未启用" else null
        // For rentals this is empty, so the info line reads only city--cpnBrand.
        val saleSource = if (item.sell) "-->${if (item.seller) "经销商出售" else "自用转让"}" else ""
        holder.info.text = "${item.city}--${item.cpnBrand}$saleSource"
        // Without pic1 the placeholder shows, so a recycled row keeps no picture of another machine.
        holder.setIcon(item.pic1)
        ListCellDisplay.cellDisplay(holder)

        holder.itemView.setOnClickListener {
            // The selection is stored before the callback runs, so the callback already sees the
            // new machine.
            MachinePass.selectMachine.value = item
            click?.onItemClick(holder, position, item)
        }
    }

}
