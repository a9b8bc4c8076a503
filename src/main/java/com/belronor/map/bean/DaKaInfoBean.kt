package com.belronor.map.bean

/** The check-in target; DaKaAc only tests it for null and reads no field. */
class DaKaInfoBean
