/*
 * Shows a button cell with optional message and subtitle lines, and runs a caller-supplied
 * callback when the button is pressed. The constructor values are applied once the view exists: a
 * text view whose value is null is hidden, and the button label comes from title. A click either
 * goes straight to trySubmit or, for CONFIRM, first asks for confirmation in a dialog. trySubmit
 * is the one place the callback runs, so errors from it are logged rather than thrown.
 */
package com.valvator.frag.cell

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.valvator.R

/**
 * 按钮 item cell
 */
class ButtonCellFragment(

    val title: String? = null,// 提交按钮的title

    val dialogType: CellDialogType = CellDialogType.TEXT, //是非弹窗输入框

    val content: String? = null, // msg专用模板

    val desc: String? = null, // 副标题

    val hint: String? = null, //二次确认提示

    val submit: Any? = null //点击提交时的回调方法
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_button_cell, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // GONE also drops the line's space from the layout, so a missing message leaves no empty
        // gap.
        if (content != null) {
            requireView().findViewById<TextView>(R.id.msg_button_cell_fragment).text = content
        } else { // 如果没有msg, 则隐藏该TextView
            requireView().findViewById<TextView>(R.id.msg_button_cell_fragment).visibility = View.GONE
        }
        if (desc != null) {
            requireView().findViewById<TextView>(R.id.desc_button_cell_fragment).text = desc
        } else {
            requireView().findViewById<TextView>(R.id.desc_button_cell_fragment).visibility =
                View.GONE
        }
        requireView().findViewById<Button>(R.id.button_button_cell_fragment).text = title
        requireView().findViewById<Button>(R.id.button_button_cell_fragment).setOnClickListener {

            // Only CONFIRM adds a confirmation step; every other dialog type submits on the first
            // click.
            when (dialogType) {
                CellDialogType.CONFIRM -> {

                    // The dialog shows hint as its message. Cancel only closes it, so the callback
                    // runs only after Continue.
                    AlertDialog.Builder(requireContext()).setTitle("确认操作")
                        .setMessage(hint)
                        .setPositiveButton("继续") { dialog, which ->
                            trySubmit()
                        }
                        .setNegativeButton("取消") { dialog, which ->

                        }
                        .create().show()
                }
                else -> trySubmit()
            }
        }
    }


    /**
     * submit must be a no-argument function. A null submit does nothing, and any other value fails
     * the cast, which is caught and logged along with any error the callback throws.
     */
    fun trySubmit() {
        try {
            // 类型不符时抛出异常，由下方记录
            submit?.let { it as () -> Any }?.let { submit ->
                submit.invoke()
            }
        } catch (e: Throwable) {
            Log.e("ButtonCellFragment", "trySubmit执行错误")
            e.printStackTrace()
        }
    }

}
