/*
 * Holds one mutable file name as a data class with value equality.
 */
package com.belronor.mine.bean

data class ImageBean(var fileName: String)
