/*
 * Shows the location list from CpnLocationManageViewModel in a RecyclerView and lets the user add
 * a location. Once the view exists, onActivityCreated gets the ViewModel, starts the list fetch
 * and binds an adapter. The adapter is built on the locationList LiveData and the selectMode
 * navigation argument, and the whole list is redrawn whenever that LiveData changes.
 */
package com.valvator.frag.cpn.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R

class CpnLocationManageFragment : Fragment() {

    companion object {
        fun newInstance() = CpnLocationManageFragment()
    }

    private lateinit var viewModel: CpnLocationManageViewModel
    private val args: CpnLocationManageFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cpn_location_manage_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to this fragment keeps the same ViewModel across configuration changes, yet the
        // fetch on the next line runs again each time this method runs.
        viewModel = ViewModelProviders.of(this).get(CpnLocationManageViewModel::class.java)
        viewModel.fetchCpnLocationList()
        var viewManager=LinearLayoutManager(this.requireContext());
        // The adapter gets the LiveData itself rather than a list copy. selectMode is false when
        // the navigation arguments leave it out.
        var viewAdapter = LocationListAdapter(viewModel.locationList,args.selectMode);
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.cpn_location_list).apply{
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = viewManager

            // specify the adapter
            adapter = viewAdapter
        }
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so
        // notifyDataSetChanged never reaches a RecyclerView that is gone.
        viewModel.locationList.observe(viewLifecycleOwner, Observer {
            recyclerView.adapter?.notifyDataSetChanged()
        })
        requireView().findViewById<Button>(R.id.new_cpn_location_btn).setOnClickListener {
            viewModel.addLoc()
        }
    }

}
