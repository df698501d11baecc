package com.milevo.comic.app.view.core

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import statusbar.RomHelper
import statusbar.StatusBarHelper

object StatusbarUtils {
    fun colorStatusBar(
        activity: FragmentActivity,
        color: Int,
        isFitWindow: Boolean,
        islight: Boolean
    ) {
        // Sets colour, fit and light together for the status bar only.
        activity.statusBarOnly {
            fitWindow = isFitWindow
            this.light = islight
            val background = BarBackground()
            background.color = color
            this.background = background
        }
    }

    /**
     * 获取通知栏高度
     */
    fun getStatusbarHeight(activity: Activity): Int {
        return UltimateBarX.getStatusBarHeight()
    }

    /**
     * 隐藏状态栏
     */
    fun hide(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 隐藏虚拟按键
     */
    fun hideBottomUIMenu(activity: Activity) { //隐藏虚拟按键，并且全屏
        // This replaces every existing systemUiVisibility flag rather than adding to them.
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * 设置状态栏为亮色模式
     *
     * @param activity activity
     */
    fun light(activity: FragmentActivity) {
        activity.statusBarOnly {
            light = true
        }
    }

    /**
     * 使状态栏字体设置为DarkMode
     */
    fun setStatusBarDarkMode(activity: Activity) {
        // 0: 未确定模式, 1: MIUI, 2: Flyme, 3: 标准模式
        when (StatusBarHelper.currentMode) {
            1 -> StatusBarHelper.setMiuiMode(activity.window, false)
            2 -> StatusBarHelper.setFlymeMode(activity.window, false)
            3 -> StatusBarHelper.setStandardMode(
                activity.window,
                false
            )
        }
    }

    /**
     * 使状态栏字体设置为LightMode
     *
     * @param activity activity
     */
    fun setStatusBarLightMode(activity: Activity) {
        // On non-standard ROMs this returns before any mode is set, so the status bar text colour
        // is left as it is.
        if (RomHelper.isNonStandard()) return
        when (StatusBarHelper.currentMode) {
            1 -> StatusBarHelper.setMiuiMode(activity.window, true)
            2 -> StatusBarHelper.setFlymeMode(activity.window, true)
            3 -> StatusBarHelper.setStandardMode(activity.window, true)
            // Modes are probed in order, MIUI, Flyme, then standard, and the first that succeeds
            // is stored. Below M with no success the mode stays 0, so the next call probes again.
            0 -> {
                // 依次尝试 MIUI、Flyme、标准模式，并记住成功的模式
                if (((RomHelper.romName == "v9"
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || RomHelper.romName == "v5" || RomHelper.romName == "v6" || RomHelper.romName == "v7" || RomHelper.romName == "v8")
                    && StatusBarHelper.setMiuiMode(activity.window, true)
                ) {
                    // The stored mode lets later calls skip probing. setStatusBarDarkMode does
                    // nothing while the mode is still 0.
                    StatusBarHelper.currentMode = 1
                } else if (StatusBarHelper.setFlymeMode(activity.window, true)) {
                    StatusBarHelper.currentMode = 2
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The result is not checked. The mode becomes 3 on any M+ device that got this
                    // far.
                    StatusBarHelper.setStandardMode(activity.window, true)
                    StatusBarHelper.currentMode = 3
                }
            }
        }
    }

    /**
     * 显示状态栏
     */
    fun show(activity: Activity) {
        @Suppress("DEPRECATION")
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 沉浸式状态栏
     */
    fun translucent(activity: Activity) {
        StatusBarHelper.setTranslucent(activity)
    }
}
