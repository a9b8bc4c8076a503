package com.belronor.common.bean

class  PioSearchEvent (private val poiName : String?,
                   private val poiLat : String?){

    /**
     * Both getters throw NullPointerException if the constructor received null.
     */
    val name get() = poiName!!

    val lat get() = poiLat!!

}
