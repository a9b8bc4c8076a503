/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.belronor.common.bean

class DemoBean
