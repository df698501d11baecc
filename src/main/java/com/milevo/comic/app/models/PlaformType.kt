/*
 * Numeric platform codes; fill writes ANDROID, 0, into platform.
 */
package com.milevo.comic.app.models

object PlaformType {
    var ANDROID:Int = 0
}
