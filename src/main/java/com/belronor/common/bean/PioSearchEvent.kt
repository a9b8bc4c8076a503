package com.belronor.common.bean

class  PioSearchEvent (private val name : String?,
                   private val lat : String?){

    /**
     * Both getters throw NullPointerException if the constructor received null.
     */
    fun getName() = name!!

    fun getLat() = lat!!

}
