/*
 * Draws one glyph, given by its Unicode code point, from a font loaded from assets/fonts, in a
 * fixed color and size and centered horizontally in the drawable's bounds.
 */
package app.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class IconDrawable(
    context: Context,
    private val codePoint: Int,
    color: Int,
    textSize: Float,
    fontFamily: String,
    private val centered: Boolean
) : Drawable() {

    private val textPaint = Paint()

    init {
        textPaint.textSize = textSize
        // The font file is read from assets again each time an instance is built.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/$fontFamily")
        textPaint.typeface = Typeface.create(typeface, Typeface.NORMAL)
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = color
    }

    override fun draw(canvas: Canvas) {
        // Character.toChars yields two chars for code points above U+FFFF, so the text can have
        // length 2.
        val text = String(Character.toChars(codePoint))
        if (centered) {
            val bounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, bounds)
            val xPos = getBounds().centerX()
            // Glyph bounds are measured from the baseline, so subtracting their center puts the
            // glyph's middle on the bounds' middle; with centerY 50 and glyph top -30, bottom 0,
            // the baseline lands at 65.
            val yPos = getBounds().centerY() - bounds.exactCenterY()
            canvas.drawText(text, xPos.toFloat(), yPos, textPaint)
        } else {
            val xPos = getBounds().width() / 2f
            // Otherwise the baseline sits at height/1.2, for example at 100 when the bounds are
            // 120 pixels high.
            val yPos = getBounds().height() / 1.2f
            canvas.drawText(text, xPos, yPos, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Not supported
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
