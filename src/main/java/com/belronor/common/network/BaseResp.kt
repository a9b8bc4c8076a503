package com.belronor.common.network

/**
 * The backend's reply envelope: code 200 is success; dataState and error are filled in by
 * BaseRepository, not by the server (so Gson leaves error alone).
 */
class BaseResp<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
    var dataState: DataState? = null
    @Transient
    var error: Throwable? = null
}
