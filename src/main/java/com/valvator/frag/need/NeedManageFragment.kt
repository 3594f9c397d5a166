/*
 * Shows the user's needs in a RecyclerView fed by the view model's needList LiveData. The list
 * reloads through fetchMyCpnNeedList whenever the shared PrjPass.selectPrj value changes, or with
 * 0 when the user asks for every need. The project filter is picked on a separate screen, and the
 * choice comes back through PrjPass.selectPrj, which this fragment clears when it is destroyed.
 */
package com.valvator.frag.need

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
import com.valvator.pass.PrjPass

class NeedManageFragment : BaseMeFragment() {

    /**
     * Assigned in onActivityCreated and scoped to this fragment, so it survives configuration
     * changes but not the fragment itself.
     */
    private lateinit var viewModel: NeedManageViewModel
    private val args by navArgs<NeedManageFragmentArgs>()

    companion object {
        fun newInstance() =
            NeedManageFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.need_manage_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(NeedManageViewModel::class.java)
        // With a project already selected, the observer below gets the current value when it
        // becomes active and loads that project. The unfiltered fetch is only needed when there is
        // none.
        if (PrjPass.selectPrj.value == null) {
            fetchAllNeed()
        }
        // Tied to viewLifecycleOwner so it detaches with the view. Null values, such as the one
        // set in onDestroy, trigger no fetch.
        PrjPass.selectPrj.observe(viewLifecycleOwner, Observer {
            it?.let {
                viewModel.fetchMyCpnNeedList(it.id)
            }
        })

        // args.selectMode comes from the navigation arguments and is passed to the adapter
        // unchanged.
        val adapter = NeedManageListAdapter(viewModel.needList, args.selectMode)
        val linearLayoutManager = LinearLayoutManager(context)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.needManageList).apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            this.adapter = adapter
        }
        // Any new needList value redraws the whole list rather than applying item-level changes.
        viewModel.needList.observe(viewLifecycleOwner, Observer {
            recyclerView.adapter?.notifyDataSetChanged()
        })

        requireView().findViewById<Button>(R.id.showAllNeedBtn).setOnClickListener {
            fetchAllNeed()
        }
        requireView().findViewById<Button>(R.id.showNeedByPrjBtn).setOnClickListener {
            // The project picked on that screen comes back through PrjPass.selectPrj, which fires
            // the observer above.
            findNavController().navigate(NeedManageFragmentDirections.actionGlobalSelectProjectFragment())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection so the next instance starts with the unfiltered list (see
        // the null check in onActivityCreated).
        PrjPass.selectPrj.value = null
    }

    private fun fetchAllNeed() {
        // Passes 0 in place of a project id; this is the request this fragment uses for the
        // unfiltered list.
        viewModel.fetchMyCpnNeedList(0)
    }

}
