/*
 * Shows a list of needs for the selected product category, fetched through SeeNeedListViewModel.
 * Each search button sets the view model's radius, then calls fetchData with a mode code.
 * fetchData checks the shared category selection and either shows an alert or asks the view model
 * to fetch. Results come back as LiveData, and observers refresh the adapter and the info text.
 * The business address id and key from AddPass.selectAdd are stored on the view model and are used
 * by later fetches.
 */
package com.valvator.frag.need.see

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.me.BaseMeFragment
import com.valvator.pass.AddPass
import com.valvator.pass.ItemIdBeam
import timber.log.Timber

class SeeNeedListFragment : BaseMeFragment() {
    private lateinit var viewModel: SeeNeedListViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; later steps find child views through requireView().
        return inflater.inflate(R.layout.see_nedd_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fm = childFragmentManager
        // The category picker is kept by this screen's own manager, which restores it after a
        // recreation, so it is added only when the holder has none yet.
        if (fm.findFragmentById(R.id.cateHolder) == null) {
            fm.beginTransaction()
                    .add(R.id.cateHolder, CateCellFragment(null, true))
                    .commit()
        }

        // Scoped to this fragment, so radius, address and results survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(SeeNeedListViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.seeNeedList).apply {
            // The adapter gets the LiveData itself, not a list, and the observer below only asks
            // for a full refresh.
            adapter = SeeNeedListAdapter(viewModel.seeNeedList)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not register it twice.
            viewModel.seeNeedList.observe(viewLifecycleOwner, Observer {
                this.adapter?.notifyDataSetChanged()
            })
        }
        viewModel.seeNeedMsg.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.needListInfoTv).text = it
        })
        // District and city searches reset the radius to 20 before fetching. The global search
        // uses 30.
        requireView().findViewById<Button>(R.id.seeNeedByDistrictBtn).setOnClickListener {
            viewModel.radius = 20
            fetchData(viewModel.districtMode)
        }
        requireView().findViewById<Button>(R.id.seeNeedByCityBtn).setOnClickListener {
            viewModel.radius = 20
            fetchData(viewModel.cityMode)
        }
        // Unlike the other buttons, this one grows the current radius instead of resetting it.
        requireView().findViewById<Button>(R.id.seeNeedNearbyBtn).setOnClickListener {
           moreNeed()
        }
        requireView().findViewById<Button>(R.id.seeGlobalNeedBtn).setOnClickListener {
            viewModel.radius = 30
            fetchData(viewModel.globalMode)
        }
        // The address is only stored here and takes effect on the next fetch. A null beam clears
        // both fields.
        AddPass.selectAdd.observe(viewLifecycleOwner, Observer<ItemIdBeam?> { beam ->
            Timber.d("正在设置查找业务用的经营地址${beam?.id}")

            viewModel.addId = beam?.id
            viewModel.addKey = beam?.key
        })
        // The dialog offers three choices: widen the near search, reset it to radius 30, or open
        // address management in select mode to pick another address.
        requireView().findViewById<Button>(R.id.showMoreDialogBtn).setOnClickListener {
            val dialog: AlertDialog = android.app.AlertDialog.Builder(context)
                    .setTitle("查看更多需求")
                    .setMessage("您可以查看其它经营地址所在区域的业务需求，也可以扩大当前经营地址的业务查询范围。")
                    .setNegativeButton("扩大查询范围") { _, _ ->
                        moreNeed()
                    }
                    .setNeutralButton("重置查询范围") { _, _ ->
                        viewModel.radius = 30
                        // The radius is set to 30 and the near-mode fetch runs at that radius.
                        fetchData(viewModel.nearMode)
                    }
                    .setPositiveButton("查询其他经营地址的业务") { _, _ ->
                        findNavController().navigate(SeeNeedListFragmentDirections.actionSeeNeddListFragmentToCpnLocationManageFragment(true))
                    }
                    .create()
            dialog.show()

        }
    }
    /**
     * The radius lives in the view model and keeps growing. Starting from the default 20, one call
     * gives 50 and a second gives 80, until a button resets it.
     */
    private fun moreNeed(){
        viewModel.radius = viewModel.radius + 30
        fetchData(viewModel.nearMode)
    }

    /**
     * A category id of 0 is rejected just like a missing one, so no request is sent without a real
     * category.
     */
    private fun fetchData(mode: Int) {
        val cate = cate()
        if (null == cate || 0 == cate) {
            Box.alert("请选产品分类", requireContext())
            return
        }
        viewModel.fetchSeeNeedList(cate, mode)
    }

    /**
     * Reads the app-wide category selection in PublicData, not state held by this fragment.
     */
    fun cate(): Int? {
        // A null value makes this return null, and fetchData then shows the category alert.
        val cate = PublicData.selectCateLiveData.value
        return cate?.id
    }


    /**
     * Builds the fragment with no arguments.
     */
    companion object {
        fun newInstance() = SeeNeedListFragment()
    }
}
