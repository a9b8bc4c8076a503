package com.belronor.map.bean

/** The latest river-patrol task from MapApi; no field is read. */
class WaterTaskBean
