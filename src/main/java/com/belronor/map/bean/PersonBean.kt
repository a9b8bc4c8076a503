package com.belronor.map.bean

/** A river chief or patrol member from MapApi; no field is read (PersonListAdapter binds nothing). */
class PersonBean
