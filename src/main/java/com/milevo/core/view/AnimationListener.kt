package com.milevo.core.view

import android.view.animation.Animation

/** An Animation.AnimationListener for callers that need neither the animation nor the repeat. */
interface AnimationListener : Animation.AnimationListener {
    fun onAnimationStart() {}
    fun onAnimationEnd() {}
    override fun onAnimationStart(animation: Animation) = onAnimationStart()
    override fun onAnimationEnd(animation: Animation) = onAnimationEnd()
    override fun onAnimationRepeat(animation: Animation) {}
}
