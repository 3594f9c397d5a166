/*
 * Shows one tappable card with a title, a content text and, when a path is given, an image loaded
 * with Glide. A tap either opens an edit dialog or shows a toast saying the content cannot be
 * changed, depending on mutable. createDialog picks the dialog by dialogType and hands it title,
 * content, desc, hint, items and the submit callback unchanged. This class never writes content
 * back itself, so after a submit the shown text changes only through liveValue. All view setup
 * runs in onActivityCreated, after onCreateView has inflated the layout.
 */
package com.valvator.frag.cell

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.valvator.R
import com.valvator.common.Box
import com.valvator.common.net.getFullImageUrl

/**通用Cell录入页面
 * mutable:cell是否可变
 */

class TextEditCellFragment(
    val title : String?="标题", val dialogType: CellDialogType = CellDialogType.TEXT, val mutable : Boolean = false,
    var content: String? = "内容", val path: String? =null,
    val desc: String? = "描述",val hint: String? = "提示", var submit : Any? = null,
    val items : List<DialogSelectItem>?=null,val paramBoolean: Boolean=false,
    val liveValue : MutableLiveData<String>?=null):Fragment() {


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.text_info_cell_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView is safe to call here because onCreateView has already returned the inflated
        // layout.
        requireView().findViewById<TextView>(R.id.title_text_info_cell_fragment).text=title
        requireView().findViewById<TextView>(R.id.content_text_info_cell_fragment).text=content
        // The image view is made visible only when path is non-null; otherwise it keeps the
        // visibility set in the layout.
        if(this.path!=null){
            requireView().findViewById<ImageView>(R.id.image_text_info_cell_fragment).visibility=ImageView.VISIBLE
            Log.d("TextEditCellFragment","即将加载的图片"+this.path.getFullImageUrl())
            Glide.with(this)
                .load(path.getFullImageUrl()).into(requireView().findViewById<ImageView>(R.id.image_text_info_cell_fragment))
        }

        // Read-only cells hide the label that marks a cell as editable.
        if(!mutable){
            requireView().findViewById<TextView>(R.id.mutable_lable_text_info_cell_fragment).visibility=TextView.GONE
        }

        if(mutable){
            requireView().findViewById<CardView>(R.id.cardview_text_info_cell_fragment).setOnClickListener{
                // createDialog returns null only for LIST with null items; types it does not
                // support throw instead of returning null.
                val dialog:DialogFragment?=createDialog()
                if (dialog!=null)
                    dialog.show(parentFragmentManager,"cellDialogFragment")
                else{
                    Log.e("TextEditCellFragment","创建修改对话框失败")
                    Box.toast("此修改服务暂不可用")
                }
            }
        }else{
            requireView().findViewById<CardView>(R.id.cardview_text_info_cell_fragment).setOnClickListener{
                Log.e("TextEditCellFragment","此内容不可修改"+title)
                Box.toast("此内容不可修改")
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. With
        // a null liveValue, the content text keeps its constructor value.
        liveValue?.observe(this.viewLifecycleOwner, Observer{ content: String? ->
            requireView().findViewById<TextView>(R.id.content_text_info_cell_fragment).text=content
        })
    }

    fun createDialog():DialogFragment?{
        // For example, dialogType TEXT gives a TextEditDialogFragment prefilled with the current
        // content, and LIST with a non-empty items gives a ListDialogFragment.
        val dialog:DialogFragment?=when(dialogType){
            CellDialogType.MSG->{
                throw NotImplementedError()
            }
            CellDialogType.TEXT->{
                TextEditDialogFragment(title,content,desc,hint,submit)
            }
            CellDialogType.LIST->{
                // A null items leaves nothing to list, so null is returned and the click handler
                // shows the unavailable toast.
                if(items!=null){
                    ListDialogFragment(title,items,submit)
                }else{
                    Log.e("TextEditCellFragment","创建ListDialogFragment失败，items列表数据为空")
                    null
                }

            }
            CellDialogType.SingSelect->{
                throw NotImplementedError()
            }
            CellDialogType.MultiSelect->{
                throw NotImplementedError()
            }
            CellDialogType.IMAGE->{
                // The path given to this cell, and paramBoolean as takeNow, are passed through to
                // the image dialog.
                ImageEditDialogFragment(title, path, desc, submit, takeNow = paramBoolean)
            }
            else->{
                throw NotImplementedError()
            }
        }
        Log.d("TextEditCellFragment","createDialog已经创建对话框$dialog")
        return dialog
    }
}
