/*
 * Shows the repair-business guide screen as a stack of cell fragments. The stack holds one label
 * cell with guidance text and two button cells. One button opens the management list of the user's
 * repair service items, and the other opens the list of machines needing repair. Cells are queued
 * in loader.fragmentBox and then handed to the child fragment manager together. That happens once
 * the activity is created and the layout holding the host container exists. The view model is
 * fetched but carries no state.
 */
package com.valvator.frag.machine.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.me.BaseMeFragment

class MaintenanceFacilitatorFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = MaintenanceFacilitatorFragment()
    }

    private lateinit var viewModel: MaintenanceFacilitatorViewModel

    /**
     * The loader places cells into maintenanceFacilitatorHomeHost, so that id must exist in
     * maintenance_facilitator_fragment.
     */
    val loader =
        FragmentCellLoader(R.id.maintenanceFacilitatorHomeHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.maintenance_facilitator_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the model to this fragment, not to the activity.
        viewModel = ViewModelProviders.of(this).get(MaintenanceFacilitatorViewModel::class.java)
        display()
    }

    private fun display() {

        val guideText =
            "开搞提供两种机械设备维修服务的实现方式，你可以直接找需要维修机械的客户，客户也可以直接找维修服务商，具体用哪种方式好些取决于要维修的机械设备的特性和客户的习惯。"


        // The same variable is reused for each cell, since every cell is added to the loader right
        // after it is built.
        var fragment: Fragment = LabelCellFragment(
            "维修业务指南", guideText,
            "比如是挖掘机维修，通常客户想要快些修好挖机，而且挖机维修厂会比较多，客户可能会自己找维修厂，这种情况你需要有挖机维修的经营项目才能让客户找到你。" +
                "再比如要维修的机械设备在当地数量较少不太常见，比如高效液相色谱，维修服务商较少不太好找，客户可能会发布需要维护的设备的维修需求，说明设备信息和故障情况等信息，让维修服务商自己判断是否可以修理此设备，这种方式的话维修服务商需要获取和查看客户的维修需求。"
        )
        loader.fragmentBox.add(fragment)


        // The extra texts explain three points. Customers find a provider through its repair
        // service items. One item is needed per machine category. Distance ranking uses the
        // location where an item was added.
        fragment = ButtonCellFragment(
            "管理我的机械维修经营项目", CellDialogType.TEXT,
            "要让需要维修机械设备的客户找到你，你必须添加对应机械到你的维修经营项目。",
            "每个品类的机械设备对应一个维修经营项目，比如你既可以维修挖掘机又可以维修吊车，那么你需要添加一个挖掘机维修经营项目和一个吊车维修经营项目。",
            "客户会优先查找距离更近的维修服务商，维修服务商的位置取决于你添加维修经营维修项目时所在的位置。"
        ) {
            // Navigates by raw action id, which matches what the directions helper would build.
            findNavController().navigate(R.id.action_maintenanceFacilitatorFragment_to_manageRepairServiceItemFragment)
        }
        loader.fragmentBox.add(fragment)


        fragment = ButtonCellFragment(
            "看看哪里有机械需要维修", CellDialogType.TEXT,
            "你可以直接找需要维修的机械设备，并且可以查看设备信息和故障情况。如果你可以修理此设备，你可以直接与客户取得联系。"
        ) {
            findNavController().navigate(R.id.action_maintenanceFacilitatorFragment_to_seeRepairListFragment)
        }
        loader.fragmentBox.add(fragment)

        // Runs after all three cells are queued. Child fragments tie their lifecycle to this
        // fragment rather than to the activity.
        loader.showFragment(childFragmentManager)
    }
}
