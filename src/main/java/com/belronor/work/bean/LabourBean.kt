package com.belronor.work.bean

/**
 * Has no properties or methods, so instances carry no data.
 */
class LabourBean{
}
