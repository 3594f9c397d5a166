/*
 * Shows one repair request as a list of cell fragments and sends each edit or action back through
 * RepairViewModel. onActivityCreated gets a ViewModel tied to the repairFragment back stack entry,
 * seeds itemLive from the navigation argument, and observes it; each non-null RepairData goes to
 * display, which builds cells from that value. Editable cells send changes through a SubmitBox
 * bound to itemLive and to the item's id, key and see. The machine, global, finish and cancel
 * buttons go through the ViewModel or navigation instead. Which cells appear depends on status and
 * global.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.add.AddMultiPicFragment
import com.valvator.frag.cell.pic.add.AlbumBox
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.cell.submit.SubmitBox
import com.valvator.pass.MachinePass

class RepairFragment : Fragment() {
    companion object {
        fun newInstance() = RepairFragment()
    }

    lateinit var viewModel: RepairViewModel

    /**
     * Collects the cells built by display and places them in the R.id.repairHost container of
     * repair_fragment; its fragmentBox must be filled before showFragment is called.
     */
    private val loader = FragmentCellLoader(R.id.repairHost)

    private val args: RepairFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.repair_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this screen's back stack entry, which DoGlobalRepairFragment shares to hand back
        // the item it made global.
        viewModel = ViewModelProvider(findNavController().getBackStackEntry(R.id.repairFragment)).get(RepairViewModel::class.java)

        // Seeds the LiveData from the navigation argument once per visit, so a recreated view shows
        // the last value held by the ViewModel.
        if (viewModel.itemLive.value == null) viewModel.itemLive.value = args.repairItem

        // Each non-null emission calls display, which replaces the shown cells with a new set built
        // from that value.
        viewModel.itemLive.observe(viewLifecycleOwner, Observer {
            if (it !=null) {
                display(it)
            }
        })
    }

    /**
     * Only status 0 makes the text and picture cells editable and shows the enable button, while
     * only status 1 shows the finish and cancel buttons. For example, status 1 yields read-only
     * cells plus finish and cancel, and status 2 yields read-only cells with neither.
     */
    private fun display(item : RepairData) {
        val editable = (item.status == 0)

        // Built anew on every display, so each submit handler carries the id, key and see of the
        // value just emitted and can write its result into itemLive.
        var submit = SubmitBox(viewModel.viewModelScope, RepairData::class.java,
            viewModel.itemLive, item.id, item.key, item.see
        )

        //标题
        val titleCell = TextEditCellFragment(
            "标题", CellDialogType.TEXT, editable, item.name,
            submit = submit.textSubmit("repair/doItemEdit", "name")
        )
        loader.fragmentBox.add(titleCell)

        //状态
        val statusStr = when (item.status) {
            0 -> "未启用"
            1 -> "已启用"
            2 -> "已经完成"
            3 -> "已过期"
            4 -> "已经撤销"
            else -> "维修状态错误"
        }
        val statusCell = LabelCellFragment(
            "当前状态", statusStr
        )
        loader.fragmentBox.add(statusCell)
        if (editable) {
            val enableCell = ButtonCellFragment(
                "启用", CellDialogType.CONFIRM,
                "此报机械维修需求尚未启用，你必须启用才能让维修厂找到你。",
                submit = submit.btnSubmit("repair/enableItem")
            )
            loader.fragmentBox.add(enableCell)
        }

        //主图
        val pic1Cell = ImageEditCellFragment(
            "主图", editable, item.pic1, null,
            submit = submit.postPic("repair/postPic")
        )
        loader.fragmentBox.add(pic1Cell)

        val machineButton = ButtonCellFragment(
            "查看维修的机器信息", CellDialogType.TEXT,
            "查看此维维修需求对应的机器",
            submit = {
                viewModel.getMyRepairMachine(item)
                viewModel.machineLive.observe(viewLifecycleOwner, Observer {
                    if (it != null) {
                        // The machine is handed over through MachinePass.selectMachine, because
                        // this navigation action is called with no arguments.
                        MachinePass.selectMachine.value = it
                        findNavController().navigate(R.id.action_repairFragment_to_machineEditFragment)
                        // Clearing the value after navigating means that when this screen returns
                        // and LiveData re-delivers the current value, the observer sees null and
                        // does not navigate again.
                        viewModel.machineLive.value = null

                    }
                })
            }
        )
        loader.fragmentBox.add(machineButton)

        //故障描述
        val descCell = TextEditCellFragment(
            "故障信息", CellDialogType.TEXT, editable, item.desc,
            submit = submit.textSubmit("repair/doItemEdit", "desc")
        )
        loader.fragmentBox.add(descCell)

        //地址
        val addressAreaCell = TextEditCellFragment(
            "区域", CellDialogType.TEXT, false,
            item.province + item.city + item.district
        )
        loader.fragmentBox.add(addressAreaCell)

        // Any value other than 1, including 0, counts as regional and offers the upgrade, which
        // passes the whole item to DoGlobalRepairFragment.
        if (item.global!=1) {
            val setGlobalCell = ButtonCellFragment(
                "设置为全域需求", CellDialogType.TEXT,
                "此维修需求当前为地区性业务，只有您本地区的修理厂才能看到您的业务。",
                "如果您的机械较不常见或故障复杂，需要找外地的维服务商前来修理，可以将本需求设置为全域需求，这样所有地区的修理厂都能找到你的机械维修需求。设置业务为全域需求需要支付服务费。",
                submit = {
                    findNavController().navigate(
                        RepairFragmentDirections.actionRepairFragmentToDoGlobalRepairFragment(item)
                    )
                }
            )
            loader.fragmentBox.add(setGlobalCell)
        } else {
            val globalCell = LabelCellFragment(
                "全域需求", "此业务已经设置为全域业务，所有地方的维修厂都可以获取到。"
            )
            loader.fragmentBox.add(globalCell)
        }



        //具体地址
        val addressCell = TextEditCellFragment(
            "地址", CellDialogType.TEXT, editable, item.address,
            submit = submit.textSubmit("repair/doItemEdit", "address")
        )
        loader.fragmentBox.add(addressCell)


        if (item.status == 1) {
            val finish = ButtonCellFragment(
                "完成此维修", CellDialogType.TEXT,
                "如果你已经在开搞找好维修厂，请完成此维修，避免其他修理厂打扰您。",
                submit = {
                    viewModel.finish()
                }
            )
            loader.fragmentBox.add(finish)

            val cancel = ButtonCellFragment(
                "撤销此维修", CellDialogType.TEXT,
                "如果你已经自己联系好修理厂或者机器不再需要维修，请完撤销维修，避免其他修理厂打扰您。",
                submit = {
                    viewModel.cancel()
                }
            )
            loader.fragmentBox.add(cancel)
        }

        //相册
        val albumCell = PicDisplayListFragment(
            "相册", item.pic2, editable, submit.deleteAlbum("repair/deleteAlbum"), true
        )
        loader.fragmentBox.add(albumCell)

        //附加图集按钮
        val picsMax = AlbumBox.getMaxAddPicNumber(item.pic2)
        val addPics = AddMultiPicFragment(
            "添加图片", submit.postAlbum("repair/postAlbum"),
            null , picsMax
        )
        loader.fragmentBox.add(addPics)

        // Called once, after every cell is queued, and attaches them through childFragmentManager
        // so they live inside this fragment.
        loader.showFragment(childFragmentManager)
    }

}
