/*
 * Shows a company's goods as a vertical list. The fragment reads cpnId and cpnSee from its
 * navigation arguments and asks SeeCpnGoodListViewModel to load the goods. It binds a
 * MyGoodListAdapter to the view model's goodList, redraws the list each time goodList changes, and
 * sends every row tap to the good detail screen.
 */
package com.valvator.frag.good.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.good.MyGoodListAdapter
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick

/**
 * 公司商品
 * 本质上就是 普通list的样式
 * 不过要组装 点击响应
 */
class SeeCpnGoodListFragment : Fragment() {

    companion object {
        fun newInstance() = SeeCpnGoodListFragment()
    }

    /**
     * Parsed lazily from the fragment's arguments Bundle on first access, so a missing cpnId or
     * cpnSee only fails when onActivityCreated reads it.
     */
    private val args: SeeCpnGoodListFragmentArgs by navArgs()

    private lateinit var viewModel: SeeCpnGoodListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.see_cpn_good_list_fragment, container, false)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so view is already set for the lookup below. The view
        // model is scoped to this fragment and survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(SeeCpnGoodListViewModel::class.java)

        viewModel.fetchSeeCpnGoodsList(args.cpnId, args.cpnSee)

        with(view!!.findViewById<RecyclerView>(R.id.seeCpnGoodList)) {
            this.adapter = MyGoodListAdapter(viewModel.goodList, object : ListItemClick() {

                // The tapped position and item are not passed on, so every row opens the same
                // destination.
                override fun <T> onItemClick(holder: ListMainViewHolder, position: Int, item: T) {
                    this@SeeCpnGoodListFragment.findNavController().navigate(
                        R.id.action_seeCpnGoodListFragment_to_seeGoodFragment
                    )
                }
            })

            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this.context)
            this.setHasFixedSize(true)

            // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
            // Each new list triggers a full redraw rather than item-level changes.
            viewModel.goodList.observe(viewLifecycleOwner, Observer {
                adapter?.notifyDataSetChanged()
            })

        }

    }

}
