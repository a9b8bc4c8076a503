/*
 * Pairs a name with a phone number; both default to null.
 */
package com.belronor.common.bean

data class PhoneBean (val name : String ?=null,
                      val phone : String ?=null)
