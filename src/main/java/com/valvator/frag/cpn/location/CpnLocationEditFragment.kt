/*
 * Shows one location as a list of cells. On creation it asks the view model to fetch the item
 * named by the navigation id and key. Each time a non-null location is observed, it rebuilds the
 * whole list through FragmentCellLoader. Editable cells get submit handlers that the view model
 * builds for a named field, and button cells call the view model's status or primary action with
 * the same id and key.
 */
package com.valvator.frag.cpn.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader

class CpnLocationEditFragment : Fragment() {

    /**
     * Cells are placed in the locationEditHolder container, and showView passes
     * childFragmentManager so they are children of this fragment.
     */
    private val loader = FragmentCellLoader(R.id.locationEditHolder)

    companion object {
        fun newInstance() =
            CpnLocationEditFragment()
    }

    private lateinit var viewModel: CpnLocationEditViewModel
    private val args: CpnLocationEditFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cpn_location_edit_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(CpnLocationEditViewModel::class.java)
        viewModel.fetchItem(args.id, args.key)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and null
        // emissions are skipped, so the list is left as it was.
        viewModel.loacation.observe(viewLifecycleOwner, Observer { it?.let { loc -> showView(loc) } })
    }

    private fun showView(loc: LocationBean) {
        val id = args.id
        val key = args.key
        loader.showFragmentItem(mutableListOf<CellFragmentBean>().apply {
            add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    true,
                    CellDialogType.TEXT,
                    "习惯名",
                    loc.name,
                    desc = "您通常对此处的称呼",
                    hint = "最多5个字",
                    submit = viewModel.buildSubmit(id, key, "name")
                )
            )
            add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "关联状态",
                    loc.priMsg,
                )
            )
            add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    false,
                    CellDialogType.TEXT,
                    "定位",
                    loc.place,
                )
            )
            add(
                CellFragmentBean(
                    CellFragmentType.ITEM,
                    true,
                    CellDialogType.TEXT,
                    "经营地址",
                    loc.address,
                    desc = "您设置的经营地址",
                    hint = "对此处的习惯上称呼",
                    submit = viewModel.buildSubmit(id, key, "address")
                )
            )
            add(
                CellFragmentBean(
                    CellFragmentType.BUTTON,
                    title = if (loc.status == 1) "停用此地址" else "启用此地址",
                    content = "此经营地址已${if (loc.status == 1) "启用" else "停用"}",
                    desc = "您可以随时启用或停用您的经营地址。",
                    submit = { viewModel.doStatus(args.id, args.key) }
                )
            )
            // The primary-address button is added only for non-primary locations, so a primary
            // location shows five cells and any other shows six.
            if (!loc.pri) {
                add(
                    CellFragmentBean(
                        CellFragmentType.BUTTON,
                        title = "设为主要经营地址",
                        content = "此经营地址不是主要地址",
                        desc = "您只能设置一个主要经营地址。",
                        submit = { viewModel.doPri(args.id, args.key) }
                    )
                )
            }
        }, childFragmentManager)
    }
}
