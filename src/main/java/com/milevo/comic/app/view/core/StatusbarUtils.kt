/*
 * Groups status-bar and navigation-bar controls for an activity behind one stateless object, with
 * each call acting on the given activity's window when made. Color and light settings go through
 * UltimateBarX's statusBarOnly block, text-mode and translucent calls go through
 * QMUIStatusBarHelper, and hiding or showing sets window flags directly. hide and show form a
 * pair, since show clears the same FLAG_FULLSCREEN that hide adds.
 */
package com.milevo.comic.app.view.core

import android.app.Activity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusbarUtils {
    fun colorStatusBar(
        activity: FragmentActivity,
        color: Int,
        isFitWindow: Boolean,
        islight: Boolean
    ) {
        // A new BarBackground is built on every call, so the color passed in replaces any
        // background set before.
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
        // The height comes from UltimateBarX, not from the activity argument.
        return UltimateBarX.getStatusBarHeight()
    }

    /**
     * 隐藏状态栏
     */
    fun hide(activity: Activity) {
        // The flag is added to the window's existing flags, so the other flags stay set.
        @Suppress("DEPRECATION")
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 隐藏虚拟按键
     */
    fun hideBottomUIMenu(activity: Activity) { //隐藏虚拟按键，并且全屏
        // This assigns systemUiVisibility rather than adding to it, so any earlier visibility
        // flags are overwritten. With IMMERSIVE_STICKY, a swipe shows the bars for a moment and
        // they then hide again.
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
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }

    /**
     * 使状态栏字体设置为LightMode
     *
     * @param activity activity
     */
    fun setStatusBarLightMode(activity: Activity) {
        // QMUI tries MIUI, Flyme, then the standard mode, and remembers the one that worked.
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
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
        QMUIStatusBarHelper.translucent(activity)
    }
}
