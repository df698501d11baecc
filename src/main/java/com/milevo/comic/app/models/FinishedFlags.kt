package com.milevo.comic.app.models

object FinishedFlags {

    var SERIAL = 0 //连载

    var FINISHED = 1 //完结

    /**
     * Negative, so a test like flag > SERIAL treats it as not finished; compare with FINISHED
     * directly.
     */
    var STOP = -1 //停更

}
