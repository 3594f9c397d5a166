/*
 * One selectable dialog entry: an Int value, its label and an optional callback taking an Int.
 */
package com.valvator.frag.cell

data class DialogSelectItem(val value:Int,val label: String,val choose: ((Int)->Unit)?=null)
