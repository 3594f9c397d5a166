/*
 * Shows an optional title and a RecyclerView of picture ids, with the cells built by
 * PicDisplayListAdapter. onCreateView inflates the layout, then onActivityCreated fills it from
 * the constructor values and hands the adapter the activity's fragment manager.
 */
package com.valvator.frag.cell.pic.display

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.valvator.R

/**
 * 一个用于显示图片的列表界面，可多张图片
 * @param title 标题，可空，若为空则不显示标题
 * @param list 图片id列表，若为空则不显示内容
 * @param mutable 图片列表是否可改变
 * @param submit 数据提交回调
 * @param serverResource 资源是否在服务器上
 */
class PicDisplayListFragment(
    val title: String? = null,
    val list: List<String>? = null,
    val mutable: Boolean = false,
    val submit: Any? = null,
    val serverResource: Boolean = true
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pic_display_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // A null title hides the title view with GONE, so it takes no space.
        if (title != null) {
            requireView().findViewById<TextView>(R.id.titleCardDisplayListCellFragment).text =
                title
        } else {
            requireView().findViewById<TextView>(R.id.titleCardDisplayListCellFragment).visibility =
                View.GONE
        }


        // A null list leaves the RecyclerView with no adapter, so it shows nothing; an empty list
        // still gets an adapter, which shows no items.
        if (list != null) {

            // mutable, submit and serverResource are passed through untouched; this fragment never
            // reads them itself.
            val adapter = PicDisplayListAdapter(
                list,
                mutable,
                submit,
                serverResource,
                requireActivity().supportFragmentManager
            )
            requireView().findViewById<RecyclerView>(R.id.listCardDisplayListCellFragment).adapter =
                adapter
        }

    }
}
