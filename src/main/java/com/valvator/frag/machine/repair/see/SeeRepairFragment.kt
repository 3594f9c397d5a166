/*
 * Shows one repair request, received as a navigation argument, as a read-only stack of cell
 * fragments. The argument is pushed into SeeRepairViewModel's seeRepairLive, and its observer
 * calls display. display queues cells in a FragmentCellLoader and then shows them in the child
 * fragment manager. Button cells hand work back to the view model. One loads the linked machine
 * and, once seeMachine emits it, stores it in MachinePass.selectMachine and navigates to the
 * machine screen. Another requests the owner's contact before opening a contact dialog, and a
 * third opens a map when coordinates exist.
 */
package com.valvator.frag.machine.repair.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.cell.MapDialogFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.machine.MachineBean
import com.valvator.frag.machine.repair.RepairData
import com.valvator.frag.user.contact.SeeContactDialogFragment
import com.valvator.pass.MachinePass

class SeeRepairFragment : Fragment() {

    companion object {
        fun newInstance() = SeeRepairFragment()
    }

    private lateinit var viewModel: SeeRepairViewModel
    private val args: SeeRepairFragmentArgs by navArgs()
    /**
     * Cells are hosted in the seeRepaitHost container of the inflated layout, and fragmentBox
     * collects them until showFragment is called.
     */
    private val loader = FragmentCellLoader( R.id.seeRepaitHost)


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_repair_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SeeRepairViewModel::class.java)
        // The value is set before the observer is registered, so the observer receives this item
        // once the view lifecycle is started, and display runs with the argument item.
        viewModel.seeRepairLive.value = args.seeRepairItem
        viewModel.seeRepairLive.observe(viewLifecycleOwner, Observer<RepairData>{
            it?.let {
                display(it)
            }
        })
    }

    /**
     * Queues one cell per field in on-screen order, adds an extra label only for items whose
     * global flag equals 1, then shows every cell in one call at the end.
     */
    private fun display( item: RepairData) {

        loader.fragmentBox.add(
                TextEditCellFragment("标题",
                        CellDialogType.TEXT,
                        false,
                        item.name)
        )

        loader.fragmentBox.add(
                ImageEditCellFragment(
                        title = "主图",
                        mutable = false,
                        path = item.pic1,

                )
        )

        loader.fragmentBox.add(
                ButtonCellFragment(
                        title = "查看维修的机器信息",
                        dialogType = CellDialogType.TEXT,
                        content = "查看此维维修需求对应的机器",
                        submit = {
                            viewModel.getSeeRepairMachine(item = item)
                            viewModel.seeMachine.observe(viewLifecycleOwner, Observer<MachineBean?>{
                                it?.let {
                                    // The selected machine travels through the shared MachinePass
                                    // holder because the navigation action carries no arguments.
                                    MachinePass.selectMachine.value = it
                                    findNavController().navigate(R.id.action_seeRepairFragment_to_seeMachineFragment)
                                    // clear so returning to this screen doesn't navigate again
                                    viewModel.seeMachine.value = null
                                }
                            })

                        }
                )
        )
        loader.fragmentBox.add(
                TextEditCellFragment("故障信息",
                        CellDialogType.TEXT,
                        false,
                        item.desc)
        )
        // The region line joins province, city and district directly, with no separator between
        // them.
        loader.fragmentBox.add(
                TextEditCellFragment("区域",
                        CellDialogType.TEXT,
                        false,
                        item.province +  item.city +   item.district
                )
        )
        // Only the value 1 marks a request as open to repair shops everywhere; any other value
        // leaves this label out.
        if (item.global == 1) {
            loader.fragmentBox.add(
                    LabelCellFragment(
                            title = "全域需求",
                            content = "此业务已经设置为全域业务，所有地方的维修厂都可以获取到。"
                    ))
        }
        loader.fragmentBox.add(
                TextEditCellFragment("地址",
                        CellDialogType.TEXT,
                        false,
                        item.address)
        )
        loader.fragmentBox.add(ButtonCellFragment(
                title = "用地图显示位置",
                dialogType = CellDialogType.TEXT,
                content = "你可以用地图显示此机器的位置。",
                submit = {
                    val lat = item.lat
                    val lon = item.lng

                    if  (lat == null || lon == null) {
                        // If either coordinate is missing the map is not opened, and an alert is
                        // shown instead of the dialog.
                        Box.alert("位置数据不存在，不能在地图上显示。", requireContext())
                    }   else  {
                        // The map pin uses the item's brand as its name and the item's title as
                        // its description.
                        val dialog = MapDialogFragment(
                                lng = lon,
                                lat = lat,
                                name = item.brand,
                                desc = item.name,
                        )
                        dialog.show(parentFragmentManager, "mapDialog")
                    }
                }))
        // The contact fetch starts before the dialog is shown, and the dialog itself is created
        // without arguments.
        loader.fragmentBox.add(ButtonCellFragment(
                title = "联系机器老板",
                dialogType = CellDialogType.TEXT,
                content = "如果你可以维修此机器，你可以获取机器老板的联系方式直接联系。",
                submit = {
                    viewModel.fetchContact(item)
                    val contactSeeDialog = SeeContactDialogFragment()
                    contactSeeDialog.show(parentFragmentManager, "seeRepairContact")

                }))

        // The album cell for the pic2 images is added last, so it sits at the bottom of the stack.
        loader.fragmentBox.add(PicDisplayListFragment(
                "相册",
                item.pic2,
                false,
                null,
                true
        ))


        // Every cell queued above is attached through the child fragment manager in this single
        // step.
        loader.showFragment(childFragmentManager)
    }

}
