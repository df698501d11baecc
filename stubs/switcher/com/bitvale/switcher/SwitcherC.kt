// Stand-in for com.bitvale.switcher.SwitcherC (a round toggle), written from the app's callers;
// the state, animation and listener live in Switcher.
package com.bitvale.switcher

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

class SwitcherC @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Switcher(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (28 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        paint.color = currentColor()
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        // the inner dot grows as the switch turns on
        paint.color = android.graphics.Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, r * 0.5f * progress, paint)
    }
}
