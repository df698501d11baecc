/*
 * A text label with an arbitrary payload and a selection flag that starts false.
 */
package com.milevo.comic.app.view.controls

open class LabelData(text: String, data: Any?) {
    public var text: String = ""
    public var data: Any? = null
    public var selected: Boolean = false

    init {
        this.text = text;
        this.data = data
    }
}
