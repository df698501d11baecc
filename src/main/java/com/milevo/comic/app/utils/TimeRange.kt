/*
 * Holds an optional start and end time as nullable Long values; the no-argument constructor leaves
 * both null.
 */
package com.milevo.comic.app.utils

open class TimeRange {
    var startTime: Long? = null
    var endTime: Long? = null

    constructor(){}

    constructor(startTime: Long?, endTime: Long?) : super() {
        this.startTime = startTime
        this.endTime = endTime
    }
}
