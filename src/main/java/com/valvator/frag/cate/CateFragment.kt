/*
 * Shows categories in a RecyclerView fed by CateViewModel and swaps the adapter's data between the
 * main list, search results and favourites. Views are looked up in onActivityCreated, once
 * onCreateView has inflated the layout, and LiveData observers bound to the view lifecycle push
 * each new list into the adapter. Typing in the menu's SearchView calls searchCate for every
 * change. When the main list comes back empty for a category other than primaryCate(), that
 * category counts as the final choice: it is written to PublicData.selectCateIdLiveData and the
 * fragment pops back.
 */
package com.valvator.frag.cate

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.NetIndicator
import com.valvator.PublicData
import com.valvator.R
import timber.log.Timber

/**
 * A fragment representing a list of Items.
 */
class CateFragment : Fragment() {

    private val viewModel: CateViewModel by viewModels()
    private lateinit var viewAdapter: CateListAdapter
    private var recyclerView: RecyclerView? = null
    private lateinit var viewManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        container?.apply {
            this.findViewById<SearchView?>(R.id.cate_app_bar_search)
        }
        return inflater.inflate(R.layout.cate_fragment, container, false)
    }

    companion object {
        fun newInstance() = CateFragment()
        private const val TAG = "CateFragment"
    }

    /**
     * requireView() is only valid here because onCreateView has already returned the inflated
     * layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        viewManager = layoutManager
        // The request starts before the observers below exist, and LiveData still hands its latest
        // value to each observer when it is attached.
        viewModel.updateList()
        viewAdapter = CateListAdapter(viewModel)
        val favBtn: Button = requireView().findViewById(R.id.buttonFavCate)
        // Reads favList once per click instead of observing it, so the adapter shows favourites as
        // they were at the moment of the click.
        favBtn.setOnClickListener {
            (viewModel.favList.value ?: emptyList()).apply {
                if (this.isNotEmpty()) {
                    NetIndicator.resetStatus()
                } else {
                    NetIndicator.empty()
                }
                viewAdapter.data = this
            }
        }

        val categoryBtn: Button = this.requireView().findViewById(R.id.buttonAllCate)
        categoryBtn.setOnClickListener {
            // Passes the value primaryCate() returns to setCate, the same value the listData
            // observer excludes from the pick-and-return path.
            viewModel.setCate(viewModel.primaryCate())
        }

        val addBtn: Button = this.requireView().findViewById(R.id.buttonAddCate)
        addBtn.setOnClickListener {
            findNavController().navigate(R.id.action_cateFragment_to_newCateFragment)
        }

        val recyclerView: RecyclerView = requireView().findViewById(R.id.cateList)
        this.recyclerView = recyclerView
        recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = viewManager
            adapter = viewAdapter
        }
        viewModel.apply {
            // Example: cateId is 5, 5 is not primaryCate(), and the list arrives empty, so
            // findCate(5) publishes 5 and navigates up. If cateId is null, currId is -1, and -1
            // takes the same path unless primaryCate() returns -1.
            listData.observe(viewLifecycleOwner, Observer {
                NetIndicator.resetStatus()
                val currId = viewModel.cateId.value ?: -1
                Log.d(
                    TAG,
                    "listData.observe数据id===${currId}===${it}"
                )
                if (it.isEmpty() and (currId != primaryCate())) {
                    findCate(currId)
                }
                // Runs even after findCate has navigated up, so the adapter still receives the
                // empty list.
                viewAdapter.data = it
            })
            searchResult.observe(viewLifecycleOwner, Observer {
                viewAdapter.data = it
            })
            favList.observe(viewLifecycleOwner, Observer {

            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.cate_fragment_menu, menu)
        val searchItem = menu.findItem(R.id.cate_app_bar_search)
        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.apply {
            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning true consumes submit with no extra work, because onQueryTextChange
                    // already ran the search for this text.
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query stays null after the safe call, so searchCate has to accept
                    // null as well as trimmed text.
                    val needle = newText?.trim()
                    viewModel.searchCate(needle)
                    return true
                }

            })
            // Returning true tells SearchView that the listener replaces its default close
            // handling of clearing the query and collapsing.
            this.setOnCloseListener {
                NetIndicator.resetStatus()
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "CateFragment正在启动onStart")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "CateFragment加载完成onResume")
    }

    override fun onPause() {
        super.onPause()
        // Resets the shared indicator so an empty or loading state does not outlive this screen.
        NetIndicator.resetStatus()
    }

    /**
     * Publishes the id before navigateUp, so the previous destination can read the chosen category
     * once it resumes.
     */
    private fun findCate(id: Int) {
        Log.e(TAG, "找到所选品类" + id)
        PublicData.selectCateIdLiveData.value = id
        Timber.i("正在从品类选择页面返回")
        findNavController().navigateUp()
        Timber.i("正在设置PublicData.parentCate=PublicData.primaryCate")
    }

}
