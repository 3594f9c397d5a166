/*
 * Builds the home screen. It binds a to-do RecyclerView to the view model's list data and wires
 * each button to a navigation action, or, for the industry data button, to an alert. Setup runs in
 * onActivityCreated because it needs both the inflated view and the view model.
 */
package com.valvator.frag.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.common.Box

class HomeFragment : Fragment() {

    private lateinit var viewModel: HomeViewModel

    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        // The to-do list shows what Room holds and is refreshed from index/todo.
        val todoAdapter = TodoListAdapter(viewModel.listData)
        requireView().findViewById<RecyclerView>(R.id.homeTodoList).adapter = todoAdapter
        viewModel.listData.observe(viewLifecycleOwner) { todoAdapter.notifyDataSetChanged() }
        viewModel.updateTodoList()

        requireView().findViewById<Button>(R.id.homeGotoAddGoodBtn).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_addGoodFragment)
        }

        requireView().findViewById<Button>(R.id.homeGotoManageGoodListBtn).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_myGoodListFragment)
        }

        // Both machine-list buttons go to the same destination. The only difference is the seller
        // flag: true here and false for gotoMyMachineListBtn below.
        requireView().findViewById<Button>(R.id.gotoMySellMachineListBtn).setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMyMachineListFragment(true))
        }

        requireView().findViewById<Button>(R.id.gotoMyMachineListBtn).setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToMyMachineListFragment(false))
        }

        requireView().findViewById<Button>(R.id.gotoSeeSellMachineBtn).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_buyMachineListFragment)
        }

        // This button does not navigate. It shows a fixed message through Box.alert using the
        // current context.
        requireView().findViewById<Button>(R.id.gotoIndustryData).setOnClickListener {
            Box.alert("此功能目前仅向部分用户开放，如有需要，请联系客服。",requireContext())
        }

        requireView().findViewById<Button>(R.id.gotoMachineServiceBtn).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_repairHomeFragment)
        }

        requireView().findViewById<Button>(R.id.gotoMachineServiceProvider).setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_maintenanceFacilitatorFragment)
        }
    }

}
