// Stand-in for com.bitvale.switcher.SwitcherX (a pill-shaped toggle), written from the app's callers;
// the state, animation and listener live in Switcher.
package com.bitvale.switcher

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

class SwitcherX @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Switcher(context, attrs, defStyleAttr) {

    private val track = RectF()

    override fun onDraw(canvas: Canvas) {
        track.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = currentColor()
        canvas.drawRoundRect(track, height / 2f, height / 2f, paint)
        drawThumb(canvas, track)
    }
}
