/*
 * Shows a clock-in map screen that tracks the device location, draws a dotted line from the
 * current fix to a target point, and sets the clock-in button to a normal or a field clock-in.
 * Fixes arrive through the LocationUtil callback. It recentres the map, forwards the fix to the
 * map's location-source listener and stores the coordinates. When mData is set, it also redraws
 * the line, fits the camera to both points and reruns the distance check. A 24-hour countdown
 * refreshes the date and clock text every second until the activity is destroyed.
 */
package com.belronor.map.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateFormat
import android.view.View

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.ServiceSettings
import com.belronor.common.base.BaseActivity
import com.belronor.common.utils.AppHelper
import com.belronor.common.utils.ToastUtil
import com.belronor.map.R
import com.belronor.map.bean.DaKaInfoBean
import com.belronor.map.databinding.AcDakaBinding
import com.belronor.map.viewmodel.MapViewModel
import com.belronor.map.widget.LocationUtil

import java.util.Calendar

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.viewModel

class DaKaAc : BaseActivity<AcDakaBinding>() {

    private val mapViewModel by viewModel<MapViewModel>()

    private var aMap: AMap? = null
    /**
     * Set by the map when it activates the location source and cleared on deactivate. Each fix is
     * pushed through it so the map draws its own location marker, and pushes are dropped while it
     * is null.
     */
    var mListener: LocationSource.OnLocationChangedListener? = null

    private var locationUtil: LocationUtil? = null

    /**
     * Latitude (latX) and longitude (latY) of the clock-in target. They form the far end of the
     * dotted line, one corner of the camera bounds and the point that distance is measured to.
     * They start at 0.0, and checkBtnStuds treats 0.0, 0.0 as no target.
     */
    private var latX = 0.0
    private var latY = 0.0

    /**
     * Latest fix, copied on each location callback: localX and localY hold latitude and longitude,
     * and locLatLng holds the same point as the LatLng that checkBtnStuds measures from.
     */
    var localX = 0.0
    var localY = 0.0
    var locLatLng: LatLng? = null
    var amapLocation: AMapLocation? = null
    /**
     * While this stays null, location callbacks only recentre the map and store the fix.
     */
    var mData: DaKaInfoBean? = null
    var address: String? = null


    /**
     * Clock-in radius in meters. A fix within 200 m of the target counts as a normal clock-in, and
     * drawCircle uses the same value.
     */
    private val radius: Float = 200f
    private var countDownTimer: CountDownTimer? = null
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the lifetime of the clock countdown.
     */
    private var totalTime: Long = 24 * 60 * 60 * 1000
    private val dakaStuds: String = "上班打卡"
    private val type: Int = -1
    private var comLatLng: LatLng? = null
    /**
     * Lines currently on the map, kept so the next fix can remove them before drawing. After each
     * redraw it holds at most one line.
     */
    private val polylineList = mutableListOf<Polyline>()
    private val drawabeRes = intArrayOf(
        R.drawable.icon_daka_success,
        R.drawable.icon_daka_late,
        R.drawable.icon_daka_zao,
        R.drawable.icon_daka_wai,
    )

    private var waiQin: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.ac_daka
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The privacy-shown and privacy-agreed flags are set first, before the map view and
        // location services are started.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        mBinding?.apply {
            /**  时间初始化 */
            getCurrentTime()


