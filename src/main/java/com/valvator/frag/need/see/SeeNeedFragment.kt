/*
 * Shows one selected need, read from NeedPass.selectSeeNeed, as a vertical list of cells that
 * FragmentCellLoader renders into seeNeedHolder. showView builds the cells in display order. Some
 * cells appear only under conditions: one depends on global, and bean.pid decides between a note
 * and a project button. One button calls viewModel.fetchKai, and the fragment observes
 * viewModel.kai for the result. When a non-null KaiBean arrives, it is copied into KaiPass.kai,
 * the fragment navigates to the Kai screen, and kai is cleared so the same result cannot trigger
 * navigation twice.
 */
package com.valvator.frag.need.see

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.kai.KaiBean
import com.valvator.pass.KaiPass
import com.valvator.pass.NeedPass

class SeeNeedFragment : Fragment() {

    companion object {
        fun newInstance() = SeeNeedFragment()
    }

    /**
     * Assigned in onActivityCreated before showView runs. The button lambdas read it only when
     * clicked, so it is always set by then.
     */
    private lateinit var viewModel: SeeNeedViewModel
    /**
     * Created with the fragment. It places every cell built in showView into the view with id
     * seeNeedHolder.
     */
    val loader = FragmentCellLoader(R.id.seeNeedHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.see_need_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SeeNeedViewModel::class.java)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and attached again when the view is recreated.
        viewModel.kai.observe(viewLifecycleOwner, object : Observer<KaiBean?> {
            override fun onChanged(bean: KaiBean?) {
                bean?.let {
                    // The bean is handed over through KaiPass.kai before navigating, so the value
                    // is already stored when the navigation call is made.
                    KaiPass.kai.value = bean
                    findNavController().navigate(SeeNeedFragmentDirections.actionSeeNeedFragmentToKaiFragment())
                    // LiveData redelivers its latest value to a new observer, so a stale bean
                    // would navigate again when this view is recreated. Setting null calls
                    // onChanged once more, and the let block skips it.
                    viewModel.kai.value = null
                }
            }
        })
        // Runs after the observer is attached, so a fetchKai started from a cell can always
        // deliver its result.
        showView()
    }


    private fun showView() {
        // When no need has been selected, no cells are built and the holder stays empty.
        NeedPass.selectSeeNeed.value?.let { bean ->

            Log.d("SeeNeedFragment", "see===" + bean)

            val list = ArrayList<CellFragmentBean>()
            list.add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "标题",
                    bean.name
                )
            )

            // The label is added only when global is exactly 1. Any other value, including 0, adds
            // no cell.
            if (bean.global == 1) {
                list.add(
                    CellFragmentBean(
                        CellFragmentType.LABEL,
                        false,
                        CellDialogType.TEXT,
                        "全域需求",
                        "本需求不受地区或范围的限制"
                    )
                )
            }

            list.add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "工程类型",
                    bean.prjcatename
                )
            )
            list.add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "工程名称",
                    bean.prjname
                )
            )
            list.add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "需求品类",
                    bean.catename
                )
            )
            list.add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "醒目标志",
                    bean.flag
                )
            )
            list.add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "数量",
                    bean.qt
                )
            )
            // The image cell has null text and takes the picture from path = pic1.
            list.add(CellFragmentBean(CellFragmentType.IMAGE, false, CellDialogType.TEXT, "主图", null, path = bean.pic1))
            list.add(CellFragmentBean(CellFragmentType.ITEM, false, CellDialogType.TEXT, "更新时间", bean.update))
            list.add(CellFragmentBean(CellFragmentType.ITEM, false, CellDialogType.TEXT, "具体说明", bean.desc))

            // A pid of 0 means there is no linked project, so a plain label replaces the button.
            // For example, pid 0 gives the note, while pid 37 gives a button that opens project
            // 37.
            if (bean.pid == 0) {
                list.add(
                    CellFragmentBean(
                        CellFragmentType.LABEL,
                        false,
                        CellDialogType.TEXT,
                        "非工程类需求",
                        "此需求为非工程类需求，无关联的工程项目信息供查看。"
                    )
                )

            } else {
                // Besides its title and description, the button carries a notice text. Its submit
                // lambda passes pid and prjsee as the arguments for the project screen.
                list.add(
                    CellFragmentBean(
                        CellFragmentType.BUTTON,
                        false,
                        CellDialogType.TEXT,
                        "查看工程项目",
                        "您可以查看此业务需求所属工程项目的信息",
                        null,
                        "开搞严厉打击虚假工程信息，但不能保证所有虚假工程信息被及时发现和处理。在与对方联系前，请仔细检查其业务信息内容是否真实可靠。",
                        submit = {
                            findNavController().navigate(
                                SeeNeedFragmentDirections.actionSeeNeedFragmentToSeeProjectFragment(
                                    bean.pid,
                                    bean.prjsee
                                )
                            )
                        }
                    )
                )
            }

            list.add(
                CellFragmentBean(
                    CellFragmentType.BUTTON,
                    false,
                    CellDialogType.TEXT,
                    "开烟",
                    "如果您有意向承接此业务，您可以向对方开根烟，让对方知道您可以出售相关的产品。",
                    null,
                    "在一个周期内，可以开烟的数量是有限制的。如果您没有承接此业务的意向，请勿开烟。",
                    submit = {
                        viewModel.fetchKai(bean.id, bean.see.toString())
                    }
                )
            )

            list.add(
                CellFragmentBean(
                    CellFragmentType.PICLIST,
                    false,
                    CellDialogType.TEXT,
                    "需求相册",
                    strList = bean.pic2 ?: listOf()
                )
            )

            // The fragments go through childFragmentManager, so the cells belong to this
            // fragment's lifecycle.
            loader.showFragmentItem(list, childFragmentManager)
        }
    }

}
