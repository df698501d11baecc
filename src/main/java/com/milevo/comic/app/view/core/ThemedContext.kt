/*
 * Builds a Context once, at construction, whose night-mode bits follow AppCompatDelegate's default
 * night mode instead of the raw system value. Colors and drawables are then resolved against it,
 * so night-qualified resources match the mode the app selected. A later change to the default
 * night mode is not seen by an existing instance.
 */
package com.milevo.comic.app.view.core

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

open class ThemedContext(application: Context) {
    private val themedContext: Context

    init {

        val resources = application.resources
        // The configuration is copied so that rewriting uiMode leaves the application's own
        // resources untouched.
        val configuration = Configuration(resources.configuration)

        // 清除当前的日/夜模式位
        val currUiMode: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
        // 获取设置中的日/夜模式
        val themeUiMode = when (AppCompatDelegate.getDefaultNightMode()) {
            // For example, a uiMode of 0x21 (night, normal type) masked with the inverse of 0x30
            // gives 0x01, and OR-ing NIGHT_NO (0x10) gives 0x11.
            AppCompatDelegate.MODE_NIGHT_NO -> {
                // 日间模式
                currUiMode or Configuration.UI_MODE_NIGHT_NO
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                // 夜间模式
                currUiMode or Configuration.UI_MODE_NIGHT_YES
            }

            else -> {
                // 系统模式
                // 获取系统的夜间模式
                resources.configuration.uiMode
            }
        }
        // In the follow-system mode, and in any other unmatched mode, uiMode keeps the system's
        // value unchanged.
        configuration.uiMode = themeUiMode

        // The application context itself is not changed by this call.
        themedContext = application.createConfigurationContext(configuration)
    }

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(themedContext, id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(themedContext, id)
}
