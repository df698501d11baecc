package com.milevo.comic.app.view.reader

import android.content.Intent
import android.content.IntentFilter
import com.milevo.comic.app.AppManager
import com.milevo.comic.app.view.reader.events.TimeChangeEvent
import java.util.Timer
import java.util.TimerTask
import t6.c_2
import t6.d_2

object ReaderManager {
    var bus: c_2
    var batteryReceiver:BatteryReceiver
    var timeTimer: Timer
    init {
        bus = c_2(d_2())
        //绑定电池的状态
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        batteryReceiver = BatteryReceiver()
        // When the app context is still null, the receiver is not registered and gets no battery
        // updates.
        AppManager.context?.registerReceiver(
            batteryReceiver,
            intentFilter
        )

        timeTimer = Timer()
        // Fires once at once, then every 60000 ms (one minute), on the Timer's own thread rather
        // than the main thread.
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

        bus.e(event)
    }
}
