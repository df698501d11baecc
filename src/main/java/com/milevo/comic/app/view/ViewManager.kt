package com.milevo.comic.app.view

import t6.c_2
import t6.d_2

class ViewManager {
    companion object {
        var listeners: MutableList<ViewChangeListener> = ArrayList()
        var maleListeners: MutableList<MaleChangeListener> = ArrayList()
        var bus: c_2 = c_2(d_2())

        fun viewChange(event: ViewChangeEvent) {
            // Both event kinds share one bus, so replacing it redirects both.
            bus.e(event)
        }

        fun maleChange(event: MaleChangeEvent) {
            bus.e(event)
        }

        /**
         * Stays 0 until something assigns it.
         */
        var titleBarHeight: Int = 0
    }

    interface ViewChangeListener {
        fun onViewChange(event: ViewChangeEvent)
    }

    interface MaleChangeListener {
        fun onMaleChange(event: MaleChangeEvent)
    }
}
