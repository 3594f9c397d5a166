/*
 * Shows repair service providers for the machine category chosen in an embedded picker, either as
 * a list or as markers on an AMap map. The search buttons read the shared category and ask the
 * activity-scoped FindRepairViewModel for results by adcode, by citycode or globally. The fragment
 * observes repairServiceList and draws each result in whichever view the radio group selects.
 * Picking an entry, from the list or from a marker's info window, stores it as the view model's
 * selectItem and navigates to the service detail screen. The MapView must be handed every
 * lifecycle callback, starting with onCreate in onViewCreated.
 */
package com.valvator.frag.machine.maintenance.repair

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.frag.cell.CateCellFragment
import com.valvator.frag.me.BaseMeFragment
import timber.log.Timber

class FindRepairServiceFragment : BaseMeFragment() {
    /**
     * Assigned in onViewCreated, and the lifecycle forwards further down rely on that having
     * happened.
     */
    private lateinit var mMapView: MapView
    private lateinit var aMap: AMap
    private lateinit var myLocationStyle : MyLocationStyle
    /**
     * Scoped to the activity, so results and the selected item outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val viewModel : FindRepairViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.find_repair_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMapView = requireView().findViewById(R.id.find_repair_service_map)
        // MapView needs onCreate with the saved state before its map is used; the matching
        // onResume, onPause, onSaveInstanceState and onDestroy calls are forwarded further down.
        mMapView.onCreate(savedInstanceState)
        myLocationStyle = MyLocationStyle() //初始化定位蓝点样式类
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(1);
        aMap = mMapView.map
        aMap.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    /**
     * The category picker is added here, after the view exists, so cateHost can be found; it is
     * committed to the child manager, once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On recreation the child manager restores the picker by itself, so a new one is added
        // only when none sits in cateHost yet; without this check two pickers would stack in the
        // container.
        if (childFragmentManager.findFragmentById(R.id.cateHost) == null) (CateCellFragment(null,true))
            .apply {
                this@FindRepairServiceFragment.childFragmentManager.beginTransaction()
                    .add(R.id.cateHost, this@apply)
                    .commit()
            }

        // The three buttons run the same search and differ only in the Mode passed to the view
        // model.
        requireView().findViewById<Button>(R.id.find_repair_by_ad_btn)
            .setOnClickListener {
                fetchList(FindRepairViewModel.Mode.adcode)
            }
        requireView().findViewById<Button>(R.id.find_repair_by_city_btn)
            .setOnClickListener {
                fetchList(FindRepairViewModel.Mode.citycode)
            }
        requireView().findViewById<Button>(R.id.find_repair_global_btn)
            .setOnClickListener {
                fetchList(FindRepairViewModel.Mode.global)
            }
        val recyclerList = requireView().findViewById<RecyclerView>(R.id.find_repair_list)
        recyclerList.adapter = listAdapter
        recyclerList.layoutManager = LinearLayoutManager(requireContext())
        recyclerList.setHasFixedSize(true)
        // LiveData replays its latest value to a new observer, so a recreated view redraws the
        // last result at once; null values are ignored.
        viewModel.repairServiceList.observe(viewLifecycleOwner) { res ->
            if(res!=null) { display(res) }
        }
        // Switching the radio only toggles which card is visible and does not redraw the data,
        // which display fills on each new result.
        requireView().findViewById<RadioGroup>(R.id.radio_group_see_find_repair).setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.seeFindRepairByListRadio -> showList()
                R.id.seeFindRepairByMapRadio -> showMap()
                else -> {}
            }
        }
    }

    private fun display(res : FindRepairData) {
        requireView().findViewById<TextView>(R.id.textView_find_repair_info).text = res.msg
        // Any id other than the list radio, including -1 when nothing is checked, falls through to
        // the map branch.
        val checkedId = requireView().findViewById<RadioGroup>(R.id.radio_group_see_find_repair).checkedRadioButtonId
        when(checkedId) {
            R.id.seeFindRepairByListRadio -> {
                showList()
                listAdapter.submitList(res.listData)
            }
            else -> {
                Timber.i("正在以地图方式显示维修服务商")
                showMap()
                // Markers from the previous result are removed first, so repeated searches do not
                // pile up on the map.
                aMap.clear()
                res.listData?.forEach { item ->
                    val kgPosition = LatLng(item.lat,item.lng)

                    //添加 带 坐标图标 和 文本框的覆盖物
                    val markerOptions=MarkerOptions() //创建 MarkerOptions对象
                        .icon(BitmapDescriptorFactory.defaultMarker(210.0f)) //设置安卓默认自带的图标,可传入自定义图片
                        .position(kgPosition) //坐标位置
                        .title(item.brand) //标题
                        .snippet(item.name) //小标题
                        .draggable(false) //设置是否可拖动
                    aMap.addMarker(markerOptions)
                        .apply {
                            showInfoWindow() //显示 信息窗
                            // 记住标记对应的服务商，点击信息窗时取回
                            `object` = item
                        }
                    // The listener belongs to the map, not to one marker, so each pass replaces
                    // the same single listener; it finds the provider through the marker's stored
                    // object, and the safe cast yields null if that object is not a Data.
                    aMap.setOnInfoWindowClickListener { marker ->
                        viewModel.selectItem = marker.`object` as? FindRepairData.Data
                        findNavController().navigate(R.id.action_findRepairServiceFragment_to_seeRepairServiceFragment)
                    }
                }
                // A null list skips the loop and leaves the map cleared; only then is the empty
                // result reported.
                if(res.listData==null){
                    Box.toast("没有可显示的维修服务商")
                    return
                }
            }
        }
    }

    private fun showMap() {
        requireView().findViewById<FrameLayout>(R.id.find_repair_list_card).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.find_repair_map_card).visibility = View.VISIBLE
    }

    private fun showList() {
        requireView().findViewById<FrameLayout>(R.id.find_repair_list_card).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.find_repair_map_card).visibility = View.GONE
    }

    private fun fetchList(mode: FindRepairViewModel.Mode) {
        val cate = getCateId()
        // Both null (no category picked) and 0 count as unselected: the user is alerted and no
        // request is sent.
        if ((cate==null)||(cate==0)) {
            Box.alert("请选择要修理的机械的品类",requireContext())
            return
        }
        viewModel.findRepairList(cate, mode)
    }

    /**
     * Reads the category shared through PublicData, the one the embedded category picker shows.
     */
    private fun getCateId() : Int? = PublicData.selectCateIdLiveData.value

    /**
     * Created with the fragment, before any view exists; a click stores the chosen provider in the
     * shared view model before navigating, the same path the map's info window takes.
     */
    private val listAdapter = object : FindRepairListAdapter() {
        override fun onClick(item: FindRepairData.Data) {
            viewModel.selectItem = item
            findNavController().navigate(R.id.action_findRepairServiceFragment_to_seeRepairServiceFragment)
        }
    }

    /**
     * Only the MapView is destroyed here; the view model and its data live on with the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    /**
     * Lets the MapView save its own state, which comes back through savedInstanceState to onCreate
     * in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

}
