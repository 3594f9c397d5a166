/*
 * Shows one good's details as a read-only stack of cell fragments. The view model holds the good
 * in goodLive, onActivityCreated observes it, and display builds the cells in a fixed order and
 * hands them to the loader. The two button cells lead elsewhere: one starts a contact lookup
 * through the view model and opens a contact dialog, the other navigates to the provider's company
 * screen.
 */
package com.valvator.frag.good.see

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
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.good.GoodBean
import com.valvator.frag.user.contact.SeeContactDialogFragment

/**
 * 看商品
 */
class SeeGoodFragment : Fragment() {

    companion object {
        fun newInstance() = SeeGoodFragment()
    }

    private lateinit var viewModel: SeeGoodViewModel

    /**
     * The loader fills the seeGoodHost container from the layout inflated in onCreateView; cells
     * are queued in fragmentBox, then shown with showFragment.
     */
    private val loader = FragmentCellLoader(R.id.seeGoodHost)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
            = inflater.inflate(R.layout.see_good_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the good survives
        // configuration changes instead of being re-read.
        viewModel = ViewModelProviders.of(this).get(SeeGoodViewModel::class.java)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; a null
        // good is skipped and no cells are built.
        viewModel.goodLive.observe(viewLifecycleOwner, Observer { item ->
            if(null != item){
                display(item)
            }
        })
    }

    private fun display(item:GoodBean){
        // Cells appear in the order they are added below: name, category, flag, details, main
        // picture, the two buttons, then the album.
        var fragment: Fragment = TextEditCellFragment("名称", CellDialogType.TEXT, false, item.name)
        loader.fragmentBox.add(fragment)

        fragment = CateCellFragment(item.cate, false)
        loader.fragmentBox.add(fragment)

        fragment = TextEditCellFragment("醒目标志", CellDialogType.TEXT, false, item.flag)
        loader.fragmentBox.add(fragment)

        fragment = TextEditCellFragment("详情", CellDialogType.TEXT, false, item.desc)
        loader.fragmentBox.add(fragment)

        fragment = ImageEditCellFragment("主图", false, item.pic1)
        loader.fragmentBox.add(fragment)

        fragment = ButtonCellFragment("查看经营项目提供方联系方式",
            CellDialogType.CONFIRM, "联系此提供方",
            "此商务信息由用户提供。示例平台努力打击虚假信息，但是不能确保任何出售信息的真实性，请认真辨别商务信息的真伪，谨防上当受骗。相关交易由您与销售方直接完成。示例平台不提供方的状况提供任何承诺和担保。",
            "商务信息由用户提供，请认真辨别出售信息的真伪，谨防上当受骗。相关的交易由您与提供方直接进行，示例平台不承诺任何担保或承担任何责任，") {
            // The contact lookup runs asynchronously, so the dialog opens before it finishes; the
            // result arrives later through ContactPass.contact.
            viewModel.seeGoodContact()
            val dialog = SeeContactDialogFragment()
            dialog.show(parentFragmentManager, "seeGoodContact")
        }
        loader.fragmentBox.add(fragment)

        fragment = ButtonCellFragment("查看提供方企业信息", CellDialogType.TEXT, "出售方信息"){
            Log.d("SeeGoodFragment", "item===$item")
            // The non-null assertions throw on tap if the good has no cid or cpnSee.
            findNavController().navigate(
                SeeGoodFragmentDirections.actionSeeGoodFragmentToSeeCpnFragment(item.cid!!, item.cpnSee!!))
        }
        loader.fragmentBox.add(fragment)
        fragment = PicDisplayListFragment("相册", item.pic2, false, null, true)
        loader.fragmentBox.add(fragment)
        // Every call to display queues a full set of cells, and showing them replaces the set shown
        // before, so each new goodLive value redraws the screen.
        loader.showFragment(childFragmentManager)
    }
}
