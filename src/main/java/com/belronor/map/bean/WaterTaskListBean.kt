/*
 * Immutable record of one task: coordinates, creator and update stamps, remark and cost figures;
 * only finishOnceCostTime and taskRecordId are Int, the rest String.
 */
package com.belronor.map.bean

data class WaterTaskListBean(
    val createBy: String,
    val createTime: String,
    val finishOnceCostTime: Int,
    val id: String,
    val latitude: String,
    val longitude: String,
    val remark: String,
    val riverPatrolCostTime: String,
    val riverPatrolMileage: String,
    val taskRecordId: Int,
    val updateBy: String,
    val updateTime: String,
    val finishOnceMileage: String
)
