/*
 * Shows the signed-in user's machines in a list and offers buttons to add a machine or open the
 * repair list. onActivityCreated gets the ViewModel, wires the buttons and the RecyclerView, and
 * observes the ViewModel's LiveData so each new list redraws the rows. onStart asks the ViewModel
 * to fetch the list, but only when a user is logged in. That fetch relies on onActivityCreated
 * having assigned viewModel first, which the lifecycle order provides.
 */
package com.valvator.frag.machine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.me.BaseMeFragment
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick

class MyMachineListFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = MyMachineListFragment()
    }

    private lateinit var viewModel: MyMachineListViewModel

    /**
     * Parsed lazily from the fragment's arguments on first access; seller is false when the caller
     * passed nothing.
     */
    private val args: MyMachineListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_machine_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the fetched list is kept across configuration changes.
        viewModel = ViewModelProviders.of(this).get(MyMachineListViewModel::class.java)
        // view!! depends on onCreateView having returned the inflated layout.
        view!!.findViewById<Button>(R.id.gotoAddSellMahineBtn).setOnClickListener {
            // Forwards this screen's seller flag unchanged to the add screen.
            findNavController().navigate(MyMachineListFragmentDirections.actionMyMachineListFragmentToAddMyMachineFragment(
                args.seller
            ))
        }
        view!!.findViewById<Button>(R.id.gotoMyMachineRepairNeedListBtn).setOnClickListener {
            findNavController().navigate(R.id.action_myMachineListFragment_to_myRepairListFragment)
        }
        val rv = view!!.findViewById<RecyclerView>(R.id.mySellMachineList)

        // The adapter gets the LiveData itself, not a copy of the list. The click handler ignores
        // position and item, so every row opens the same edit screen with no arguments.
        rv.adapter = MachineListAdapter(viewModel.myMachineList, object : ListItemClick(){
            override fun <T1 : Any?> onItemClick(holder: ListMainViewHolder, position: Int, t: T1) {
                findNavController().navigate(R.id.action_myMachineListFragment_to_machineEditFragment)
            }
        })

        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setHasFixedSize(true)

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed;
        // every new value redraws all rows.
        viewModel.myMachineList.observe(viewLifecycleOwner, Observer {
            rv.adapter?.notifyDataSetChanged()
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another screen fetches again; with no logged-in
        // user the list keeps its last value.
        if (loginViewModel.userInfo.value != null) {
            viewModel.fetchMyMachineList()
        }

    }

}
