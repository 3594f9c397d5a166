/*
 * Builds the screen for adding a machine repair service item for one machine category.
 * onViewCreated fills a FragmentCellLoader with an explanation label, a category picker and a
 * submit button, then shows them as child fragments. The button reads the shared selected category
 * id and asks the view model to create the item, and onActivityCreated watches createItemResult
 * and leaves the screen once it turns true.
 */
package com.valvator.frag.machine.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.LabelCellFragment
import com.valvator.frag.me.BaseMeFragment

/**
 * 添加机械维修经营项目。
 */
class CreateRepairServiceItemFragment : BaseMeFragment() {

    /**
     * Scoped to this fragment, so each new instance of the screen gets its own view model and its
     * own result state, unlike the activity-scoped one in DoGlobalRepairServiceFragment.
     */
    private val viewModel by viewModels<MachineRepairServiceViewModel>()

    private val loader = FragmentCellLoader(R.id.createMachineRepairServiceItemHost)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_create_repair_service_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loader.fragmentBox.add(
            LabelCellFragment(
                "添加机械维修经营项目说明",
                "请选择一个机械维修服务的品类，表示你可以修理那类机械。如果你的业务可以维修多个品类的机械，可以为每个品类添加一个维修服务经营项目。"
            )
        )
        // The picked category is the one this cell shows, PublicData.selectCateIdLiveData.
        loader.fragmentBox.add(
            CateCellFragment(
                null, true, PublicData.baseMachineCate
            )
        )
        // With no picked category, the toast is shown and nothing is sent; a non-null id goes
        // straight to createMachineServiceItem.
        loader.fragmentBox.add(ButtonCellFragment("添加此品类的机械维修经营项目") {
            PublicData.selectCateIdLiveData.value.let {
                if (it == null) {
                    Box.toast("请选择修理的机械品类")
                    return@let
                }
                viewModel.createMachineServiceItem(it)
            }
        })

        // Cells are added to this screen's childFragmentManager.
        loader.showFragment(childFragmentManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.createItemResult.observe(viewLifecycleOwner, {
            if (it) {
                // LiveData hands its latest value to every new observer, so setting it back to
                // false first keeps a recreated view from navigating up at once.
                viewModel.createItemResult.value = false
                findNavController().navigateUp()
            }
        })
    }
}
