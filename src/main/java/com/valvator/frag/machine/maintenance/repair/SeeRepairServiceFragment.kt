/*
 * Shows the repair service item held as selectItem in the activity-scoped FindRepairViewModel.
 * That view model instance must therefore be the one the choosing screen wrote to. Each field of
 * the item becomes a cell queued on a FragmentCellLoader, and the cells are shown together at the
 * end. A final button asks the view model to fetch the contact and opens SeeContactDialogFragment.
 * If nothing is selected, only a toast appears and no cells are built.
 */
package com.valvator.frag.machine.maintenance.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.ButtonCellFragment
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.FragmentCellLoader
import com.valvator.frag.cell.ImageEditCellFragment
import com.valvator.frag.cell.TextEditCellFragment
import com.valvator.frag.cell.pic.display.PicDisplayListFragment
import com.valvator.frag.me.BaseMeFragment
import com.valvator.frag.user.contact.SeeContactDialogFragment

class SeeRepairServiceFragment : BaseMeFragment() {

    /**
     * activityViewModels returns the instance scoped to the hosting activity, so any fragment in
     * that activity shares the same selectItem.
     */
    private val viewModel by activityViewModels<FindRepairViewModel>()

    private val loader = FragmentCellLoader(R.id.seeRepairServiceHost)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_see_repair_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = viewModel.selectItem
        if (item != null) {
            display(item)
        } else {
            Box.toast("尚未选定要查看的维修服务商条目")
            // Returning here leaves the loader empty, and showFragment is never called.
            return
        }
    }

    private fun display(item: FindRepairData.Data) {
        run {
            val f = TextEditCellFragment("业务名称", CellDialogType.TEXT, false, item.name)
            loader.add(f)
        }
        run {
            val f = CateCellFragment(item.cate, false)
            loader.add(f)
        }
        run {
            val f = ImageEditCellFragment("主图", false, item.pic1, null)
            loader.add(f)
        }
        run {
            val f = TextEditCellFragment("业务介绍", CellDialogType.TEXT, false, item.desc)
            loader.add(f)
        }
        run {
            // The three parts are joined with no separator; for example, "A" + "B" + "C" gives
            // "ABC".
            val f = TextEditCellFragment("区域", CellDialogType.TEXT, false, item.province + item.city + item.district)
            loader.add(f)
        }
        run {
            val f = TextEditCellFragment("地址", CellDialogType.TEXT, false, item.address)
            loader.add(f)
        }
        run {
            val f = PicDisplayListFragment("相册", item.pic2, false, null, true)
            loader.add(f)
        }
        run {
            val f = ButtonCellFragment(title = "联系这家修理厂", dialogType = CellDialogType.TEXT, desc = "直接获取这家修理厂的联系方式。") {
                // selectItem is read again at click time rather than taken from the captured item,
                // so it reflects the view model's current selection.
                val id = (viewModel.selectItem)?.id
                val see = (viewModel.selectItem)?.see
                if (id == null) return@ButtonCellFragment
                // A null or blank see ends the click silently, with no request and no dialog.
                if (see.isNullOrBlank()) return@ButtonCellFragment
                // The contact is requested before the dialog opens, and this code does not wait
                // for any result.
                viewModel.fetchContact(id, see)
                val dialogFragment = SeeContactDialogFragment()
                // The dialog is shown on parentFragmentManager under a fixed tag.
                dialogFragment.show(parentFragmentManager, "seeKaiContact")
            }
            loader.add(f)
        }
        // Called after all eight cells are queued, so they appear in the order added above.
        loader.showFragment(childFragmentManager)
    }
}
