/*
 * Builds the repair entry screen as a stack of cell fragments: one introductory label cell
 * followed by two button cells. Every cell is queued on one FragmentCellLoader, and the loader is
 * shown once after all three are added. The first button opens the user's machine list, where a
 * repair need is published. The second button follows the generated action to the
 * find-repair-service screen.
 */
package com.valvator.frag.machine.maintenance.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.me.BaseMeFragment

class RepairHomeFragment : BaseMeFragment() {

    /**
     * The loader is given the repairHomeHost container id from fragment_repair_home, so the queued
     * cells are placed into that view.
     */
    private val loader = FragmentCellLoader(R.id.repairHomeHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_repair_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each run block scopes its own local f, so the same name is reused for every cell without
        // clashing.
        run {
            val f = LabelCellFragment(
                title = "易工机械维修业务简介",
                desc = "易工为您提供两种机械维修业务实现的方式供您选择，您既可以直接查找维修服务商，也可以发布维修业务需求让维修服务商找到你。你可以根据具体的情况选择。比如你机械的问题不大，你想尽快修好，可以直接查找附近的维修服务商。如果你的机械比较高端、市场保有量少，维修服务商不好找，你可以发布维修业务需求让服务商找到你，你还可以将其设置为全域需求，这样所有地区的维修服务商都可以看到你的机械维修需求。"
            )
            loader.add(f)
        }
        run {
            // A repair need is published from one of the user's machines, so this opens that list.
            val f = ButtonCellFragment(
                "让机械维修服务商联系我",
                CellDialogType.TEXT,
                "发布维修业务需求",
                "这是易工推荐的方式。让服务商联系你可以让维修厂自己判断其是否有能力维修你的机器，并且可以综合考虑距离远近、空闲或繁忙等因素。最后你只需要在联系你的维修厂中挑选即可。"
            ) {
                // Navigates by destination id instead of a generated action, unlike the second
                // button below.
                findNavController().navigate(R.id.myMachineListFragment)
            }
            loader.add(f)
        }
        run {
            val f = ButtonCellFragment(
                "我自己联系机械维修服务商",
                CellDialogType.TEXT,
                "查找机械维修服务商",
                "此功能仅限易工企业用户使用，个人用户请发布机械维修需求让机械维修服务商联系你。"
            ) {
                val navController = findNavController()
                // Only the actionId is passed on, which loses nothing because this action carries
                // no arguments.
                navController.navigate(RepairHomeFragmentDirections.actionRepairHomeFragmentToFindRepairServiceFragment().actionId)
            }
            loader.add(f)
        }
        // Runs after all three add calls, so the cells appear in the order they were added: intro,
        // publish button, find button.
        loader.showFragment(childFragmentManager)
    }

}
