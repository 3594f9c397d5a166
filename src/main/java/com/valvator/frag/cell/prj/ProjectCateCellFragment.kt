/*
 * Shows one project category as a card: a title, the category name loaded by id through
 * ProjectCateCellViewModel, and an edit label hidden when not mutable. When mutable, tapping walks
 * the category tree one dialog at a time: each choice is written to the view model's selectCateId,
 * whose child list decides the next step, and the final leaf id goes to submit. When not mutable,
 * a tap only logs and shows a toast.
 */
package com.valvator.frag.cell.prj

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.DialogSelectItem
import com.valvator.frag.cell.ListDialogFragment
import com.valvator.frag.project.ProjectCateBean

import java.util.ArrayList

import timber.log.Timber

/**
 * 用于显示ProjectCateBean数据的，工程项目类型
 * The defaults give the no-argument constructor that the system recreates it with; its host then
 * shows its cells anew.
 */
class ProjectCateCellFragment(
    val title: String = "工程类型",
    val cateId: Int = 0,//工程项目类型id
    val mutable: Boolean = false,//是否可修改
    val submit: Any? = null//提交回调，传回工程项目类型id
) : Fragment() {


    /**
     * Set in onActivityCreated; reading it before then throws.
     */
    lateinit var viewModel: ProjectCateCellViewModel //项目数据视图模型

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.text_info_cell_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ProjectCateCellViewModel::class.java)

        requireView().findViewById<TextView>(R.id.title_text_info_cell_fragment).text = title
        if (!mutable) {
            requireView().findViewById<TextView>(R.id.mutable_lable_text_info_cell_fragment).visibility =
                View.GONE
        }


        //显示工程项目类型名称
        viewModel.cate.observe(viewLifecycleOwner, Observer {
            // A null value leaves the content text empty.
            requireView().findViewById<TextView>(R.id.content_text_info_cell_fragment).text = it?.name
        })
        // The lookup runs asynchronously; the observer above fills in the name when it arrives.
        viewModel.findCate(cateId)


        //整个View是否可以点击
        if (mutable) {
            requireView().findViewById<CardView>(R.id.cardview_text_info_cell_fragment).setOnClickListener {
                // Categories are walked level by level. While the children of the selected id are
                // non-empty, a picker dialog opens. Once a selection has no children, that id is
                // final and is submitted. Each tap starts again from the root, with one observer.
                viewModel.selectCateId.value = viewModel.primaryProjectCateId
                // The guard keeps one observer across taps; without it each tap would add another
                // and open duplicate dialogs.
                if (!viewModel.cateList.hasObservers()) viewModel.cateList.observe(viewLifecycleOwner, Observer {
                    val selectId = viewModel.selectCateId.value

                    // If the root itself has no children, the first tap submits 0, the primary id.
                    if (it.isNotEmpty()) {
                        // Picking an item writes its id to selectCateId, which reloads cateList
                        // and runs this observer again.
                        createDialog(it).show(
                            parentFragmentManager,
                            "cellDialogFragment"
                        )
                    } else {
                        Timber.i("已经选定工程项目类型id=$selectId")
                        if (selectId != null) {
                            trySubmit(selectId)
                        }
                    }
                })
            }
        } else {
            requireView().findViewById<CardView>(R.id.cardview_text_info_cell_fragment).setOnClickListener {
                Log.e("ProjectCateCellFragment", "此内容不可修改" + title)
                Box.toast("此内容不可修改")
            }
        }
    }

    /**
     * Maps each category to a DialogSelectItem by id and name, keeping list order; the dialog's
     * callback only sets selectCateId and never submits.
     */
    fun createDialog(list: List<ProjectCateBean>): ListDialogFragment {
        val dialogList: MutableList<DialogSelectItem> = ArrayList()
        list.forEach {
            dialogList.add(DialogSelectItem(it.id, it.name))
        }
        return ListDialogFragment(
            "选择工程项目的类型",
            dialogList,
            { id: Int ->
                viewModel.selectCateId.value = id
            }
        )
    }

    /**
     * A null submit does nothing. A submit that is not a function of Int, or a callback that
     * throws, is caught here and only logged, so the error stays inside the click handler.
     */
    fun trySubmit(projectCateId: Int){
        try {
            submit?.let {
                it as ((Int) -> Unit)
                it.invoke(projectCateId)
            }
        } catch (e: Throwable) {
            Log.e("ProjectCateCellFragment","trySubmit执行错误")
            e.printStackTrace()
        }
    }

}
