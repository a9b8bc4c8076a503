/*
 * Callback that receives a video's size and duration as separate Long values.
 */
package com.belronor.common.impl

interface VideoListener {

    fun size(size: Long)

    fun duration(duration: Long)
}
