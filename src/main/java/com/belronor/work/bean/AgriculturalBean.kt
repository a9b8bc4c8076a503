package com.belronor.work.bean

// Its list shows these records through AreaListAdapter, so the reply is read as area records.
typealias AgriculturalBean = AreaListBean
