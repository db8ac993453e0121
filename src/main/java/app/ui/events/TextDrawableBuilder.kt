package app.ui.events

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import app.util.DrawableFactory
import app.util.ViewUtils

/**
 * The text of an offer corner label and the paint it is drawn with. measureText() takes the
 * text's bounds in the paint, after which baselineOffset moves a y that names the text's vertical
 * centre onto its baseline. kind tells the label that owns it (1 corner, 2 discount corner).
 */
class TextDrawableBuilder(val kind: Int) {

    var text: String? = null
    var textSize: Float = 0f
    val paint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    var baselineOffset: Float = 0f
        private set

    private val bounds = Rect()

    /**
     * Sets the paint as the corner labels draw: centred on x, in the builder's text size, in the
     * offer red and the PingARLT font (as OfferCornerLabelView sets its own paint).
     */
    fun setupPaint(context: Context) {
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize
        paint.color = ViewUtils.parseColor("#F55157")
        paint.typeface = DrawableFactory.loadTypeface(context, "PingARLT")
    }

    fun measureText() {
        val value = text ?: ""
        paint.getTextBounds(value, 0, value.length, bounds)
        baselineOffset = -bounds.exactCenterY()
    }
}
