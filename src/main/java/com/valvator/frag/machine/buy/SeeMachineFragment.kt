/*
 * Shows a read-only detail screen for the machine stored in the shared view model. When the
 * activity is created, it reads the machine's current value once and, if there is one, queues a
 * fixed sequence of cell fragments in the loader's `fragmentBox`. It then passes them to the
 * loader with the child fragment manager. The price, status and condition cells appear only for
 * machines marked for sale. Two button cells act on click: one asks the view model to fetch the
 * provider's contact and opens a contact dialog, and the other navigates to the seller's company
 * screen.
 */
package com.valvator.frag.machine.buy

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.user.contact.SeeContactDialogFragment

class SeeMachineFragment : Fragment() {

    companion object {
        fun newInstance() = SeeMachineFragment()
    }

    private lateinit var viewModel: SeeMachineViewModel

    /**
     * Cells gather in `fragmentBox` and are attached to `R.id.seeMachineHost` only when
     * `showFragment` runs at the end of `display`.
     */
    val loader = FragmentCellLoader(R.id.seeMachineHost)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.see_machine_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, but its `machine` is the shared
        // `MachinePass.selectMachine` holder, so the selection made on the previous screen is
        // visible here.
        viewModel = ViewModelProviders.of(this).get(SeeMachineViewModel::class.java)
        // The value is read once rather than observed, so an empty value leaves the screen blank
        // and later changes are not shown.
        viewModel.machine.value?.let {
            display(it)
        }
    }

    private fun display(item: MachineBean) {
        TextEditCellFragment("机械名称", CellDialogType.TEXT, false, item.name)
            .let { loader.fragmentBox.add(it) }

        TextEditCellFragment("机械品牌", CellDialogType.TEXT, false, item.brand)
            .let { loader.fragmentBox.add(it) }

        TextEditCellFragment("机械型号", CellDialogType.TEXT, false, item.model)
            .let { loader.fragmentBox.add(it) }

        CateCellFragment(item.cate, false)
            .let { loader.fragmentBox.add(it) }

        TextEditCellFragment("醒目标志", CellDialogType.TEXT, false, item.flag)
            .let { loader.fragmentBox.add(it) }

        // The three parts are joined with no separator, so "A", "B" and "C" become "ABC".
        TextEditCellFragment("位置", CellDialogType.TEXT, false,
            item.province + item.city + item.district
        ).let { loader.fragmentBox.add(it) }

        TextEditCellFragment("出厂时间", CellDialogType.TEXT, false, item.manufactureDate)
            .let { loader.fragmentBox.add(it) }

        TextEditCellFragment("产地", CellDialogType.TEXT, false, item.manufacturePlace)
            .let { loader.fragmentBox.add(it) }

        ImageEditCellFragment("主图", false, item.pic1)
            .let { loader.fragmentBox.add(it) }

        TextEditCellFragment("详情", CellDialogType.TEXT, false, item.desc)
            .let { loader.fragmentBox.add(it) }

        // The whole sale section depends on `sell`. Within it, the listing label needs
        // `sellStatus` to equal 1, and a null status skips only that label, not the price cells.
        if (item.sell) {
            item.sellStatus?.let { status ->
                if (status == 1) {
                    LabelCellFragment(
                        "机械挂牌出售中",
                        if (item.seller) {
                            "此机器由经销商出售"
                        } else {
                            "此机器为自用并转让出售。"
                        }
                    ).let { loader.fragmentBox.add(it) }
                }
            }

            // When `sellPrice` is null, the cell receives null instead of a text such as "12000".
            TextEditCellFragment(
                "出售价格",
                CellDialogType.TEXT,
                false,
                item.sellPrice?.toString(),
                null,
                "开搞要求所有出售的机械都必须填写有意义的价格。填写虚假价格可能导致您的账户被禁用。",
                "价格单位为元，只能填写数字。"
            ).let { loader.fragmentBox.add(it) }

            TextEditCellFragment(
                "原始价格",
                CellDialogType.TEXT,
                false,
                item.originPrice?.toString(),
                null,
                "此款机械购买新机器的价格是多少？请给一个新机器的参考价格。如果不清楚，请填写0",
                "价格单位为元，只能填写数字。"
            ).let { loader.fragmentBox.add(it) }

            TextEditCellFragment("出售信息", CellDialogType.TEXT, false, item.sellDesc)
                .let { loader.fragmentBox.add(it) }

            // A machine whose `new` flag is set gets a fixed label in place of the user-written
            // condition text.
            if (!item.new) {
                TextEditCellFragment(
                    "机器状况", CellDialogType.TEXT, false, item.condition, null,
                    "请填写机械的当前状况，比如用了多少工时，用起来如何？存在哪些问题？"
                ).let { loader.fragmentBox.add(it) }
            } else {
                LabelCellFragment("机器状况", "全新机器", "这台机器是经销商出售的全新机器。")
                    .let { loader.fragmentBox.add(it) }
            }
        }

        ButtonCellFragment(
            "查看机器提供方联系方式",
            CellDialogType.CONFIRM,
            "联系机器提供方",
            "机器的出租或出售信息由用户提供。开搞努力打击虚假信息，但是不能确保任何出售信息的真实性，请认真辨别商务信息的真伪，谨防上当受骗。开搞并不租赁或销售机器，仅提供机器租赁或出售信息的展示。机器的交易由您与销售方直接完成。开搞不对机器的状况提供任何承诺和担保。",
            "机器出租出售信息由用户提供，请认真辨别出售信息的真伪，谨防上当受骗。机器的交易由您与提供方直接进行，开搞不承诺任何担保或承担任何责任，",
        ) {
            // `seeMachineContact` returns as soon as its coroutine is launched, so the dialog
            // opens before the response is stored in `ContactPass.contact`.
            viewModel.seeMachineContact()

            SeeContactDialogFragment().show(parentFragmentManager, "seeMachineContact")
        }.let { loader.fragmentBox.add(it) }

        ButtonCellFragment(
            "查看出售方企业信息",
            CellDialogType.TEXT,
            "出售方信息",
            submit = {
                Log.d("SeeMachineFragment", "item===$item")
                findNavController().navigate(
                    SeeMachineFragmentDirections.actionSeeMachineFragmentToSeeCpnFragment(
                        item.cid!!,
                        item.cpnSee!!
                    )
                )
            }
        ).let {
            loader.fragmentBox.add(it)
        }

        // The album shows the `pic2` images with `serverResource` set to true.
        PicDisplayListFragment(
            "相册", item.pic2, false, serverResource = true
        ).let {
            loader.fragmentBox.add(it)
        }

        // The cells are attached through this screen's child fragment manager into `R.id.seeMachineHost`.
        loader.showFragment(childFragmentManager)
    }
}
