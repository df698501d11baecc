/*
 * Open reader event carrying a menu mode that starts as Auto, with Show and Hide as alternatives.
 */
package com.milevo.comic.app.view.reader

import com.milevo.comic.app.view.reader.events.ReaderEvent

open class MenuControlEvent: ReaderEvent(){
    enum class MenuControlMode {
        Auto,
        Show,
        Hide
    }
    var mode: MenuControlMode = MenuControlMode.Auto
}
