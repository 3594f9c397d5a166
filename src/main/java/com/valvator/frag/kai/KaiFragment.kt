/*
 * Shows one kai as a stack of cell fragments and routes its actions to KaiViewModel. Each non-null
 * value of viewModel.kai is turned by showView into cells that are added to loader.fragmentBox and
 * then placed in the kaiHost container. The item's send flag decides the layout: an unsent kai has
 * editable fields and a send button, while a sent one has read-only fields, an optional contact
 * button and a message cell. Requests to see the need come back through viewModel.seeNeed, which
 * stores the value in NeedPass before navigating.
 */
package com.valvator.frag.kai

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.kai.msg.KaiMsgFragment
import com.valvator.frag.kai.quote.QuoteListFragment
import com.valvator.frag.me.BaseMeFragment
import com.valvator.frag.user.contact.SeeContactDialogFragment
import com.valvator.pass.NeedPass

class KaiFragment : BaseMeFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.kai_fragment, container, false)
    }

    private lateinit var viewModel: KaiViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, so its LiveData survives view recreation and
        // is observed again here.
        viewModel = ViewModelProviders.of(this).get(KaiViewModel::class.java)
        viewModel.kai.observe(viewLifecycleOwner) { item ->
            item?.let {
                showView(it)
            }
        }
        viewModel.seeNeed.observe(viewLifecycleOwner) {
            it?.let {
                // The need is handed over through NeedPass rather than navigation arguments, so it
                // must be set before navigate runs.
                NeedPass.selectSeeNeed.value = it
                findNavController().navigate(
                    KaiFragmentDirections.actionKaiFragmentToSeeNeedFragment()
                )
                // LiveData delivers its last value to new observers, so clearing it stops a
                // repeated navigation when this view is recreated after coming back.
                viewModel.seeNeed.value = null
            }
        }
    }

    /**
     * The cells are shown inside R.id.kaiHost and hosted by childFragmentManager when showFragment
     * runs.
     */
    val loader = FragmentCellLoader(R.id.kaiHost)

    private fun showView(item: KaiBean) {
        // fields stay editable only while the kai has not been sent
        val editable = item.send.not()

        // Each editable text cell gets a submit built by buildSubmit with the server field name,
        // here "name", so edits go to that field.
        loader.fragmentBox.add(
            TextEditCellFragment(
                "标题", CellDialogType.TEXT, editable, item.name, null, null, null,
                viewModel.buildSubmit("name")
            )
        )
        loader.fragmentBox.add(TextEditCellFragment("品类", CellDialogType.TEXT, false, item.cateName))

        // The button only starts fetchSeeNeed; the navigation happens later, when the result
        // arrives through the seeNeed observer.
        loader.fragmentBox.add(ButtonCellFragment("查看业务需求信息",
            CellDialogType.TEXT,
            "对应业务需求：${item.prjCateName}--${item.prjName}--${item.needName}",
            submit = fun() {
                viewModel.fetchSeeNeed(item.nid, item.needSee)
            }
        )
        )
        if (!item.send) {
            Log.d("KaiFragment", "item===" + item)
            loader.fragmentBox.add(
                ButtonCellFragment("递烟", CellDialogType.CONFIRM,
                    "此烟尚未递出。烟只有递出后对方才能看到", "递出的烟不可以撤回。",
                    "烟递出后不可以修改和撤回，确定递出？",
                    submit = fun() {
                        // The CONFIRM type shows the confirmation text before this runs, because a
                        // sent kai cannot be edited or withdrawn.
                        viewModel.send()
                    })
            )

        } else {
            loader.fragmentBox.add(LabelCellFragment("这根烟已经开出", item.feel))
            val rsp = item.rsp
            // The contact button appears only for rsp 1 or 2; null, 0 or 3 skip it.
            if (rsp != null && rsp in 1..2) {
                loader.fragmentBox.add(
                    ButtonCellFragment("查看联系方式",
                        CellDialogType.TEXT,
                        "对方对你的开烟感兴趣。你可以查看对方的联系方式。",
                        submit = fun() {
                            // The dialog is shown right after the fetch starts, without waiting
                            // for the contact to arrive.
                            viewModel.fetchContact()
                            SeeContactDialogFragment().show(parentFragmentManager, "seeKaiContact")
                        })
                )
            }
            loader.fragmentBox.add(KaiMsgFragment(false))
        }

        // Any value of first other than 1 shows the repeat label, and only 1 shows the first-time
        // label.
        loader.fragmentBox.add(
            if (item.first != 1) {
                LabelCellFragment("重复开烟", "您公司之前已经给此业务需求开过烟。")
            } else {
                LabelCellFragment("首次开烟", "这是您公司第一次给本业务需求开烟")
            }
        )

        loader.fragmentBox.add(
            TextEditCellFragment(
                "醒目标志", CellDialogType.TEXT, editable, item.flag, null, null, null,
                viewModel.buildSubmit("flag")
            )
        )
        // The quote list gets the kai id and follows the same editable rule as the other cells.
        loader.fragmentBox.add(QuoteListFragment(item.id, editable))

        loader.fragmentBox.add(
            ImageEditCellFragment(
                "主图", editable, item.pic1, "向对方展示您的产品和业务实力", fun(path: String) {
                    // Only the picked local path is passed on, and viewModel.pic1 handles the
                    // upload.
                    viewModel.pic1(path)
                }
            )
        )

        loader.fragmentBox.add(
            TextEditCellFragment(
                "详情", CellDialogType.TEXT, editable, item.desc, null, null, null,
                viewModel.buildSubmit("desc")
            )
        )
        loader.fragmentBox.add(
            PicDisplayListFragment(
                "相册", item.pic2, editable, viewModel.buidPicDelSubmit(), true
            )
        )
        // Album pictures can only be added while the kai is unsent.
        if (editable) {
            loader.fragmentBox.add(
                AddMultiPicFragment(
                    "添加图片",
                    viewModel.uploadPics,
                    null,
                    maxSelectNum = 8 - (item.pic2?.size ?: 0), mode = true
                )
            )
        }
        // This runs last, so every cell added above is shown together.
        loader.showFragment(childFragmentManager)
    }

}
