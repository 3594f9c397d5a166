/*
 * Lists the user's machine repair service items and lets them add a new one or open one for
 * editing. MachineRepairServiceViewModel is shared at activity scope. Because of that, the list,
 * the selected item and the create and edit screens reached from here all see the same state. A
 * row click stores the item in selectItem before navigating, so the item is already in the shared
 * model when the edit screen opens.
 */
package com.valvator.frag.machine.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.me.BaseMeFragment

class ManageRepairServiceItemFragment : BaseMeFragment() {

    val viewModel: MachineRepairServiceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater
            .inflate(R.layout.manage_repair_service_item_fragment, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The list is refreshed only for a logged-in user. Otherwise it keeps whatever the shared
        // model already holds.
        if (loginViewModel.userInfo.value != null) {
            viewModel.freshList()
        }

        // view is non-null here because onCreateView returned the inflated layout.
        view!!.findViewById<Button>(R.id.addRepairServiceItemBtn).setOnClickListener {
            findNavController().navigate(R.id.action_manageRepairServiceItemFragment_to_createRepairServiceItemFragment)
        }
        val myAdapter = object : MyMachineServiceItemListAdapter() {
            override fun click(item: MyMachineServiceItemData) {
                // Set before navigating so the edit screen reads this item from the shared model.
                viewModel.selectItem.value = item
                findNavController().navigate(R.id.action_manageRepairServiceItemFragment_to_machineRepairServiceEditFragment)
            }
        }
        val list = view!!.findViewById<RecyclerView>(R.id.repairServiceItemList)
        list.adapter = myAdapter
        list.layoutManager = LinearLayoutManager(list.context)
        list.setHasFixedSize(true)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. A
        // null value is skipped, which leaves the last submitted list on screen.
        viewModel.machineServiceItemList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                myAdapter.submitList(it)
            }
        })

    }


}
