/*
 * Shows a fixed place as a marker on an AMap map inside an alert dialog, with the user's own
 * location display turned on as well. onCreateDialog inflates the binding, creates the MapView and
 * sets up location display. onCreateView, which the DialogFragment runs afterwards, then adds the
 * marker at the stored latitude and longitude. The resume, pause and destroy callbacks are
 * forwarded to the MapView only once it exists.
 */
package com.valvator.frag.cell

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.valvator.databinding.FragmentMapDialogBinding
import timber.log.Timber

/**
 * The place is kept in the arguments, which the system hands back when it recreates the fragment.
 */
class MapDialogFragment (): DialogFragment(){
    /**
     * The getters below read arguments through requireArguments, so a fragment made with the bare
     * constructor and given no arguments throws on first access.
     */
    constructor(lng:Double, lat:Double, name: String?, desc:String?) : this() {
        arguments = bundleOf("lng" to lng, "lat" to lat, "name" to name, "desc" to desc)
    }

    val lng get() = requireArguments().getDouble("lng")
    val lat get() = requireArguments().getDouble("lat")
    val name get() = requireArguments().getString("name")
    val desc get() = requireArguments().getString("desc")

    private lateinit var binding: FragmentMapDialogBinding
    private lateinit var myLocationStyle: MyLocationStyle
    private lateinit var mMapView: MapView
    private lateinit var aMap: AMap


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        Timber.d("$lat:${this.lng}")

        // LatLng takes latitude first, so lat and lng are passed in that order.
        val latLng = LatLng(lat, lng)
        Timber.d("位置=${latLng.toString()}")

        // 210 is the hue in degrees for the default marker, and the info window is opened at once
        // so name and desc appear without a tap.
        val marker = MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(210F))
            .position(latLng)
            .title(name)
            .snippet(desc)
            .draggable(false)

        aMap.addMarker(marker).showInfoWindow()
        // Returns the base result; the dialog's content is the binding root already set in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Timber.d("onCreateDialog")
        val builder = AlertDialog.Builder(activity)
        //初始化绑定
        binding = FragmentMapDialogBinding.inflate(requireActivity().layoutInflater)
        //初始化地图
        mMapView = binding.mapDialogMap
        // The MapView needs onCreate before its map is used; null is passed, so no saved map state
        // is restored.
        mMapView.onCreate(null)
        //初始化定位
        myLocationStyle = MyLocationStyle()
        // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000)
        //设置定位模式
        myLocationStyle.myLocationType(1)


        //初始化地图控制器对象
        aMap = mMapView.map
        // 自定义系统定位小蓝点
        aMap.setMyLocationStyle(myLocationStyle)

        //显示定位按钮
        aMap.uiSettings.isMyLocationButtonEnabled = true

        //开启定位
        aMap.isMyLocationEnabled = true

        //初始化建造者
        return builder.apply {
            setView(binding.root).setTitle("查看位置")
                .setPositiveButton("确定") { dialog, id ->
                }
        }.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The isInitialized checks cover calls that come before onCreateDialog has built the
        // MapView.
        if (::mMapView.isInitialized) mMapView.onResume()
    }

    override fun onPause() {
        if (::mMapView.isInitialized) mMapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (::mMapView.isInitialized) mMapView.onDestroy()
        super.onDestroy()
    }
}
