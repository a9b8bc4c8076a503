/*
 * Shows an AMap map in an activity and places a red marker for every river record in mlist that
 * has both a start longitude and an end latitude. addMarker puts those coordinates in three
 * places: the map markers, a bounds builder and latList. It then animates the camera so that all
 * the markers fit on screen. The activity forwards each of its lifecycle calls to the MapView.
 */
package com.belronor.map.ui.activity

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.ToastUtil
import com.belronor.map.R
import com.belronor.map.bean.RiverBean
import com.belronor.map.databinding.ActivityAmapBinding
import com.belronor.map.viewmodel.MapViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.HashMap

class PoliceActivity : BaseActivity<ActivityAmapBinding>() {
    private val mapViewModel: MapViewModel by viewModel()
    private var aMap: AMap? = null
    private val mlist: MutableList<RiverBean> = mutableListOf()
    /**
     * Maps each marker's longitude to its latitude, so entries that share a longitude overwrite
     * each other; addMarker only checks whether the map is empty.
     */
    private val latList = HashMap<Double, Double>()

    override fun getLayoutId(): Int {
        return R.layout.activity_amap
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.run {
            // onCreate must run before mapView.map is read and markers are added, because the map
            // is built from the restored state.
            mapView.onCreate(savedInstanceState)
            aMap = mapView.map
            addMarker()
        }
        aMap?.run {
            setOnMarkerClickListener {
                ToastUtil.show("点击")
                // Returning false leaves the click unconsumed, so the map's own marker handling
                // still runs after the toast.
                return@setOnMarkerClickListener false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause (),暂停地图的绘制
        mBinding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mBinding?.mapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resumes map drawing paused in onPause.
        mBinding?.mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mBinding?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * 根据自定义内容显示Marker
     */
    private fun addMarker() {
        // Collects every marker position so the camera can later frame all of them at once.
        val boundsBuilder = LatLngBounds.Builder()
        mlist.forEach {
            if (it.riverStartLongitude != null && it.riverEndLatitude != null) {
                aMap?.addMarker(
                    getMarkerOption(
                        it.riverName,
                        it.riverEndLatitude.toDouble(),
                        it.riverStartLongitude.toDouble()
                    )
                )
                val latLng = LatLng(it.riverEndLatitude.toDouble(), it.riverStartLongitude.toDouble())
                boundsBuilder.include(latLng)

                latList.put(
                    it.riverStartLongitude.toDouble(),
                    it.riverEndLatitude.toDouble()
                )
            }
        }
        // Without any included point the builder has nothing to bound, so the camera stays put;
        // 100 is the padding kept around the bounds.
        if (latList.isNotEmpty()) aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(),
                100
            )
        )
    }

    /**
     * 根据经纬度生成带红色图标和标题的Marker配置
     */
    fun getMarkerOption(address: String, lat: Double, lgt: Double): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_address_red))
        // Latitude comes first; addMarker passes the end latitude and the start longitude.
        markerOptions.position(LatLng(lat, lgt))
        markerOptions.title(address)
        markerOptions.period(100)
        return markerOptions
    }
}
