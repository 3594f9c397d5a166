/*
 * Shows the quotes fetched for an id and a see value: the fragment has the view model start the
 * fetch, hands the view model's LiveData to a RecyclerView adapter, and on every emitted list
 * rewrites a count label and redraws all rows.
 */
package com.valvator.frag.kai.quote.see

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.kai.quote.QuoteListAdapter

/**
 * The defaults give the no-argument constructor that the system recreates it with; its host then
 * shows its cells anew.
 */
class SeeQuoteListFragment(private val id:Int? = null,private val see:String? = null) : Fragment() {

    private lateinit var viewModel: SeeQuoteListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_quote_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this)[SeeQuoteListViewModel::class.java]
        // Runs each time the activity is created, so a recreated fragment asks again even when the
        // retained view model already holds a list.
        viewModel.fetchSeeQuoteList(id,see)
        val list=requireView().findViewById<RecyclerView>(R.id.seeQuoteListHolder)
        list.adapter=QuoteListAdapter(viewModel.quoteList,true)
        list.layoutManager= LinearLayoutManager(list.context)
        list.setHasFixedSize(true)
        // Tied to the view lifecycle, so updates stop once the view is destroyed and the count
        // text is only set while a view exists.
        viewModel.quoteList.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.seeQuoteInfoTv).text="此开烟当前有${it.size}条报价。"
            list.adapter?.notifyDataSetChanged()
        })
    }

}
