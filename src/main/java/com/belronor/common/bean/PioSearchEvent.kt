package com.belronor.common.bean

class  PioSearchEvent (private val poiName : String?,
                   private val poiLat : String?){

    /**
     * Both getters throw NullPointerException if the constructor received null.
     */
    val name get() = poiName!!

    /** The place's "longitude,latitude", as PoiSearchActivity posts it. */
    val lat get() = poiLat!!

}
