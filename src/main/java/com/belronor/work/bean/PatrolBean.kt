package com.belronor.work.bean

/**
 * Declares no properties or members, so instances carry no state.
 */
class PatrolBean
