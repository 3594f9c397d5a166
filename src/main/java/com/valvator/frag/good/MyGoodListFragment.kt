/*
 * Shows the signed-in user's own goods and leads to the add and edit screens. On activity creation
 * it gets the fragment-scoped MyGoodListViewModel and starts the fetch only when loginViewModel
 * already holds user info. It hands the adapter the view model's LiveData itself, so the observer
 * only has to call notifyDataSetChanged. Tapping a row opens the edit screen, which gets the
 * tapped item through GoodPass.selectGood, set by the adapter.
 */
package com.valvator.frag.good

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.me.BaseMeFragment
import com.valvator.part.common.ListMainViewHolder
import com.valvator.part.list.main.ListItemClick

/**
 * A simple [Fragment] subclass.
 * Use the [MyGoodListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MyGoodListFragment : BaseMeFragment() {
    private lateinit var viewModel: MyGoodListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.my_good_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(MyGoodListViewModel::class.java)

        requireView().findViewById<Button>(R.id.gotoAddGoodBtn).setOnClickListener {
            findNavController().navigate(R.id.action_myGoodListFragment_to_addGoodFragment)
        }

        // Without user info, no request is made and the list stays empty, because getItemCount
        // returns 0 for a null value.
        if (loginViewModel.userInfo.value != null) {
            viewModel.fetchMyGoodList()
        }

        requireView().findViewById<RecyclerView>(R.id.myGoodList).run {
            adapter = MyGoodListAdapter(viewModel.myGoodList, click = object : ListItemClick() {
                override fun <T : Any?> onItemClick(holder: ListMainViewHolder, position: Int, item: T) {
                    findNavController().navigate(R.id.action_myGoodListFragment_to_goodEditFragment)
                }
            })
            layoutManager = LinearLayoutManager(context)
            // Fixed size only means that content changes do not resize the RecyclerView itself.
            setHasFixedSize(true)
        }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and a
        // recreated view does not get a second observer.
        viewModel.myGoodList.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<RecyclerView>(R.id.myGoodList).adapter?.notifyDataSetChanged()
        })

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment MyGoodListFragment.
         */
        fun newInstance() =
            MyGoodListFragment()
    }
}
