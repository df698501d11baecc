/*
 * Holds a time label's display name, key, attached data and a mutable selected flag.
 */
package com.milevo.comic.app.view.controls

class TimeLabelData(text: String, key: String, data: Any?) {
    var selected = false
    var name = ""
    var key = ""
    var data : Any? = null
    init {
        name = text
        this.key = key
        this.data = data
    }
}
