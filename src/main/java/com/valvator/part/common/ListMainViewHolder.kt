package com.valvator.part.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.net.getFullImageUrl

/**
 * One list_cell row, shared by the app's lists: the adapters fill the texts, then display() hides
 * the ones left empty.
 */
class ListMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val flag: TextView = itemView.findViewById(R.id.cellFlag)
    val main: TextView = itemView.findViewById(R.id.cellMain)
    val lable: TextView = itemView.findViewById(R.id.cellLable)
    val desc: TextView = itemView.findViewById(R.id.cellDesc)
    val msg: TextView = itemView.findViewById(R.id.cellMsg)
    val alert: TextView = itemView.findViewById(R.id.cellAlert)
    val info: TextView = itemView.findViewById(R.id.cellInfo)
    val icon: ImageView = itemView.findViewById(R.id.cellIcon)
    /**
     * display() leaves this view out, so its visibility is never changed there.
     */
    private val enable: TextView = itemView.findViewById(R.id.cellEnable)

    /**
     * Null until an adapter sets it. A recycled holder keeps the previous item's id until then.
     */
    var id: Int? = null

    /**
     * 1 is enabled; anything else, null included, is not yet.
     */
    fun setEnableStatus(status: Int?) {
        enable.text = if (status == 1) "已启用" else "尚未启用"
    }

    /**
     * A repair need's status, 0 to 4, named as its screen (RepairFragment) names it.
     */
    fun setRepairStatus(status: Int?) {
        // A null status becomes -1, which, like any value outside 0 to 4, gets the error text
        // instead of throwing.
        enable.text = listOf("未启用", "已启用", "已经完成", "已过期", "已经撤销").getOrElse(status ?: -1) { "维修状态错误" }
    }

    /**
     * A server picture path, or the placeholder when there is none.
     */
    fun setIcon(path: String?) {
        // Loading into icon replaces any request still pending for the item this row showed
        // before.
        Glide.with(itemView).load(path?.let { getFullImageUrl(it) }).placeholder(R.drawable.kaigao_icon)
            .into(icon)
    }

    fun display() = ListCellDisplay.cellDisplay(this)

    companion object {
        // viewType is ignored, so every type gets list_cell. attachToRoot is false because
        // RecyclerView adds the view itself.
        fun create(parent: ViewGroup, viewType: Int): ListMainViewHolder =
            newInstance(LayoutInflater.from(parent.context).inflate(R.layout.list_cell, parent, false))

        fun create(parent: ViewGroup): ListMainViewHolder = create(parent, 0)

        fun newInstance(view: View) = ListMainViewHolder(view)
    }
}
