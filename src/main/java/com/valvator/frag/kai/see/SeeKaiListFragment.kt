/*
 * Shows SeeKaiListViewModel.seeKaiList and refetches it in mode "my", "cpn", "prj" or "need",
 * where the last two also pass an id and a key. The project and need buttons clear the other
 * shared selection and open a manager screen in select mode. Observers on PrjPass.selectPrj and
 * NeedPass.selectNeed then fetch by whichever selection is non-null.
 */
package com.valvator.frag.kai.see

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvator.R
import com.valvator.frag.me.BaseMeFragment
import com.valvator.pass.NeedPass
import com.valvator.pass.PrjPass

class SeeKaiListFragment : BaseMeFragment() {
    /**
     * This runs once per fragment instance, not each time the user returns from a manager screen.
     * A selection made there therefore survives and reaches the observers that onActivityCreated
     * registers again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearSelectLive();
    }
    companion object {
        fun newInstance() =
            SeeKaiListFragment()
    }
    val TAG = "SeeKaiListFragment";
    private lateinit var viewModel: SeeKaiListViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.see_kai_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SeeKaiListViewModel::class.java)
        view!!.findViewById<RecyclerView>(R.id.seeKaiList).apply {
            // The adapter gets the LiveData itself, not a copy of its list, so the
            // notifyDataSetChanged call below is enough to show new data.
            adapter = SeeKaiListAdapter(viewModel.seeKaiList);
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        viewModel.seeKaiList.observe(viewLifecycleOwner, Observer {
            view!!.findViewById<RecyclerView>(R.id.seeKaiList).adapter?.notifyDataSetChanged();
        })

        view!!.findViewById<Button>(R.id.seeMyReceiveKaiBtn).setOnClickListener {
            fetchSeeMyReceiveKaiList();
        }

        view!!.findViewById<Button>(R.id.seeMyCpnReceiveKaiBtn).setOnClickListener {
            viewModel.fetchSeeKaiList("cpn");
        }

        // The need selection is cleared first so that, on returning, only the project observer
        // finds a non-null value and fetches.
        view!!.findViewById<Button>(R.id.seeKaiByPrjBtn).setOnClickListener {
            NeedPass.selectNeed.value = null;
            findNavController().navigate(
                SeeKaiListFragmentDirections.actionSeeKaiListFragmentToProjectManageFragment(true)
            )
        }
        // The reason is the same as for the project button, with the roles swapped.
        view!!.findViewById<Button>(R.id.seeKaiByNeedBtn).setOnClickListener {
            PrjPass.selectPrj.value = null;
            findNavController().navigate(
                SeeKaiListFragmentDirections.actionSeeKaiListFragmentToNeedManageFragment(true)
            )
        }

        PrjPass.selectPrj.observe(viewLifecycleOwner,{
            Log.d(TAG, "工程项目选择变化，即将按照工程项目刷新列表==="+it?.name);
            if(it != null){
                viewModel.fetchSeeKaiList("prj", it.id, it.key)
            }
        })

        NeedPass.selectNeed.observe(viewLifecycleOwner,{
            Log.d(TAG, "需求选择变化，即将按照需求刷新列表==="+it?.name);
            if(it != null){
                viewModel.fetchSeeKaiList("need", it.id, it.key)
            }
        })


        // The view model outlives the view, so a list already loaded is kept when the view is
        // rebuilt. Only a null list starts the default fetch.
        if(viewModel.seeKaiList.value == null){
            Log.d(TAG, "初始化界面，列表数据为null，即将刷新我收到的开炮列表");
            fetchSeeMyReceiveKaiList();
        }
    }

    /**
     * Without user info nothing is fetched and the list stays null, so the adapter shows zero
     * rows.
     */
    private fun fetchSeeMyReceiveKaiList() {
        if(loginViewModel.userInfo.value == null){
            return;
        }
        Log.d(TAG, "正在刷新我收到的开炮列表");
        viewModel.fetchSeeKaiList("my")
    }
    private fun clearSelectLive(){
        PrjPass.selectPrj.value = null;
        NeedPass.selectNeed.value = null;
    }

}
