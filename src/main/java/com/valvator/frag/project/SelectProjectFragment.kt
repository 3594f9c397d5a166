/*
 * Shows the enabled projects in a list that refreshes whenever the live query changes, shows a
 * placeholder text when that list is empty, and offers a button that opens project management.
 * Setup runs in onActivityCreated, after onCreateView has inflated the layout, so requireView()
 * lookups succeed there. When business mode is off, a dialog whose only button navigates back
 * appears, but the list is still set up behind it.
 */
package com.valvator.frag.project

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.frag.me.BaseMeFragment

class SelectProjectFragment : BaseMeFragment() {

    /**
     * Assigned in onActivityCreated; reading it before then throws.
     */
    private lateinit var viewModel: SelectProjectViewModel
    /**
     * Scoped to this fragment and created lazily, on its first use by the two fetch calls below.
     */
    val prjViewModel: ProjectManageViewModel by viewModels()

    companion object {
        fun newInstance() = SelectProjectFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.select_project_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SelectProjectViewModel::class.java)
        // Showing the dialog does not halt this method: the fetches, the list and the button below
        // are still wired up.
        if (!PublicData.businessMode) {
            AlertDialog.Builder(requireContext())
                .setTitle("无需选择工程项目")
                .setMessage("您正在使用开搞工业版，业务类型为工业制造等非工程类业务，无需选择工程项目信息。")
                .setPositiveButton("返回") { _, _ ->
                    findNavController().navigateUp()
                }.create().show()
        }

        prjViewModel.fetchCpnPrjList()
        prjViewModel.fetchPrjCateList()


        val prjList = viewModel.prjList
        val adapter = ManageProjectListAdapter(prjList, true)
        val layoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.selectProjectList)
        // Item changes do not alter the RecyclerView's own size, so it can skip relaying out
        // itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Bound to the view lifecycle, so updates stop once the view is destroyed; each emission
        // redraws every row rather than only the changed ones.
        viewModel.prjList.observe(viewLifecycleOwner, { it ->
            if(it.isEmpty()) {
                requireView().findViewById<TextView>(R.id.noPrjAlert).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.noPrjAlert).visibility = View.GONE
            }
            recyclerView.adapter?.notifyDataSetChanged()
        })

        requireView().findViewById<Button>(R.id.gotoPrjManage).setOnClickListener{
            // Navigates by the bare action id and passes no argument Bundle.
            findNavController().navigate(R.id.action_selectProjectFragment_to_projectManageFragment)
        }
    }

}
