package com.valvator.frag.cell.pic.add

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that doesn't scroll by itself: it measures all its rows, so the whole grid shows inside
 * the scrolling form that holds the cell.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Returning false keeps the grid from ever scrolling vertically itself.
     */
    override fun canScrollVertically() = false
}
