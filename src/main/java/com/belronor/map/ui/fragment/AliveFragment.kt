/*
 * Shows the user's live position on an AMap map. On setup it records privacy consent for the AMap
 * services SDK and creates a LocationUtil whose callback is bound to the map. It then installs a
 * LocationSource that starts locating when the map activates it. Each fix recenters the camera and
 * is handed to the map's listener, which draws the green icon. The fix's address is also posted on
 * the "Address" event bus. Lifecycle calls are forwarded to the MapView.
 */
package com.belronor.map.ui.fragment

import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.ServiceSettings
import com.belronor.common.base.BaseFragment
import com.belronor.common.utils.AppHelper
import com.belronor.map.R
import com.belronor.map.databinding.FragmentAliveBinding
import com.belronor.map.viewmodel.MapViewModel
import com.belronor.map.widget.LocationUtil
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The ARouter path lets other modules get this fragment by path without referencing its class.
 */
@Route(path = "/module_map/AliveFragment")
class AliveFragment : BaseFragment<FragmentAliveBinding>() {
    private val mapViewModel: MapViewModel by viewModel()
    private var locationUtil: LocationUtil? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_alive;
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@AliveFragment).titleBar(R.id.tv_title).init();
        // The consent calls run only while the fragment is attached to an activity.
        activity?.run {
            //包含高德隐私合规信息的更新，将结果设置给SDK
            ServiceSettings.updatePrivacyShow(mContext, true, true);
            //高德隐私权限父接口，传入用户是否同意，true表示已弹框且用户已同意隐私权限；false表示未弹框或者明确告知用户不同意；未调用默认为false
            ServiceSettings.updatePrivacyAgree(mContext, true);

        }
        locationUtil = LocationUtil();
        mBinding?.run {
            mapView.onCreate(savedInstanceState)
            val map = mapView.map!!
            // This must follow the creation of locationUtil on the line above; otherwise
            // locationUtil?.run would skip it and no callback would be set.
            setLocationCallBack(map)
            map.setLocationSource(object : LocationSource {
                override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
                    // The listener is kept so the location callback can pass fixes to the map.
                    mListener = onLocationChangedListener
                    locationUtil?.startLocate(AppHelper.getMContext(), true, 2000L)

                }

                override fun deactivate() {
                    // Once cleared, later fixes reach the camera and the event bus but not the
                    // map's icon, because the callback calls mListener through ?.
                    mListener = null
                }
            });
            // The zoom is set once here; later moves in the callback change only the center.
            map.moveCamera(CameraUpdateFactory.zoomTo(getZoomB))
            // Enabling the location layer is what makes the map call activate on the source above.
            map.isMyLocationEnabled = true
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationIcon(
                // 小蓝点的小图标
                BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_address_green)
            )
            myLocationStyle.myLocationType(6)
            // Transparent fill and stroke hide the accuracy circle, so only the icon marks the
            // position.
            myLocationStyle.radiusFillColor(Color.TRANSPARENT)
            myLocationStyle.strokeColor(Color.TRANSPARENT)
            map.myLocationStyle = myLocationStyle
        }
    }

    private fun setLocationCallBack(aMap: AMap) {
        locationUtil?.run {
            setLocationCallBack(object : LocationUtil.ILocationCallBack {
                override fun callBack(
                    address: String?,
                    lat: Double,
                    lgt: Double,
                    aMapLocation: AMapLocation
                ) {
                    // changeLatLng moves the center and keeps the current zoom.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lgt)))
                    mListener?.onLocationChanged(aMapLocation)
                    // Observers of "Address" receive the address as given, which may be null.
                    LiveEventBus.get<String?>("Address").post(address)
                }
            })
        }
    }

    var mListener: LocationSource.OnLocationChangedListener? = null

    //地图缩放值
    private var getZoomB = 16f
    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mBinding?.mapView?.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mBinding?.mapView?.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mBinding?.mapView?.onDestroy()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mBinding?.mapView?.onSaveInstanceState(outState)
    }


}
