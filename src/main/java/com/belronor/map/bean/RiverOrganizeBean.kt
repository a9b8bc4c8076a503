package com.belronor.map.bean

/** A river, reach or lake of an organisation from MapApi; no field is read. */
class RiverOrganizeBean
