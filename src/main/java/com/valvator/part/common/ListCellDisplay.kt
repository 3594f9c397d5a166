package com.valvator.part.common

import android.view.View
import android.widget.TextView

/**
 * Shows the texts of a list row that have content and hides the empty ones, so a recycled row
 * shows nothing of the item it held before.
 */
object ListCellDisplay {
    fun cellDisplay(holder: ListMainViewHolder) {
        // icon is not in this list, so display never changes its visibility. A text that is null
        // or has no characters is hidden.
        listOf(holder.flag, holder.main, holder.lable, holder.desc, holder.msg, holder.alert, holder.info)
            .forEach { it.visibility = if (it.text.isNullOrEmpty()) View.GONE else View.VISIBLE }
    }
}
