// Stand-in for the RoundCornerProgressBar view library (com.akexorcist:round-corner-progress-bar is
// not served on Maven Central): a bar with rounded corners, with the members the app uses.
package com.akexorcist.roundcornerprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws a rounded track across the whole view, then a fill width × progress / max wide; a radius
 * of 0 or less rounds by half the height, and progress is clamped to 0..max.
 */
open class BaseRoundCornerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var max: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, max)
            invalidate()
        }

    var progressColor: Int = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }

    var progressBackgroundColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    var radius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = if (radius > 0) radius else height / 2f
        paint.color = progressBackgroundColor
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        if (max > 0) {
            paint.color = progressColor
            rect.set(0f, 0f, width * (progress / max), height.toFloat())
            canvas.drawRoundRect(rect, r, r, paint)
        }
    }
}
