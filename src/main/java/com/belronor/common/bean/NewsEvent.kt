/*
 * Carries a position and a collect value together as one event.
 */
package com.belronor.common.bean

class  NewsEvent (val pos : Int,val collect : Int){
}
