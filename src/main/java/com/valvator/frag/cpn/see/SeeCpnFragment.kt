/*
 * Shows one company record, picked by the navigation arguments id and see, as a stack of cell
 * rows. onActivityCreated gets SeeCpnViewModel, starts the fetch and observes its seeCpn LiveData.
 * Each SeeCpnBean it delivers goes to showView, which builds a list of CellFragmentBean entries
 * and hands it to FragmentCellLoader for the seeCpnHolder container. The bean's type and verify
 * fields decide which rows and warning cards appear, and two button rows navigate on while
 * forwarding the same id and see.
 */
package com.valvator.frag.cpn.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvator.R
import com.valvator.frag.cell.CellDialogType
import com.valvator.frag.cell.CellFragmentBean
import com.valvator.frag.cell.CellFragmentType
import com.valvator.frag.cell.FragmentCellLoader

class SeeCpnFragment : Fragment() {

    companion object {
        fun newInstance() = SeeCpnFragment()
    }

    private lateinit var viewModel: SeeCpnViewModel

    /**
     * Read lazily from the fragment's arguments through SeeCpnFragmentArgs.fromBundle, which
     * throws if id or see is missing.
     */
    val args: SeeCpnFragmentArgs by navArgs()

    val loader = FragmentCellLoader(R.id.seeCpnHolder)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.see_cpn_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SeeCpnViewModel::class.java)

        // Each run of this callback starts a new fetch, even if seeCpn already holds a bean;
        // LiveData gives its latest value to a newly active observer, so the result is shown
        // whichever finishes first.
        viewModel.fetchSeeCpn(args.id, args.see)

        // Observing with viewLifecycleOwner means showView runs only while a view exists, which
        // the requireView calls inside it depend on.
        viewModel.seeCpn.observe(viewLifecycleOwner, Observer {
            showView(it)
        })
    }

    private fun showView(cpn: SeeCpnBean){

        val list = arrayListOf<CellFragmentBean>()

        // A type other than 1 reveals noCpnCard and skips the brand, main image, slogan and
        // description rows; for example type 0 yields five rows, while type 1 yields nine.
        if (cpn.type != 1) {
            // Cards are only made visible here, never hidden, so their starting visibility comes
            // from the layout.
            requireView().findViewById<CardView>(R.id.noCpnCard).apply {
                visibility = View.VISIBLE
            }
        } else {
            // An unverified record still gets all four rows; the only difference is that
            // notCpnVerifyCard is revealed.
            if (cpn.verify != 1) {
                requireView().findViewById<CardView>(R.id.notCpnVerifyCard).apply {
                    visibility = View.VISIBLE

                }
            }
            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    title = "企业招牌",
                    content = cpn.brand,
                )
            )

            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.IMAGE,
                    title = "主图",
                    path = cpn.pic1,
                )
            )

            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    title = "企业理念",
                    content = cpn.slogan,
                )
            )

            list.add(
                CellFragmentBean(
                    cellType = CellFragmentType.ITEM,
                    title = "企业简介",
                    content = cpn.desc,
                )
            )
        }

        // Province, city and district are joined with no separator between them.
        list.add(
            CellFragmentBean(
                cellType = CellFragmentType.ITEM,
                title = "地区",
                content = "${cpn.province}${cpn.city}${cpn.district}"
            )
        )

        list.add(
            CellFragmentBean(
                cellType = CellFragmentType.ITEM,
                title = "启用时间",
                content = cpn.createTime
            )
        )
        // The second and third values are passed by position; the submit lambda forwards args.id
        // and args.see as cpnId and cpnSee to the goods list action.
        list.add(
            CellFragmentBean(
                cellType = CellFragmentType.BUTTON,
                false,
                CellDialogType.TEXT,
                title = "查看此公司的经营业务",
                content = "公司经营项目",
                submit = {
                    findNavController().navigate(
                        SeeCpnFragmentDirections.actionSeeCpnFragmentToSeeCpnGoodListFragment(
                            args.id,
                            args.see
                        )
                    )
                },
            )
        )
        list.add(
            CellFragmentBean(
                cellType = CellFragmentType.BUTTON,
                false,
                CellDialogType.TEXT,
                title = "查看此公司的工程机械",
                content = "公司的工程机械",
                desc = "如果此公司有工程机械的租赁或销售业务，您可以查看工程机械的信息。",
                submit = {
                    findNavController().navigate(
                        SeeCpnFragmentDirections.actionSeeCpnFragmentToSeeCpnMachineListFragment(
                            args.id,
                            args.see
                        )
                    )
                },
            )
        )
        // orEmpty turns a null pic2 into an empty list, so the album row is added in every case.
        list.add(
            CellFragmentBean(
                cellType = CellFragmentType.PICLIST,
                title = "企业相册",
                strList = cpn.pic2.orEmpty(),
            )
        )

        // Passing childFragmentManager ties whatever the loader adds to this fragment rather than
        // to the activity.
        loader.showFragmentItem(list, childFragmentManager)

    }
}
