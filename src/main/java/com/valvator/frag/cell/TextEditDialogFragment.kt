/*
 * Shows an AlertDialog with a multi-line text field prefilled with content. The "修改" button passes
 * the field's text to the submit callback through trySubmit, and the other button only logs. Both
 * buttons close the dialog, as AlertDialog buttons do by default.
 */
package com.valvator.frag.cell

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.util.Log

import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText

class TextEditDialogFragment( val title : String?="标题",
                              var content: String? = "内容",
                              val desc: String? = "描述",val hint: String? = "提示",
                              val submit : Any? = null
): DialogFragment(){

    /**
     * Built again by the system with the defaults, it has lost its cell's submit: it closes, and a
     * tap on the cell opens it anew.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    //通用对话框：弹出、输入内容
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return activity.let {
            val builder = AlertDialog.Builder(it)

            val edittext=TextInputEditText(requireContext())
            edittext.setText(this.content)
            edittext.hint=this.hint
            edittext.setSingleLine(false)
            // The class and flag are combined bitwise so that the text field accepts line breaks.
            edittext.inputType=InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // The field grows to eight visible lines at most, and any text beyond that scrolls
            // inside it.
            edittext.maxLines=8
            // With horizontal scrolling off, long lines wrap instead of running off the side.
            edittext.setHorizontallyScrolling(false)

            builder.setTitle(title)
                .setMessage(desc)
                .setView(edittext)
                .setPositiveButton("修改") { _, _ ->
                    Log.d("TextEditDialogFragment","PositiveButton正在响应")
                    // The text is read when the button is tapped, so it holds the user's edits and
                    // not the initial content.
                    val newContent=edittext.text.toString()
                    Log.d("TextEditDialogFragment","Submit==="+this.submit.toString())
                    trySubmit(newContent)
                }
                .setNegativeButton("莫改") { _, _ ->
                    Log.d("TextEditDialogFragment","NegativeButton正在响应")
                }
            builder.create()
        }?: throw IllegalStateException("Activity cannot be null")
    }



    fun trySubmit(value: String) {
        try {
            // A null submit skips the call. A non-function submit throws ClassCastException, and
            // so does any error raised inside the callback, and both are caught and logged. For
            // example, submit = { s: String -> s.length } given "abc" returns 3, and that result
            // is ignored.
            val s=this.submit as ((String)->Any)?
            s?.invoke(value)
        }catch (e:Throwable){
            Log.e("ButtonCellFragment","trySubmit执行错误")
            e.printStackTrace()
        }
    }
}
