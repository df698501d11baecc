/*
 * Integer codes for the day, night and automatic display modes.
 */
package com.milevo.comic.app.user

object NightModes {
    var Day = 0
    var Night = 1
    var Auto = 2
}
