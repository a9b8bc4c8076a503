package com.belronor.login.bean

/** The reset's reply: the app reads none of its fields, only that it came. */
class PwdBean
