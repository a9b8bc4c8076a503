/*
 * Abstract callback whose subclasses receive one typed result through success.
 */
package com.belronor.common.impl

//执行结果回调类
abstract class ImgCompressLinster<T> {
    abstract fun success(bean: T)
}
