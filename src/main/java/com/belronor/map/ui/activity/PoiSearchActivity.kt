/*
 * Lets the user pick a place on an AMap map and returns its name and coordinates to the rest of
 * the app. A one-shot device location, a map tap, a finished camera drag or typed text each clears
 * mLocationList, which backs the RecyclerView adapter, and refills it with nearby POIs or keyword
 * tips. The fields longitude and latitude follow the last chosen point, and searchSeq lets only
 * the newest nearby search write to the list. Pressing confirm posts the first selected item's
 * name with "longitude,latitude" on LiveEventBus under "key_poisearch". initView builds aMap and
 * the adapter before it requests the location, because every later callback uses both.
 */
package com.belronor.map.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.belronor.common.base.BaseActivity
import com.belronor.common.bean.PioSearchEvent
import com.belronor.common.recyclerview.MultiItemTypeAdapter
import com.belronor.common.utils.AppHelper
import com.belronor.map.R
import com.belronor.map.bean.PositionItem
import com.belronor.map.databinding.ActivityPoisearchBinding
import com.belronor.map.ui.adapter.PoiSearchAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/module_map/PoiSearchActivity")
class PoiSearchActivity : BaseActivity<ActivityPoisearchBinding>(),AMap.OnMapClickListener{
    /**
     * Shared by every search path and by the adapter; the confirm button uses the first item whose
     * isSelect is true.
     */
    private val mLocationList = mutableListOf<PositionItem>()
    /**
     * Holds only the filtered tips from the latest input-tip response and is rebuilt on each
     * response.
     */
    private val mSearchList = mutableListOf<Tip>()
    private lateinit var aMap : AMap
    /**
     * 0.0 means no point has been chosen yet; the confirm handler posts nothing while either
     * coordinate is still 0.0.
     */
    private  var longitude : Double = 0.0
    private  var latitude : Double = 0.0
    private lateinit var adapter : PoiSearchAdapter
    private lateinit var centerMaker : Marker
    /**
     * Set by the map touch listener; once true, each finished camera move is taken as a new center
     * and reloads nearby POIs.
     */
    private var isTouch = false
    private var pulseMarker: Marker? = null
    /**
     * Raised by every nearby search; each callback keeps its own number and drops its result when
     * a newer search has started. Example: searches 1 and 2 start, result 1 arrives late, 1 != 2,
     * so it is ignored.
     */
    private var searchSeq = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_poisearch
    }

    override fun initView(savedInstanceState: Bundle?) {
        setUnderLinetransparent()
        // These privacy calls are made before any location or search object below is created.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        mBinding?.let {
            // The MapView gets the saved state before its map is read; the lifecycle overrides
            // further down forward the remaining callbacks.
            it.mapView.onCreate(savedInstanceState)
            aMap = it.mapView.map
            initMap(aMap)
            it.recyclerview.layoutManager = LinearLayoutManager(AppHelper.mContext)
            adapter = PoiSearchAdapter(AppHelper.mContext,R.layout.adapter_poi_search,mLocationList)
            it.recyclerview.adapter = adapter
            adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
                override fun onItemClick(position: Int) {
                    // A pending search may have cleared the list while a row was still on screen.
                    if (mLocationList.isEmpty()){
                        return
                    }
                    // Rows built from input tips can have no point; the selection still moves, but
                    // the camera and coordinates stay as they were.
                    val latLonPoint = mLocationList[position].latLonPoint
                    if (latLonPoint != null){
                        val lng = LatLng(latLonPoint.latitude, latLonPoint.longitude);
                        longitude = lng.longitude
                        latitude = lng.latitude
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(lng));
                    }
                    // Keeps a single selection by clearing every flag before setting the clicked
                    // row.
                    for (item in mLocationList){
                        item.isSelect = false
                    }
                    mLocationList[position].isSelect = true
                    adapter.notifyDataSetChanged()
                }
            })
            aMap.setOnCameraChangeListener(object :AMap.OnCameraChangeListener{
                override fun onCameraChange(position: CameraPosition?) {

                }

                // Clearing the list here also drops the current-location row, so only the POIs
                // around the new center remain.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                    if (isTouch) {
                        val target = cameraPosition.target;
                        longitude = target.longitude
                        latitude = target.latitude
                        mLocationList.clear()
                        adapter.notifyDataSetChanged()
                        searchNearby(target)
                    }
                }
            })
            it.search.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
                SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    getInputquery(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // An emptied query starts a fresh location fix, which rebuilds the list around
                    // the device.
                    if (TextUtils.isEmpty(newText)){
                        getCurrentLocation(::locationSuccess)
                    }else{
                        getInputquery(newText)
                    }
                    return false
                }
            })
        }
        aMap.setOnMapTouchListener {
            isTouch = true
        }
        aMap.setOnMapClickListener(this)
        getCurrentLocation(::locationSuccess)
    }

    /**
     * 获取当前定位
     */
    private fun getCurrentLocation(success: (AMapLocation) -> Unit) {
        // A new client is made for each call and used for one fix only (high accuracy, no cache,
        // 50 s timeout); the listener stops and destroys it after the first result.
        mLocationList.clear()
        adapter.notifyDataSetChanged()
        var mLocationClient: AMapLocationClient? = AMapLocationClient(this)
        //初始化定位参数
        var mLocationOption: AMapLocationClientOption?  = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //设置请求超时时间，单位：ms
        mLocationOption?.httpTimeOut = 50000
        //关闭缓存机制
        mLocationOption?.isLocationCacheEnable = false

        //设置只定位一次
        mLocationOption?.isOnceLocation = true
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()
        mLocationClient?.setLocationListener{
            //停止定位
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
            // An errorCode of 0 marks a successful fix; the callback runs before longitude and
            // latitude are updated.
            if (it != null && it.errorCode == 0) {
                success.invoke(it) //定位成功回调方法
                longitude = it.longitude
                latitude = it.latitude
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + it?.errorCode + ", errInfo:" + it?.errorInfo)
            }
        }
    }


    internal fun locationSuccess(location: AMapLocation) {
        val lng = LatLng(location.latitude, location.longitude);
        // Removing the old markers keeps a single pulse marker and a single needle on the map
        // after repeated fixes.
        pulseMarker?.remove()
        // On the first fix the needle marker has not been created yet.
        if (::centerMaker.isInitialized) centerMaker.remove()
        pulseMarker = aMap.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_point)).position(lng)).apply {
            val alphaAni = AlphaAnimation(1f, 0.5f)
            alphaAni.setDuration(1000)
            // 无限重复，往返播放
            alphaAni.setRepeatCount(-1)
            alphaAni.setRepeatMode(2)
            setAnimation(alphaAni)
            startAnimation()
        }
       centerMaker =  aMap.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_needle)).position(lng))
        mBinding?.let {
            // Pins the needle to the center of the map view, for example (540, 960) on a 1080x1920
            // view, so it stays put while the map pans.
            centerMaker.setPositionByPixels(it.mapView.width / 2, it.mapView.height / 2)
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 18f))
        // 获取定位信息
        PositionItem("当前位置",LatLonPoint(location.latitude, location.longitude),
            location.poiName, location.address).run {
            // The current-location row is preselected and flagged isMyLocation, so searchNearby
            // will not select the first POI instead.
            provinceName = location.province
            cityName = location.city
            adName = location.adCode
            cityCode = location.cityCode
            isSelect = true
            isMyLocation = true
            mLocationList.add(this)
        }
        searchNearby(lng)
    }

    /**
     * Queries with an empty keyword, type and city for one page of 20 POIs within 10000 m of the
     * point. Results are appended, so callers clear the list first, except locationSuccess, which
     * keeps its own row.
     */
    private fun searchNearby(latLng : LatLng){
        val seq = ++searchSeq
        var query = PoiSearch.Query("","","")
        query.pageSize = 20
        var poi = PoiSearch(this, query).apply {
            bound = PoiSearch.SearchBound(LatLonPoint(latLng.latitude,latLng.longitude),10000)
        }
        poi.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener{
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

            }

            override fun onPoiSearched(result: PoiResult?, code: Int) {
                if (seq != searchSeq) return
                // 1000 is the AMap search success code; any other code just refreshes the list as
                // it stands.
                if (code == 1000){

                    result?.pois?.forEach {
                        mLocationList.add(PositionItem(it.poiId,it.latLonPoint,it.title, it.snippet,
                            it.provinceName,it.cityName,it.adName,it.cityCode))
                    }
                    // With no current-location row at the top, the first POI is selected so that
                    // confirm has a name to send.
                    if (mLocationList.isNotEmpty() && !mLocationList[0].isMyLocation){
                        mLocationList[0].isSelect = true
                    }
                    adapter.notifyDataSetChanged()
                }else{
                    adapter.notifyDataSetChanged()
                }
            }
        })
        poi.searchPOIAsyn()
    }

    fun initMap(aMap: AMap) {
        //隐藏 缩放控件
        aMap.uiSettings.isZoomControlsEnabled = false
        //隐藏指南针
        aMap.uiSettings.isCompassEnabled = false
        //不使用高德自带定位按钮
        aMap.uiSettings.isMyLocationButtonEnabled = false
        //隐藏高德logo
        aMap.uiSettings.logoBottomMargin = -80
        //不显示定位小蓝点,使用自定义标记点
        aMap.isMyLocationEnabled = false
    }

    /**
     * AMap's MapView needs the host's onResume, onPause, onDestroy and onSaveInstanceState
     * forwarded to it.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding?.mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding?.mapView?.onSaveInstanceState(outState)
    }

    /**
     * The search starts before the camera moves; the tapped point becomes the chosen coordinates.
     */
    override fun onMapClick(latLng: LatLng) {
        mLocationList.clear()
        adapter.notifyDataSetChanged()
        searchNearby(latLng)
        longitude = latLng.longitude
        latitude = latLng.latitude
        // Arguments are target, zoom 15, tilt 0 and bearing 30 degrees, animated over 500 ms.
        val cp = CameraPosition(latLng, 15f, 0f, 30f)
        val update = CameraUpdateFactory.newCameraPosition(cp)

        aMap.animateCamera(update, 500, object : AMap.CancelableCallback {
            override fun onFinish() {}
            override fun onCancel() {}
        })
    }

    /**
     * Reaches SearchView's private mSearchPlate field by reflection and sets its background color
     * to 0; only a missing field or a denied access is caught and printed.
     */
    private fun setUnderLinetransparent() {
        mBinding?.let {
            try {
                val argClass: Class<*> = it.search.javaClass
                val ownField = argClass.getDeclaredField("mSearchPlate")
                ownField.isAccessible = true
                val mView = ownField[it.search]  as View
                mView.setBackgroundColor(0)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 输入提示信息
     */
    private fun getInputquery(keyWord: String?) {
        //第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
        var inputQuery = InputtipsQuery(keyWord, "")
        //不限制在指定城市内
        inputQuery.cityLimit = false
        // The listener clears both lists before it reads the response, so a failed request leaves
        // the list empty.
        val input =  Inputtips(this, inputQuery).apply {
            setInputtipsListener { p0, code ->
                mLocationList.clear()
                mSearchList.clear()
                if (code == 1000) {
                    if (p0.isNotEmpty()) {
                        for (tip in p0) {
                            //只保留有坐标或poiID的提示
                            if (tip.point != null || tip.poiID.isNotEmpty()) {
                               mSearchList.add(tip)
                            }
                        }
                    }
                }
                for (tip in mSearchList) {
                    PositionItem().run {
                        poiName = tip.name
                        isMyLocation = true
                        // District and address are joined with no separator.
                        address = tip.district + tip.address;
                        latLonPoint = tip.point
                        mLocationList.add(this)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        //发送异步请求
        input.requestInputtipsAsyn()

    }

    override fun registerEvent() {
        super.registerEvent()
        mBinding?.run {
            tvCancle.setOnClickListener {
                finish()
            }
            tvSure.setOnClickListener {
                // Nothing is sent until a point has been set; the activity still closes.
                if (longitude != 0.0 && latitude != 0.0){
                    // Longitude comes first, for example "116.397,39.908".
                    val location = "$longitude,$latitude"
                    // When no row is selected, no event is posted even though coordinates exist.
                    val selected = mLocationList.filter { item -> item.isSelect }
                    if (selected.isNotEmpty()) {
                        val name = selected[0].poiName
                        LiveEventBus.get<PioSearchEvent>("key_poisearch").post(PioSearchEvent(name,location))
                    }
                }
                finish()
            }
        }
    }


}
