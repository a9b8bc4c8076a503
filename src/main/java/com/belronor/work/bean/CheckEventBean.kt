/*
 * Mutable holder pairing a name with a boolean state, both assigned from the constructor
 * arguments.
 */
package com.belronor.work.bean

class CheckEventBean(name: String, state: Boolean) {
    var name: String
    var state: Boolean

    //事件携带数据
    init {
        this.name = name
        this.state = state
    }
}
