/*
 * Shows one company's machines in a list. The navigation arguments pick the company, the view
 * model loads the machines, and the list adapter reads the view model's LiveData directly. This
 * fragment only redraws the list when new data arrives. The view model must be obtained before the
 * fetch and before the adapter is built, because both use it.
 */
package com.valvator.frag.machine.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.machine.MachineListAdapter
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick

/**
 * 观察厂商的生产设备列表
 */
class SeeCpnMachineListFragment : Fragment() {

    companion object {
        fun newInstance() = SeeCpnMachineListFragment()
    }

    private lateinit var viewModel: SeeCpnMachineListViewModel

    private val args: SeeCpnMachineListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_cpn_machine_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment. The fetch on the next line runs on every call
        // here, including when a retained view model already holds data.
        viewModel = ViewModelProviders.of(this).get(SeeCpnMachineListViewModel::class.java)
        viewModel.fetchSeeCpnMachineList(args.cpnId, args.cpnSee)

        val view = requireView()
        with(view) {
            val recyclerView = findViewById<RecyclerView>(R.id.seeCpnMachineList)
            // The adapter gets the LiveData itself rather than a copy. The tap handler ignores the
            // tapped position and data, so the detail screen is opened without arguments.
            recyclerView.adapter = MachineListAdapter(viewModel.machineList, object : ListItemClick() {
                override fun <T> onItemClick(holder: ListMainViewHolder, position: Int, data: T) {
                    findNavController().navigate(R.id.action_seeCpnMachineListFragment_to_seeMachineFragment)
                }
            })
            val context = recyclerView.context
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Tells RecyclerView that content changes never resize the list view itself.
            recyclerView.setHasFixedSize(true)
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each
            // emission redraws every row.
            viewModel.machineList.observe(viewLifecycleOwner, Observer {
                recyclerView.adapter?.notifyDataSetChanged()
            })
        }
    }
}
