/*
 * Builds the add-machine screen from stacked cell fragments: an intro label, a category picker and
 * two action buttons, all hosted in the addMachineHost container. The seller navigation argument
 * decides which pair of buttons appears. Each button's submit calls the view model's fetchNewMach
 * with its own four-flag combination. When the view model's machine LiveData gets a non-null
 * result, the fragment stores it in MachinePass.selectMachine, opens the edit screen and then
 * resets the LiveData to null.
 */
package com.valvator.frag.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valvator.PublicData
import com.valvator.R
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.me.BaseMeFragment
import com.valvator.pass.MachinePass

class AddMyMachineFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = AddMyMachineFragment()
    }

    private lateinit var viewModel: AddMyMachineViewModel
    private val args: AddMyMachineFragmentArgs by navArgs()
    /**
     * Collects the cell fragments in fragmentBox and places them into R.id.addMachineHost when
     * showFragment is called.
     */
    private val loader = FragmentCellLoader(R.id.addMachineHost)





    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_my_machine_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so a request still running across a
        // configuration change can deliver its result afterwards.
        viewModel = ViewModelProviders.of(this).get(AddMyMachineViewModel::class.java)
        display()

        // Observing through viewLifecycleOwner stops delivery once this fragment's view is
        // destroyed.
        viewModel.machine.observe(viewLifecycleOwner, Observer {
            // The null check matters because the fragment writes null itself after navigating.
            // That write fires the observer again, and it must do nothing.
            if(it != null) {
                MachinePass.selectMachine.value = it
                //直接跳到机械的编辑页面
                findNavController().navigate(R.id.action_addMyMachineFragment_to_machineEditFragment)

                //界面跳走后清理数据
                viewModel.machine.value = null //清空
            }
        })
    }

    private fun display(){

        LabelCellFragment(
        "添加我的工程机械用于销售或租赁业务",
            "您可以添加一些机械的信息和照片，让客户更好的了解您的机械。"
        ).apply { loader.fragmentBox.add(this) }

        CateCellFragment(
        null,
        true,
            PublicData.getBaseMachineCate()
        ).apply { loader.fragmentBox.add(this) }

        // Dealer mode offers new and used sales. Otherwise the buttons offer renting, or selling
        // the user's own machine.
        if(args.seller){

            // The arguments are rent, sell, new, seller in that order, so 0,1,1,1 means a new
            // machine for sale by a dealer.
            ButtonCellFragment(
                "这是全新的机械 要出售",
                CellDialogType.TEXT,
                "我是工程机械经销商",
                submit = { viewModel.fetchNewMach(0,1,1,1) }
            ).apply { loader.fragmentBox.add(this) }

            // Same as above but with new=0, so a used machine for sale by a dealer.
            ButtonCellFragment(
                "这是二手机械 要出售",
                CellDialogType.TEXT,
                "我是工程机械经销商",
                submit = { viewModel.fetchNewMach(0,1,0,1) }
            ).apply { loader.fragmentBox.add(this) }

        }else{

            // rent=1 and every other flag is 0: a machine for rental only.
            ButtonCellFragment(
            "添加一台工程机械用于租赁业务",
                CellDialogType.TEXT,
                "我从事工程机械租赁",
                submit = { viewModel.fetchNewMach(1,0,0,0) }
            ).apply { loader.fragmentBox.add(this) }

            // sell=1 with new=0 and seller=0: a non-dealer selling their own machine.
            ButtonCellFragment(
            "添加一台我的工程机械用于转让出售",
                CellDialogType.TEXT,
                "我从事工程机械租赁",
                "如果您自己的工程机械需要转让出售，请选择此项。" +
                        "如果您要转让的工程机械之前已经添加过，无需重复添加，直接再我的工程机械列表中选择需要转让的机械并点击挂牌出售即可。",
                submit = { viewModel.fetchNewMach(0,1,0,0) }
            ).apply { loader.fragmentBox.add(this) }
        }

        // Runs only after every cell has been added, so all of them are shown together.
        loader.showFragment(childFragmentManager)
    }


}
