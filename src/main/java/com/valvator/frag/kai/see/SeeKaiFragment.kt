/*
 * Shows one opening record to the receiving user as a vertical list of cell fragments, followed by
 * buttons for responding to it. onActivityCreated gets the view model and observes its seeKai
 * data, and each non-null value goes to display. display queues the cells in screen order into the
 * shared loader's fragmentBox and hands them all to the child fragment manager in one showFragment
 * call. Which response buttons appear depends on the record's rsp code, and each button either
 * calls one of the view model's fetch methods or navigates.
 */
package com.valvator.frag.kai.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.kai.msg.KaiMsgFragment
import com.valvator.frag.kai.quote.see.SeeQuoteListFragment
import com.valvator.frag.user.contact.SeeContactDialogFragment

// for kg-user,to see kai 查看开口
// 帮助用户查看开口，并选择：是否让对方以后再来联系自己，或屏蔽对方
class SeeKaiFragment : Fragment() {

    companion object {
        fun newInstance() = SeeKaiFragment()
    }

    private lateinit var viewModel: SeeKaiViewModel

    /**
     * Every cell made by display, showContactNow and showRspBtn is queued here and reaches the
     * screen only when display ends with showFragment, so both helpers must run before that call.
     */
    private val loader = FragmentCellLoader(R.id.seeKaiHolder)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_kai_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // leaving the screen.
        viewModel = ViewModelProviders.of(this).get(SeeKaiViewModel::class.java)

        // The observer is bound to the view's lifecycle, so updates stop once the view is
        // destroyed; a null value draws nothing.
        viewModel.seeKai.observe(viewLifecycleOwner, Observer { b ->
            if(b != null) {display(b)}
        })
    }

    /**
     * Cell order here is the on-screen order. Calling this again replaces the cells shown before.
     */
    private fun display(it:SeeKaiBean) {
        // 标题
        TextEditCellFragment("标题",CellDialogType.TEXT,false,content = it.name).also { loader.fragmentBox.add(it) }
        // 对应需求
        TextEditCellFragment("对应需求",CellDialogType.TEXT,false,content = it.prjCateName +"--"+ it.prjName +"--"+ it.needName)
            .also { loader.fragmentBox.add(it) }
        // 【如果为全域需求】
        if(it.global == 1) {
            // Only an exact 1 in global adds this label; any other value adds nothing here.
            LabelCellFragment("全域需求",
                "此需求为全域需求，提供方不受距离限制。"
            ).also { loader.fragmentBox.add(it) }
        }
        // 开口消息
        KaiMsgFragment(true).also { loader.fragmentBox.add(it) }
        // 醒目标志
        TextEditCellFragment("醒目标志",CellDialogType.TEXT,false,content = it.flag)
            .also { loader.fragmentBox.add(it) }
        // 是否补充开口
        if(it.first != 1) {
            // Any value of first other than 1, such as 0 or -1, is treated as a repeat opening.
            LabelCellFragment("补充开烟",
                "此供应方之前给此需求开过烟"
            ).also { loader.fragmentBox.add(it) }
        }else {
            LabelCellFragment("首次开烟",
                "此供应方第一次给此需求开烟"
            ).also { loader.fragmentBox.add(it) }
        }
        // 开口报价表
        SeeQuoteListFragment(it.id,it.see).also { loader.fragmentBox.add(it) }
        // 主图
        ImageEditCellFragment("主图", false, it.pic1).also { loader.fragmentBox.add(it) }
        // 明细
        TextEditCellFragment("详情",CellDialogType.TEXT,false,content = it.desc).also { loader.fragmentBox.add(it) }

        // 供应商
        TextEditCellFragment("提供方",CellDialogType.TEXT,false,content = it.cpnBrand).also { loader.fragmentBox.add(it) }

        // 查看供应商企业按钮 点击后导航到提供方企业信息
        ButtonCellFragment("查看提供方企业信息",CellDialogType.TEXT,"您可以查看提供方的企业信息和经营项目等信息。",
            submit={
                findNavController().navigate(SeeKaiFragmentDirections
                    .actionSeeKaiFragmentToSeeCpnFragment(it.cid!!,it.cpnSee!!))
        }).also { loader.fragmentBox.add(it) }

        // 递出状态
        TextEditCellFragment("递烟状态",CellDialogType.TEXT,false,content = if(it.send)"已经递出${it.sendTime}"  else "尚未递出")
            .also { loader.fragmentBox.add(it) }


        // 您的处理
        TextEditCellFragment("处理状态",CellDialogType.TEXT,false,content = it.rspTime+it.rspMsg).also { loader.fragmentBox.add(it) }
        // 根据处理状态 显示按钮
        when(it.rsp) {
            -1 ->{ //do nothing
            } // 尚未处理

            // For rsp 0 the full set of four response buttons is added and fetchDelay is called on
            // the view model. Codes outside -1 to 3 add no buttons, the same as -1.
            0 ->{//您想继续处理吗？

                showRspBtn()
                this.viewModel.fetchDelay()
            }// 延后处理

            // Codes 1 and 2 both offer only the direct-contact button.
            1 ->{//让对方联系我
                showContactNow()
            }

            2 ->{
                //直接联系
                showContactNow()
            }

            // Code 3 gets the same four buttons as code 0 but does not call fetchDelay.
            3 ->{
                showRspBtn()
            }
        }

        // 相册
        PicDisplayListFragment("相册",it.pic2,false).also { loader.fragmentBox.add(it) }

        // 显示列表 到 容器中
        loader.showFragment(childFragmentManager)
    }

    // 直接联系提供方的按钮
    private fun showContactNow() {
        // This adds one button wherever the caller currently is in the cell sequence. Under rsp 1
        // or 2 it follows the status cell, and inside showRspBtn it is the second button. A click
        // calls fetchGood before opening the contact dialog.
        ButtonCellFragment("直接联系此提供方",CellDialogType.TEXT,"如果您很满意提供方的开烟，可以直接获取此提供方的联系方式并与其联系。",
        submit={
            viewModel.fetchGood()
            SeeContactDialogFragment().show(parentFragmentManager,"seeKaiContact")
        }).also { loader.fragmentBox.add(it) }
    }

    /**
     * This adds four buttons in order: invite, direct contact, set aside and discard. Set aside
     * only navigates up and tells the view model nothing, while invite and discard report through
     * fetchFine and fetchBad.
     */
    private fun showRspBtn() { // 让提供方联系我
        ButtonCellFragment("让提供方联系我",CellDialogType.TEXT,"如果您觉得对方的开烟还不错，可以邀请提供方联系您，如此提供方可以获得您的联系方式并与您取得联系。",
        submit={
            viewModel.fetchFine()
        }).also { loader.fragmentBox.add(it) }

        showContactNow()

        ButtonCellFragment("先放一边 以后再说",CellDialogType.TEXT,null,null,null,
        submit={
            findNavController().navigateUp()
        }).also { loader.fragmentBox.add(it) }

        // 扔到烟灰缸
        ButtonCellFragment("扔到烟灰缸",CellDialogType.TEXT,"如果您不满意此开烟，可以将其扔掉。这样此提供商将不能联系您。扔掉后不能找回或处理。",
        submit={
            viewModel.fetchBad()
        }).also { loader.fragmentBox.add(it) }

    }

}
