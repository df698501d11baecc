package com.milevo.core.view.loadingview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Loading view: a round eater that opens and closes its mouth while beans move towards it.
 */
class LVEatBeans @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val eyePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val oval = RectF()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setViewColor(color: Int) {
        bodyPaint.color = color
        invalidate()
    }

    fun setEyeColor(color: Int) {
        eyePaint.color = color
        invalidate()
    }

    /** Runs one cycle every [time] milliseconds until [stopAnim]. */
    fun startAnim(time: Int) {
        stopAnim()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = time.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopAnim() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    /** A detached view (a closed screen) pauses the animator, which would otherwise keep it alive. */
    override fun onDetachedFromWindow() {
        animator?.pause()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.resume()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width / 2f, height.toFloat())
        if (size <= 0f) return
        oval.set(0f, (height - size) / 2, size, (height + size) / 2)
        // The mouth opens and closes four times per cycle.
        val mouth = 40f * Math.abs(Math.sin(progress * 4 * Math.PI)).toFloat()
        canvas.drawArc(oval, mouth, 360f - 2 * mouth, true, bodyPaint)
        canvas.drawCircle(size / 2, oval.top + size / 4, size / 10, eyePaint)
        // Beans slide left into the mouth.
        val gap = (width - size) / 3
        val shift = progress * gap
        for (i in 0 until 3) {
            canvas.drawCircle(size + gap * i + gap / 2 - shift, height / 2f, size / 10, bodyPaint)
        }
    }
}
