/*
 * Shows one project's details. Once the activity is created, it asks SeeProjectViewModel to fetch
 * the record for the navigation arguments id and see, then observes the seePrj LiveData. Each
 * non-null value becomes a list of cell descriptions that FragmentCellLoader renders as child
 * fragments inside the seePrjHolder container. The last cell's button opens the publishing company
 * screen with the record's cid and cpnSee.
 */
package com.valvator.frag.project.see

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
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader

class SeeProjectFragment : Fragment() {

    companion object {
        fun newInstance() = SeeProjectFragment()
    }

    private lateinit var viewModel: SeeProjectViewModel

    val args: SeeProjectFragmentArgs by navArgs()

    val loader: FragmentCellLoader = FragmentCellLoader(R.id.seePrjHolder)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_project_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SeeProjectViewModel::class.java)
        // The fetch starts before the observer is attached. LiveData hands the newest value to an
        // observer when it becomes active, so a result set early is still shown, and tying the
        // observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.fetchSeePrj(args.id, args.see)
        viewModel.seePrj.observe(viewLifecycleOwner, Observer {
            // Null values are ignored, so no cell list is built for them.
            if (it != null) {
                showView(it)
            }
        })
    }

    private fun showView(item: SeePrjBean) {
        val cellList = mutableListOf<CellFragmentBean>()
        cellList.add(CellFragmentBean(cellType = CellFragmentType.ITEM, title = "工程名", content = item.name))
        cellList.add(CellFragmentBean(cellType = CellFragmentType.ITEM, title = "工程类型", content = item.prjcatename))
        cellList.add(CellFragmentBean(cellType = CellFragmentType.IMAGE, title = "主图", path = item.pic1))
        cellList.add(CellFragmentBean(cellType = CellFragmentType.ITEM, title = "发布单位", content = item.brand))
        cellList.add(CellFragmentBean(cellType = CellFragmentType.ITEM, title = "创建时间", content = item.createTime))
        // The region cell is the three parts concatenated in province, city, district order with
        // no separator.
        cellList.add(CellFragmentBean(cellType = CellFragmentType.ITEM, title = "所在地区", content = "${item.province}${item.city}${item.district}"))
        cellList.add(CellFragmentBean(cellType = CellFragmentType.ITEM, title = "详情", content = item.desc))
        // pic2 can be null, so an empty list is passed in its place and the picture-list cell gets
        // no images.
        cellList.add(CellFragmentBean(cellType = CellFragmentType.PICLIST, title = "工程项目照片", strList = item.pic2 ?: listOf()))
        cellList.add(CellFragmentBean(
                cellType = CellFragmentType.BUTTON,
                title = "查看发布企业信息",
                content = "您可以查看此工程业务信息的发布企业的相关信息",
                submit = {
                    this.findNavController().navigate(SeeProjectFragmentDirections.actionSeeProjectFragmentToSeeCpnFragment(item.cid, item.cpnSee))
                }
        ))
        // Uses the child fragment manager so the cell fragments are owned by this fragment.
        loader.showFragmentItem(cellList, childFragmentManager)
    }

}
