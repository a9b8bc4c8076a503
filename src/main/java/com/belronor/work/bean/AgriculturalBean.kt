package com.belronor.work.bean

class AgriculturalBean
