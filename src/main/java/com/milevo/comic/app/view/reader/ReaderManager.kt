/*
 * Holds reader-wide state in a singleton: a separate event bus, a battery-change receiver, and a
 * timer that posts a time event on that bus every minute.
 */
package com.milevo.comic.app.view.reader

import android.content.Intent
import android.content.IntentFilter
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.view.reader.events.TimeChangeEvent
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

object ReaderManager {
    var bus: EventBus
    var batteryReceiver:BatteryReceiver
    var timeTimer: Timer
    init {
        bus = EventBus.builder().build()
        //绑定电池的状态
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batteryReceiver = BatteryReceiver()
        // If AppManager.context is null, registration is skipped and the receiver stays
        // unregistered.
        AppManager.context?.registerReceiver(
            batteryReceiver,
            intentFilter
        )

        timeTimer = Timer()
        // A delay of 0 posts the first event at once, then repeats every 60000 ms on the timer's
        // own background thread.
        timeTimer.schedule(object: TimerTask(){
            override fun run() {
                timeChange()
            }
        }, 0,60000)

    }
    suspend fun initAsync(){
    }
    fun timeChange(){
        val event = TimeChangeEvent()

        bus.post(event)
    }
}
