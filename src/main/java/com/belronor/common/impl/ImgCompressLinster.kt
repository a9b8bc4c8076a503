package com.belronor.common.impl

//执行结果回调类
interface ImgCompressLinster<T> {
    /**
     * Receives the result of type T once the work succeeds.
     */
    fun success(bean: T)
}
