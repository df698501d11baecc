/*
 * Holds static listener lists and a dedicated EventBus, built here rather than the default one,
 * that carries view and MaleChangeEvent changes.
 */
package com.milevo.comic.app.view

import org.greenrobot.eventbus.EventBus

class ViewManager {
    companion object {
        var listeners: MutableList<ViewChangeListener> = ArrayList()
        var maleListeners: MutableList<MaleChangeListener> = ArrayList()
        var bus: EventBus = EventBus.builder().build()

        /**
         * Posts only to bus and never walks the listener lists.
         */
        fun viewChange(event: ViewChangeEvent) {
            bus.post(event)
        }

        fun maleChange(event: MaleChangeEvent) {
            bus.post(event)
        }

        var titleBarHeight: Int = 0
    }

    interface ViewChangeListener {
        fun onViewChange(event: ViewChangeEvent)
    }

    interface MaleChangeListener {
        fun onMaleChange(event: MaleChangeEvent)
    }
}
