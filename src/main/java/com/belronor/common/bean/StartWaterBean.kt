/*
 * Groups an id, a start-water flag, and a river reach id and type, all nullable.
 */
package com.belronor.common.bean

data class StartWaterBean ( var id : String?=null,
                            var startWater : Boolean ?=null,
                            var riverReachHuboId : String?=null,
                            var riverReachHuboType : String?=null)