            /** 地图初始化 */
            mapview.onCreate(savedInstanceState)
            // LocationUtil must exist before setLocationCallBack runs, because that method
            // registers through locationUtil?. and would register nothing while it is null.
            locationUtil = LocationUtil()
            val map: AMap = mapview.map
            aMap = map
            map.let {
                setLocationCallBack(it)
                it.setLocationSource(object : LocationSource {
                    // Called by the map once my-location is enabled. It keeps the listener for the
                    // location callback and starts locating through LocationUtil.
                    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
                        mListener = listener
                        if (locationUtil != null) {
                            locationUtil?.startLocate(AppHelper.mContext, false, 3600000)
                        }
                    }

                    override fun deactivate() {
                        mListener = null
                    }

                })
                it.moveCamera(CameraUpdateFactory.zoomTo(16f))
                // Enabling my-location after the source is set is what makes the map call activate
                // above.
                it.isMyLocationEnabled = true
                val myLocationStyle = MyLocationStyle()
                myLocationStyle.myLocationIcon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_address_green)
                )
                myLocationStyle.myLocationType(6)
                // Transparent fill and stroke hide the accuracy circle, leaving only the green
                // icon.
                myLocationStyle.radiusFillColor(Color.TRANSPARENT)
                myLocationStyle.strokeColor(Color.TRANSPARENT)
                it.setMyLocationStyle(myLocationStyle)
            }

        }
    }

    private fun setLocationCallBack(aMap: AMap) {
        locationUtil?.setLocationCallBack(object : LocationUtil.ILocationCallBack {
            override fun callBack(
                mAddress: String?,
                lat: Double,
                lgt: Double,
                aMapLocation: AMapLocation
            ) {
                // Each fix recentres the camera and updates the marker through mListener. The
                // stored fields are refreshed before the redraw below, so checkBtnStuds sees the
                // new locLatLng.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(lat, lgt)))
                mListener?.onLocationChanged(aMapLocation)
                localX = aMapLocation.latitude
                localY = aMapLocation.longitude
                address = aMapLocation.address
                locLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                // This passes the callback's aMapLocation parameter.
                // Nothing is drawn unless mData is non-null.
                addressInfoAndAmapLocation(mData,aMapLocation)
            }
        })
    }


    fun addressInfoAndAmapLocation(data: DaKaInfoBean?, amapLocation: AMapLocation?) {
        if (data != null && amapLocation != null) {
            // Old lines are removed from the map and the list is cleared before drawing, so
            // repeated fixes do not stack lines.
            for (line in polylineList) {
                line.remove()
            }
            polylineList.clear()
            val line = aMap?.addPolyline(drawableLine(amapLocation))
            if (line != null) {
                polylineList.add(line)
            }
            // The bounds span the fix and the target, so both ends of the line stay in view. The
            // camera animates there over 1000 ms with 100 px padding.
            val bounds = createBounds(amapLocation.latitude, amapLocation.longitude, latX, latY)
            aMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 100),
                1000,
                null
            )

            checkBtnStuds()


        }

    }

    /**
     * Accepts two points in any order and swaps values so the larger latitude and longitude form
     * the northeast corner. For (30.6, 114.1) and (30.5, 114.2), the latitudes stay and the
     * longitudes swap, giving southwest (30.5, 114.1) and northeast (30.6, 114.2).
     */
    fun createBounds(latA: Double, lngA: Double, latB: Double, lngB: Double): LatLngBounds {
        var mLatA = latA
        var mLatB = latB
        var mLngA = lngA
        var mLngB = lngB
        if (mLatA < mLatB) {
            val b = mLatA
            mLatA = mLatB
            mLatB = b
        }
        if (mLngA < mLngB) {
            val b = mLngA
            mLngA = mLngB
            mLngB = b
        }

        // 西南角在前，东北角在后
        return LatLngBounds(
            LatLng(mLatB, mLngB),
            LatLng(mLatA, mLngA)
        )

    }

    /**
     * Two-point dotted blue line of width 10, from the current fix to the target (latX, latY).
     */
    private fun drawableLine(amapLocation: AMapLocation): PolylineOptions {
        val list = mutableListOf<LatLng>()
        val latLng = LatLng(amapLocation.latitude, amapLocation.longitude)
        val latLng1 = LatLng(latX, latY)
        list.add(latLng)
        list.add(latLng1)

        val addAll = PolylineOptions().addAll(list).width(10f).color(Color.BLUE)
        addAll.isDottedLine = true
        return addAll

    }

    fun checkBtnStuds() {
        // Returns early, leaving the button unchanged, only when the target is still 0.0, 0.0 and
        // a fix exists. Otherwise the button is shown and the distance check runs.
        if (latX == 0.0 && latY == 0.0) {
            if (locLatLng != null) {
                return
            }
        }
        mBinding?.brnDaka?.visibility = View.VISIBLE
        // The target is the point that the dotted line and the bounds use.
        comLatLng = LatLng(latX, latY)
        // calculateLineDistance gives the straight-line distance in meters. Exactly 200 m still
        // counts as inside the radius.
        val distance = AMapUtils.calculateLineDistance(locLatLng, this.comLatLng)
        if (distance <= radius) {
            mBinding?.brnDaka?.setBackgroundResource(R.drawable.icon_btn_bg)
            mBinding?.tvDakaState?.text = dakaStuds
        } else {
            mBinding?.brnDaka?.setBackgroundResource(R.drawable.shape_r30_29cc40)
            mBinding?.tvDakaState?.text = "外勤打卡"
            // Meters to kilometers with one decimal: 1234 m / 100 = 12.34, which rounds to 12, and
            // 12 / 10.0 = 1.2 km.
            val distanceKm = (distance / 100.0).roundToInt() / 10.0
            ToastUtil.show("距离打卡位置${distanceKm}公里")
        }

    }


    /**
     * Options for a circle of the clock-in radius around latLng, filled and outlined in the same
     * color. The caller must add it to the map.
     */
    fun drawCircle(latLng: LatLng?): CircleOptions {
        return CircleOptions().center(latLng).radius(radius.toDouble()).fillColor(
            ContextCompat.getColor(
                this,
                R.color.color_F5A89A
            )
        ).strokeColor(ContextCompat.getColor(this, R.color.color_F5A89A)).strokeWidth(1f)
    }


    private fun getCurrentTime() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, hence the + 1. The date string is built once, so the text
        // keeps this date even if the countdown runs past midnight.
        val formatStr = "${year}-${month + 1}-${day}"


        countDownTimer =
            object : CountDownTimer(totalTime, 1000) {

                //每秒回调一次方法
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {

                    //根据毫秒数分别计算出时，分，秒
                    var time1 = millisUntilFinished / 1000
                    val time2 = 60
                    var sec = time1 / time2 //总分钟数
                    var hour = sec / time2 //小时
                    //分
                    val min1 = sec % time2 //对60求余
                    //秒
                    val sec1 = time1 % time2 //对60求余

                    // The shown time comes from the system clock on each tick, not from the
                    // countdown, so it stays right even if ticks are delayed.
                    val currentTimeMillis = System.currentTimeMillis()

                    val format =
                        DateFormat.format(
                            "HH:mm:ss",
                            currentTimeMillis
                        )
                    mBinding?.tvTime?.setText(
                        "${formatStr} ${
                            String.format(
                                format.toString()
                            )
                        }"
                    )

                }

                //结束
                override fun onFinish() {
                }
            }.start()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Forwarding the bundle lets the map view restore its state through
        // mapview.onCreate(savedInstanceState) in initView.
        mBinding?.mapview?.onSaveInstanceState(outState)
    }


    override fun onResume() {
        super.onResume()
        //在activity执行onResume时mapView必须执行mapView.onResume ()，实现地图生命周期管理
        mBinding?.mapview?.onResume()
    }


    override fun onPause() {
        super.onPause()
        //在activity执行onPause时mapView必须执行mapView.onPause ()，实现地图生命周期管理
        mBinding?.mapview?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时mapView必须执行mapView.onDestroy()，实现地图生命周期管理
        mBinding?.mapview?.onDestroy()
        // Cancelling the timer stops ticks from writing to the time view after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }


}
