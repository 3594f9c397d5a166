/*
 * Shows a list of DialogSelectItem labels in an alert dialog and sends the value of the tapped
 * item to a callback. The labels are copied into listStringArray once, at construction, in the
 * same order as items. The position the dialog reports therefore maps straight back to items
 * through findValue.
 */
package com.valvator.frag.cell

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.DialogFragment

class ListDialogFragment(
    val title: String? = "标题",
    val items: List<DialogSelectItem> = emptyList(),
    val submit: Any? = null
) :
    DialogFragment() {

    /**
     * Filled by init; it stays empty when items is empty, which gives a dialog with no entries.
     */
    var listStringArray = arrayOf<String>()

    init {
        putItemsLabel()
    }

    //将所有标签取出来
    private fun putItemsLabel() {
        for (item in items) {
            listStringArray += item.label
        }
    }

    /**
     * For example, with items labelled A and B with values 5 and 9, tapping B gives which = 1 and
     * this returns 9.
     */
    fun findValue(position: Int): Int {
        return items[position].value
    }

    /**
     * Built again by the system with the defaults, it has lost its cell's submit: it closes, and a
     * tap on the cell opens it anew.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity.let {
            val builder = AlertDialog.Builder(it)
            Log.d("ListDialogFragment","items===${items}")
            Log.d("ListDialogFragment","listStringArray===${listStringArray}")
            builder.setTitle(title)
                .setItems(
                    //项目标签
                    listStringArray,
                    //点击事件
                    { dialog, which ->
                        val value = findValue(which)
                        Log.d(
                            "ListDialogFragment",
                            "${dialog}点击了${which}，条目的值是$value"
                        )
                        trySubmit(value)
                    })
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * A null submit skips the call; anything thrown by the cast or the callback is logged, not
     * rethrown.
     */
    private fun trySubmit(itemValue: Int) {
        try {
            (submit as ((Int) -> Unit)?)?.invoke(itemValue)
        } catch (e: Throwable) {
            Log.e("ListDialogFragment", "trySubmit执行错误")
            e.printStackTrace()
        }
    }


}
