/*
 * Builds the form for requesting a new product category. The fragment gets NewCateViewModel and
 * observes its cate LiveData; each time it fires, display queues a label, two text editors, a
 * picture list, a picture adder and a submit button into a FragmentCellLoader and shows them. Each
 * cell's callback changes the bean held in cate and reassigns it, which fires the observer again
 * so the cells are rebuilt from the new values. The button starts the view model's request, and a
 * result with code 2 makes the screen navigate up.
 */
package com.valvator.frag.cate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.me.BaseMeFragment

/**
 * 新品类申请页面
 *
 */
class NewCateFragment : BaseMeFragment() {
    companion object {
        fun newInstance() = NewCateFragment()
    }
    /**
     * Cells added in display are shown inside the newCateHolder container of new_cate_fragment.
     */
    val loader = FragmentCellLoader(R.id.newCateHolder)
    private lateinit var viewModel: NewCateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return  inflater.inflate(R.layout.new_cate_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the draft bean survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(NewCateViewModel::class.java)
        // cate starts with a bean, so this fires once the view lifecycle is active, building the
        // form on open and again after every reassignment below.
        viewModel.cate.observe(viewLifecycleOwner, Observer {
            display()
        })

        viewModel.result.observe(viewLifecycleOwner, Observer {
            // Only a non-null result with code 2 leaves the screen; any other code keeps the form
            // open.
            if(it != null && it.code == 2) {
                findNavController().navigateUp()
            }
        })
    }

    fun buidViewData() {

    }

    private fun display() {
        loader.fragmentBox.add(
            LabelCellFragment("添加新的品类", "如果示例平台当前的品类列表中无您经营项目对应的分类，您可以要求示例平台添加一个合适的产品分类。请详细描述此类产品的特性，以便我们正确处理您的需求。")
        )
        // The callback mutates the current bean and sets the same object back, which notifies
        // observers; if cate were null the value would stay null.
        loader.fragmentBox.add(
            TextEditCellFragment(
                title = "品类名称",
                dialogType = CellDialogType.TEXT,
                mutable = true,
                content = viewModel.cate.value?.name,
                hint = "给你的新分类选择一个合适的标题",
                submit = { value: String ->
                    val oldValue = viewModel.cate.value
                    oldValue?.name = value
                    viewModel.cate.value = oldValue
                }
            ))
        loader.fragmentBox.add(
            TextEditCellFragment(
                title = "分类介绍",
                dialogType = CellDialogType.TEXT,
                mutable = true,
                hint = "这个分类主要包含些什么产品？这些产品有何用途？还有哪些子类吗？还有其他特征码？",
                content = viewModel.cate.value?.desc,
                submit = { value: String ->
                    val oldValue = viewModel.cate.value
                    oldValue?.desc = value
                    viewModel.cate.value = oldValue
                }
            )
        )
        // Shows the bean's pictures; the callback removes a picture from the bean and reassigns
        // it.
        loader.fragmentBox.add(PicDisplayListFragment(
            "产品图片",
            viewModel.cate.value?.pics,
            true,
            { pic: String ->
                val oldValue = viewModel.cate.value!!
                // indexOf finds the first equal entry, so with duplicate paths only the first one
                // is removed.
                val index = oldValue.pics.indexOf(pic)
                oldValue.pics.removeAt(index)
                // Reassigning triggers display, which rebuilds the list without the removed
                // picture.
                viewModel.cate.value = oldValue
            },
            false
        ))

        // The adder appends every chosen path to the bean's list and reassigns it.
        loader.fragmentBox.add(
            AddMultiPicFragment(
                "产品图片",
                submit = { pics: List<String> ->
                    val oldValue = viewModel.cate.value!!
                    oldValue.pics.addAll(pics)
                    viewModel.cate.value = oldValue
                },
                desc = "上传张产品的实际图片，帮助示例平台和客户更好的理解您的产品分类",
                maxSelectNum = 5 - (viewModel.cate.value?.pics?.size?:0),
                mode = true
            )
        )

        // Tapping only starts the request; its outcome arrives through the result observer.
        loader.fragmentBox.add(ButtonCellFragment(
            "提交新产品分类",
            CellDialogType.TEXT,
            "填写完以上内容后就可以向示例平台提交您的新分类。我们会尽快处理您的业务。",
            submit = {
                viewModel.fetchNewCate()
            }
        ))

        // Cells are attached through childFragmentManager, so they belong to this fragment's
        // lifecycle.
        loader.showFragment(childFragmentManager)
    }

}
