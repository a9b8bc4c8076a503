/*
 * Holds the server address constants, with imgUrl and h5Url built from baseUrl by appending
 * "/images/" and "/#".
 */
package com.belronor.common.base

class BaseUrl {

    companion object {
        const val JAVA = "/java/"
        const val baseUrl = "http://203.0.113.10:9015"
        const val imgUrl = "$baseUrl/images/"
        const val yingJi = "http://203.0.113.10:9004"
        const val zongZhi = "http://203.0.113.10:9003"
        const val shengTai = "http://203.0.113.10:9011"
        const val h5Url = "$baseUrl/#"
        const val loginUrl = "http://203.0.113.10:8888"
    }
}
