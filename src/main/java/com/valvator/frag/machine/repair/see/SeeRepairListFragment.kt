/*
 * Shows repair needs for the selected category and lets the user open one. Each of the four
 * buttons asks SeeRepairListViewModel for the list in its own mode, reading the category at tap
 * time. The view model publishes one result, which the observer turns into the message text, the
 * stored radius and the adapter's list. Tapping a row navigates to the detail screen with that
 * RepairData as its argument.
 */
package com.valvator.frag.machine.repair.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.machine.repair.RepairData
import com.valvator.frag.machine.repair.RepairListAdapter
import com.valvator.frag.me.BaseMeFragment

class SeeRepairListFragment : BaseMeFragment() {

    private lateinit var viewModel: SeeRepairListViewModel

    /**
     * Row taps go through the navigation controller, so this fragment must sit in a navigation
     * graph that has the action to the detail screen.
     */
    val listAdapter: RepairListAdapter= object:RepairListAdapter(false){

        override fun click(item: RepairData) {
            findNavController().navigate(
                SeeRepairListFragmentDirections.actionSeeRepairListFragmentToSeeRepairFragment(
                    item
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_repair_list_fragment, container, false)
    }

    /**
     * The category cell is added here rather than in onCreateView, and only when the host does not
     * already hold one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //分类
        if (childFragmentManager.findFragmentById(R.id.seeRepairCateHost) == null) {
            val fragment = CateCellFragment(null, true)
            childFragmentManager
                .beginTransaction()
                .add(R.id.seeRepairCateHost, fragment)
                .commit()
        }

        // Scoped to this fragment, so the stored radius and the last result survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(SeeRepairListViewModel::class.java)

        ////////点击查看维修打量点//////////////
        requireView().findViewById<Button>(R.id.findSeeRepairLocalBtn).setOnClickListener {
            viewModel.fetchSeeRepairList(cate,SeeRepairListViewModel.Mode.Local)
        }

        requireView().findViewById<Button>(R.id.findSeeRepairCityBtn).setOnClickListener {
            viewModel.fetchSeeRepairList(cate,SeeRepairListViewModel.Mode.City)
        }

        // Each tap on the near button reads nextRadius, which grows the stored radius before the
        // request is sent.
        requireView().findViewById<Button>(R.id.findSeeRepairNearBtn).setOnClickListener {
            viewModel.fetchSeeRepairList(cate,SeeRepairListViewModel.Mode.Near,viewModel.nextRadius)
        }

        requireView().findViewById<Button>(R.id.findSeeRepairGlobalBtn).setOnClickListener {
            viewModel.fetchSeeRepairList(cate,SeeRepairListViewModel.Mode.Global)
        }

        val seeList = requireView().findViewById<RecyclerView>(R.id.seeRepairList)
        val layoutManager= LinearLayoutManager(requireContext())
        seeList.layoutManager = layoutManager
        seeList.setHasFixedSize(true)

        seeList.adapter = listAdapter

        // Bound to the view's lifecycle. LiveData hands its last value to a new observer, so a
        // recreated view gets its message and list back without a new request.
        viewModel.seeResultLive.observe(viewLifecycleOwner, Observer {
            it?.let {
                val msgTv = requireView().findViewById<TextView>(R.id.seeRepairMsgTv)
                msgTv.text = it.msg

                // Replaces the local radius with the one in the reply, so the next near tap adds
                // 30 to it. A reply radius of 100 makes the next request 130, and a null reply
                // radius makes it 50 again.
                viewModel.radius = it.radius

                listAdapter.submitList(it.list)
            }
        })
    }

    /**
     * Falls back to 0 when no category has been selected yet.
     */
    private val cate :Int
        get() = PublicData.selectCateIdLiveData.value ?: 0

    companion object {
        fun newInstance() = SeeRepairListFragment()
    }
}
