/*
 * Wraps an AMap location client and builds map overlay options. startLocate creates and configures
 * a client that reports to this object, and onLocationChanged passes each successful fix to the
 * callback stored by setLocationCallBack. Register the callback before locating starts, because
 * fixes that arrive while it is null are dropped. The marker and polyline builders hold no state
 * and only return option objects for the caller to add to a map.
 */
package com.belronor.map.widget

import android.content.Context
import android.graphics.Color
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.belronor.map.R
import com.belronor.map.bean.WaterTaskListBean

/**
 * Each new client created in startLocate is registered with this instance as its listener.
 */
class LocationUtil : AMapLocationListener {
    interface ILocationCallBack {
        /**
         * str receives the city of the fix, and lat and lgt receive its coordinates.
         */
        fun callBack(str: String?, lat: Double, lgt: Double, aMapLocation: AMapLocation)
    }

    private lateinit var clientOption: AMapLocationClientOption
    /**
     * Stays null until setLocationCallBack is called.
     */
    private var callBack: ILocationCallBack? = null
    private lateinit var aMapLocationClient: AMapLocationClient

    fun startLocate(context: Context?, isOnceLocation: Boolean, time: Long) {
        try {
            // Any earlier client is stopped and destroyed before it is replaced, so repeated calls
            // leave only one client delivering fixes here.
            if (::aMapLocationClient.isInitialized) {
                aMapLocationClient.stopLocation()
                aMapLocationClient.onDestroy()
            }
            aMapLocationClient = AMapLocationClient(context)
            aMapLocationClient.setLocationListener(this)
            clientOption = AMapLocationClientOption()
            clientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            clientOption.isNeedAddress = true
            // When isOnceLocation is true, one fix is requested; otherwise time sets the interval
            // between continuous fixes.
            clientOption.isOnceLocation = isOnceLocation
            clientOption.isWifiScan = true
            clientOption.isMockEnable = false
            clientOption.interval = time
            aMapLocationClient.setLocationOption(clientOption)
            //启动定位功能
            aMapLocationClient.startLocation()
        } catch (e: Exception) {
            // Any exception during setup is printed and swallowed, so the caller gets neither a
            // fix nor an error.
            e.printStackTrace()
        }
    }

    //获取定位
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
        if (aMapLocation.errorCode == 0) {
            aMapLocation.country
            aMapLocation.province
            val city = aMapLocation.city
            aMapLocation.district
            aMapLocation.street
            val lat = aMapLocation.latitude
            val lgt = aMapLocation.longitude
            // Only city, latitude and longitude are extracted; the full AMapLocation is also
            // passed along for any other fields.
            if (callBack != null) {
                callBack!!.callBack(city, lat, lgt, aMapLocation)
            }
        } else {
            // A failed fix is only logged, and the callback is not invoked.
            Log.e(
                "AmapError", """location Error, ErrCode:${aMapLocation.errorCode}, errInfo:${aMapLocation.errorInfo}"""
            )
        }
    }

    /**
     *  创建marker
     */
    fun getMarkerOption(address: String?, lat: Double, lgt: Double): MarkerOptions {
        // Builds the marker with a fixed red address icon at the given coordinates, and with the
        // address as its title.
        val options = MarkerOptions()
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_address_red))
        options.position(LatLng(lat, lgt))
        options.title(address)
        options.period(100)
        return options
    }

    /**
     * 划线
     */
    fun drawableLine(amapLocation: AMapLocation, oldLocation: AMapLocation): PolylineOptions {
        // Builds a two-point segment from the new location back to the old one.
        val list: MutableList<LatLng> = ArrayList()
        list.add(LatLng(amapLocation.latitude, amapLocation.longitude))
        list.add(LatLng(oldLocation.latitude, oldLocation.longitude))
        return PolylineOptions().addAll(list)
            .width(20f)
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
            .color(Color.BLUE)
    }

    /**
     * 划线
     */
    fun drawableLine(
        startLatitude: Double,
        startLongitude: Double,
        endLatitude: Double,
        endLongitude: Double
    ): PolylineOptions {
        // Builds the same segment style from raw start and end coordinates.
        val list: MutableList<LatLng> = ArrayList()
        list.add(LatLng(startLatitude, startLongitude))
        list.add(LatLng(endLatitude, endLongitude))
        return PolylineOptions().addAll(list)
            .width(20f)
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
            .color(Color.BLUE)
    }

    /**
     * 划线
     */
    fun drawableLine(mList: List<WaterTaskListBean>): PolylineOptions {
        // Points are added in list order, so the line follows the task sequence. An empty list
        // yields a polyline with no points.
        val list: MutableList<LatLng> = ArrayList()
        val size = mList.size
        for (i in 0 until size) {
            list.add(
                LatLng(
                    mList[i].latitude.toDouble(),
                    mList[i].longitude.toDouble()
                )
            )
        }
        return PolylineOptions().addAll(list)
            .width(20f)
            .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
            .color(Color.BLUE)
    }

    /**
     * Replaces any earlier callback. Passing null stops forwarding without stopping the client.
     */
    fun setLocationCallBack(callBack: ILocationCallBack?) {
        this.callBack = callBack
    }
}
