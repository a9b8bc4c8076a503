package com.belronor.mine.bean

/**
 * Empty class with no members or behaviour.
 */
class DemoBean
