/*
 * Builds the add-good screen out of cell fragments and turns the view model's result into
 * navigation. Two label cells, a CateCellFragment cell and two button cells are queued in order in
 * the loader, then shown in the addGoodHost container. The first button reads the selected
 * category id and asks AddGoodViewModel for a new good. When that good arrives, it is published to
 * GoodPass.selectGood and the user moves to the edit screen. The second button goes straight to
 * the machine screen.
 */
package com.valvator.frag.good

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragment
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.me.BaseMeFragment
import com.valvator.pass.GoodPass

class AddGoodFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = AddGoodFragment()
    }

    /**
     * Cells only collect in fragmentBox; nothing is displayed until showFragment runs at the end
     * of display().
     */
    private val loader = FragmentCellLoader(R.id.addGoodHost)

    private lateinit var viewModel: AddGoodViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_good_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(AddGoodViewModel::class.java)
        display()

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
        // navigation never fires on a dead view.
        viewModel.newGood.observe(viewLifecycleOwner, Observer { bean ->
            bean?.let {
                GoodPass.selectGood.value = bean
                findNavController().navigate(R.id.action_addGoodFragment_to_goodEditFragment)
                // Clearing the value after navigating keeps the same bean from navigating again
                // when the observer re-attaches on return; the null emission is ignored by the
                // let.
                viewModel.newGood.value = null
            }
        })
    }

    private fun display() {
        var fragment: CellFragment = LabelCellFragment(
            "添加经营项目与产品",
            "客户可以查看你的经营项目，更好的了解您的业务和产品。并且系统可以为您智能匹配业务。"
        )
        loader.fragmentBox.add(fragment)


        fragment = LabelCellFragment(
            "工程机械类业务",
            "如果您的业务是工程机械的出租或出售，请勿添加为经营项目，系统也不会为其匹配业务。" +
                    "请添加为工程机械。以便客户更清楚的了解欸工程机械的信息。"
        )
        loader.fragmentBox.add(fragment)


        fragment = CateCellFragment(null, true)
        loader.fragmentBox.add(fragment)

        fragment = ButtonCellFragment(
            "添加经营项目",
            CellDialogType.TEXT,
            "添加新的经营项目"
        ) {
            // If no category is chosen, getCate shows an alert and returns null, so no request is
            // made.
            getCate()?.let { viewModel.fetchNewGood(it) }
        }
        loader.fragmentBox.add(fragment)


        fragment = ButtonCellFragment(
            "添加工程机械",
            CellDialogType.TEXT,
            "添加工程机械",
            "无论是工程机械的租赁业务，还是工程机械的销售，请直接添加工程机械。如果是整体的承包，比如土方工程，请添加为经营业务。"
        ) {
            findNavController().navigate(R.id.action_addGoodFragment_to_addMyMachineFragment)
        }
        loader.fragmentBox.add(fragment)

        // This runs once, after all five cells are queued.
        loader.showFragment(childFragmentManager)
    }

    /**
     * Both null and 0 count as no selection: a value of 0 alerts and returns null, while 12 is
     * returned as 12.
     */
    private fun getCate(): Int? {
        val cate = PublicData.selectCateIdLiveData.value
        if (cate == null || cate == 0) {
            Box.alert("请选择品类", requireContext())
            return null
        }
        return cate
    }

}
