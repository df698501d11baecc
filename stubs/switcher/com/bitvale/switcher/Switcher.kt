// Stand-in for the com.bitvale.switcher toggle views (no registry serves them), written from the
// app's callers: a view with a checked state that a click toggles, setChecked(checked, withAnimation)
// (android:checked sets the first state) and a change listener.
package com.bitvale.switcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

abstract class Switcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isChecked = false
        private set

    private var listener: ((Boolean) -> Unit)? = null

    /** Thumb position, 0 = off (left), 1 = on (right). */
    protected var progress = 0f

    private var animator: ValueAnimator? = null
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val onColor = Color.rgb(0x48, 0xB0, 0x6A)
    protected val offColor = Color.rgb(0xB0, 0xB0, 0xB0)

    init {
        // android:checked in a layout sets the state the view starts in
        isChecked = attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false) == true
        progress = if (isChecked) 1f else 0f
        isClickable = true
        setOnClickListener { a(this, it) }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    /** Sets the state; the listener hears of every change. */
    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        if (checked == isChecked) return
        isChecked = checked
        animator?.cancel()
        val target = if (checked) 1f else 0f
        if (withAnimation) {
            animator = ValueAnimator.ofFloat(progress, target).apply {
                duration = 200
                addUpdateListener { progress = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            progress = target
            invalidate()
        }
        listener?.invoke(checked)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((48 * d).toInt(), widthMeasureSpec),
            resolveSize((28 * d).toInt(), heightMeasureSpec)
        )
    }

    protected fun currentColor(): Int = if (progress >= 0.5f) onColor else offColor

    /** A round thumb inside [track], placed by [progress]. */
    protected fun drawThumb(canvas: Canvas, track: RectF) {
        val r = track.height() / 2 - 3 * resources.displayMetrics.density
        val cx = track.left + track.height() / 2 + (track.width() - track.height()) * progress
        paint.color = Color.WHITE
        canvas.drawCircle(cx, track.centerY(), r, paint)
    }

    companion object {
        /** The click handler: toggles with animation. */
        @JvmStatic
        fun a(switcher: Switcher, view: View) {
            switcher.setChecked(!switcher.isChecked, true)
        }
    }
}
