/*
 * Looks up a row's main text, message text and switch once, when the holder is built, so that
 * binding a recycled row reuses them; id stays 0 until set.
 */
package com.valvator.part.common

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R

/**
 * One btn_cell row: a list row with a switch.
 */
class ListButtonViewHoder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val main: TextView = itemView.findViewById(R.id.cellMain)
    val msg: TextView = itemView.findViewById(R.id.cellMsg)
    val switch: Switch = itemView.findViewById(R.id.cellSwitch)

    var id: Int = 0
}
