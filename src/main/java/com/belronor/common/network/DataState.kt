/*
 * Lists the data states: creation, loading, success or completion, empty, failure, error, unknown
 * and load-more.
 */
package com.belronor.common.network

enum class DataState{
    STATE_CREATE,
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_COMPLETED,
    STATE_EMPTY,
    STATE_FAILED,
    STATE_ERROR,
    STATE_UNKNOWN,
    STATE_LOADMORE,
}
