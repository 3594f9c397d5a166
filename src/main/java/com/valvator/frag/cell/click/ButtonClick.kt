/*
 * Declares a single no-argument click callback for implementers to supply.
 */
package com.valvator.frag.cell.click

interface ButtonClick {
    fun click()

}
