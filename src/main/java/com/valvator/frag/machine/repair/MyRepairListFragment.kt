/*
 * Shows the repair list from the view model and opens the repair screen when an item is tapped. On
 * activity creation it gets its view model and starts the fetch. It then wires an adapter whose
 * click handler navigates with the tapped item and observes the list LiveData. The fetch result
 * arrives asynchronously, so the adapter is filled only when the LiveData emits.
 */
package com.valvator.frag.machine.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import timber.log.Timber

/**
 * 我的维修
 */
class MyRepairListFragment : Fragment() {
    private lateinit var viewModel: MyRepairListViewModel
    private lateinit var listAdapter: RepairListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_repair_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its last list outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(MyRepairListViewModel::class.java)


        // Runs on every activity creation, including after rotation. The retained list stays on
        // screen until the new fetch replaces it.
        viewModel.fetchMyList()
        // The constructor flag's meaning lives in RepairListAdapter. click passes the tapped item
        // as the repairItem argument.
        listAdapter = object : RepairListAdapter(true) {
            override fun click(item: RepairData) {
                Timber.d("正在导航到机械维修编辑页面")
                this@MyRepairListFragment.findNavController().navigate(
                        MyRepairListFragmentDirections.actionMyRepairListFragmentToRepairFragment(item)
                )
            }
        }
        // onActivityCreated runs after onCreateView, so view has already been set here.
        val myRepairList: RecyclerView = view!!.findViewById(R.id.myRepairList)
        myRepairList.layoutManager = LinearLayoutManager(requireContext())
        myRepairList.adapter = listAdapter
        myRepairList.setHasFixedSize(true)
        // viewLifecycleOwner removes the observer when the view is destroyed, which avoids
        // stacking observers when the view is recreated.
        viewModel.myRepairList.observe(viewLifecycleOwner, Observer { newList ->
            newList?.let {
                listAdapter.submitList(it)
            }
        })
    }

    companion object {
        fun newInstance() = MyRepairListFragment()
    }
}
