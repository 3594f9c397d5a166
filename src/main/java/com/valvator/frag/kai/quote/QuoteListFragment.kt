/*
 * Shows the quote list of one kai id with a count line and, when mutable, a button that adds a
 * quote. QuoteListViewModel does the loading. In onActivityCreated the id is handed to the view
 * model before fetchPriceList runs, so the request carries it. The RecyclerView's adapter reads
 * the same quoteList LiveData that the observer watches, and each new list updates the count text
 * and redraws the rows.
 */
package com.valvator.frag.kai.quote

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R

/**
 * kaiId and mutable come through the constructor; the system recreates the fragment with the
 * defaults, and its host then shows its cells anew.
 */
class QuoteListFragment(private val kaiId: Int? = null, private val mutable: Boolean = true) : Fragment() {

    /**
     * Set in onActivityCreated; reading it earlier throws.
     */
    private lateinit var viewModel: QuoteListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.quote_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the model and its list are shared by calls within this
        // fragment's lifetime.
        viewModel = ViewModelProviders.of(this).get(QuoteListViewModel::class.java)
        // Must come before any fetch or add; a null id is sent as the text "null".
        viewModel.id = kaiId
        if (mutable) {
            requireView().findViewById<Button>(R.id.add_quote_byn).setOnClickListener {
                viewModel.addQuote()
            }
        } else {
            // When not mutable the button is hidden, so addQuote cannot be triggered from this
            // screen.
            requireView().findViewById<Button>(R.id.add_quote_byn).visibility = View.GONE
        }
        viewModel.fetchPriceList()

        requireView().findViewById<RecyclerView>(R.id.myQuoteListHolder)
            .apply {
                // seeMode is always false here, so taps navigate from KaiFragment.
                adapter = QuoteListAdapter(viewModel.quoteList, false)
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }


        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and never
        // touches a missing view.
        viewModel.quoteList.observe(viewLifecycleOwner, Observer { list ->
            requireView().findViewById<TextView>(R.id.quote_count_tv).setText(
                "此开烟当前有" + list.size + "条报价。" +
                        if (!mutable) "此烟已经递出，不可再添加报价。" else ""
            )
            Log.d("QuoteListFragment", list.toString())
            // The adapter does not observe the list itself, so this call is what refreshes the
            // rows.
            requireView().findViewById<RecyclerView>(R.id.myQuoteListHolder).adapter?.notifyDataSetChanged()
        })
    }
}
