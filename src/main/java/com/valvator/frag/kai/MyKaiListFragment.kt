/*
 * Hosts the screen that lists the user's Kai items. It gets the view model, gives the RecyclerView
 * an adapter over that view model's LiveData, and redraws on each change. Two buttons reload the
 * list from different sources. Both write into the same myKaiList, so the screen shows whichever
 * fetch finished last.
 */
package com.valvator.frag.kai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvator.R
import com.valvator.frag.me.BaseMeFragment
import androidx.recyclerview.widget.RecyclerView

class MyKaiListFragment : BaseMeFragment() {

    companion object {
        fun newInstance() = MyKaiListFragment()
    }

    private lateinit var viewModel: MyKaiListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.my_kai_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it and its list outlive a rotation.
        viewModel = ViewModelProviders.of(this).get(MyKaiListViewModel::class.java)

        // With no userInfo, nothing is fetched at start and the list stays empty until a button is
        // pressed.
        if (loginViewModel.userInfo.value != null) {
            viewModel.fetchMyKaiList()
        }

        val list = requireView().findViewById<RecyclerView>(R.id.myKaiList)
        list.run {
            // The adapter gets the LiveData itself, not a copy of its current value.
            adapter = MyKaiListAdapter(viewModel.myKaiList)
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.myKaiList.observe(viewLifecycleOwner, Observer {
            list.adapter?.notifyDataSetChanged()
        })

        requireView().findViewById<View>(R.id.myKaiListBtn).setOnClickListener { viewModel.fetchMyKaiList() }
        requireView().findViewById<View>(R.id.myCpnKaiListBtn).setOnClickListener { viewModel.fetchMyCpnKaiList() }
    }

}
