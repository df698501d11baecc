package com.milevo.comic.app.view.reader

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.milevo.comic.app.view.reader.events.BatteryChangeEvent

/**
 * 电量变化广播：记下电量百分比并发到阅读器总线
 */
class BatteryReceiver : BroadcastReceiver() {
    companion object {
        var currentPercent: Int = 100
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        if (level < 0 || scale <= 0) return
        currentPercent = level * 100 / scale
        ReaderManager.bus.post(BatteryChangeEvent().apply { percent = currentPercent })
    }
}
