package com.milevo.core.view

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

object AnimationUtils {

    /** Listener with the animation passed to each callback. */
    interface AnimationCallback : Animation.AnimationListener

    /** Shows the view, fading it in over duration ms. */
    fun fadeIn(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        start(view, AlphaAnimation(0f, 1f), duration, null, View.VISIBLE)
    }

    /** Fades the view out over duration ms, then hides it (GONE). */
    fun fadeOut(view: View, duration: Long) {
        start(view, AlphaAnimation(1f, 0f), duration, null, View.GONE)
    }

    /** Shakes the view by x and y dp, cycles times, over duration ms. */
    fun shake(view: View, x: Float, y: Float, cycles: Float, duration: Long) {
        val density = view.resources.displayMetrics.density
        val animation = TranslateAnimation(0f, x * density, 0f, y * density)
        animation.interpolator = CycleInterpolator(cycles)
        start(view, animation, duration, null, view.visibility)
    }

    /** Slides the view up out of its place, then hides it. */
    fun hideSlideUp(view: View, listener: Animation.AnimationListener?) =
        start(view, slide(0f, -1f), SLIDE_DURATION, listener, View.GONE)

    /** Slides the view down out of its place, then hides it. */
    fun hideSlideDown(view: View, listener: Animation.AnimationListener?) =
        start(view, slide(0f, 1f), SLIDE_DURATION, listener, View.GONE)

    /** Shows the view, sliding it down into its place from above. */
    fun showSlideDown(view: View, listener: Animation.AnimationListener?) {
        view.visibility = View.VISIBLE
        start(view, slide(-1f, 0f), SLIDE_DURATION, listener, View.VISIBLE)
    }

    /** Shows the view, sliding it up into its place from below. */
    fun showSlideUp(view: View, listener: Animation.AnimationListener?) {
        view.visibility = View.VISIBLE
        start(view, slide(1f, 0f), SLIDE_DURATION, listener, View.VISIBLE)
    }

    private const val SLIDE_DURATION = 300L

    private fun slide(fromY: Float, toY: Float) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    )

    private fun start(view: View, animation: Animation, duration: Long, listener: Animation.AnimationListener?, endVisibility: Int) {
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(a: Animation) {
                listener?.onAnimationStart(a)
            }

            override fun onAnimationEnd(a: Animation) {
                view.visibility = endVisibility
                listener?.onAnimationEnd(a)
            }

            override fun onAnimationRepeat(a: Animation) {
                listener?.onAnimationRepeat(a)
            }
        })
        view.startAnimation(animation)
    }
}
