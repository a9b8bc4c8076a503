/*
 * Generic holder for a nullable list of records and a current counter that defaults to 1.
 */
package com.belronor.common.network

class BaseListDataBean<T> {
    var records: List<T>? = null
    var current = 1
}
