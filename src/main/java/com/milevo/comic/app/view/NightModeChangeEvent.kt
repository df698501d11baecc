/*
 * Event with an isNight flag, false by default, which MainActivity ignores.
 */
package com.milevo.comic.app.view

open class NightModeChangeEvent {
    var isNight = false
}
