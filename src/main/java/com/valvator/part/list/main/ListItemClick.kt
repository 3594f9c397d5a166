/*
 * Contract for reacting to a click on a list item.
 */
package com.valvator.part.list.main

import com.valvator.part.common.ListMainViewHolder

abstract class ListItemClick  {
    abstract fun <T>onItemClick(holder: ListMainViewHolder, position: Int, item: T):Unit

}
