/*
 * Draws a diagonal ribbon label across a corner of a square view. onMeasure works out a side
 * length from fixed dp sizes plus the text size, and onDraw moves the canvas origin to the view's
 * center, turns it 45 degrees, fills a band and centers the label text on it. measuredSize carries
 * the size from onMeasure to onDraw, so drawing relies on a measure pass having run first; until
 * then it is 0.
 */
package com.elmerio.views.offerComponents

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import app.offers.countdown.BaseOfferLabelView
import app.ui.events.TextDrawableBuilder
import app.util.DimensionUnit
import app.util.dimension
import app.util.DrawableFactory.loadTypeface
import app.util.parseColor
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sqrt

@AndroidEntryPoint
class OfferCornerLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseOfferLabelView(context, attrs, 0) {

    private val sqrtTwo = sqrt(2.0).toFloat()

    private val baseSize = dimension(30f, DimensionUnit.DP)
    private val padding = dimension(4f, DimensionUnit.DP)
    private val margin = dimension(8f, DimensionUnit.DP)

    @Inject
    lateinit var languageWords : LanguageWords

    /**
     * The text comes from the injected word list under the "special_offer" key; the paint is
     * centered horizontally, so drawing at x 0 centers the label on the rotated origin.
     */
    private val labelText = TextDrawableBuilder(1).apply {
        text = languageWords.pages.products["special_offer"]
        textSize = dimension(12f, DimensionUnit.DP)
        paint.run {
            textAlign = Paint.Align.CENTER
            textSize = this@apply.textSize
            color = parseColor("#F55157")
            typeface = loadTypeface(context, fontName = "PingARLT")
        }
        measureText()
        measureText()
    }

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        isAntiAlias = true
        color = parseColor("#FFDADB")
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val size = measuredSize

        // This is half the view's side, which is the center: if the sizes come out as 30, 4, 8 and
        // 12 px, measuredSize is 54, the view is 76 px wide and this gives about 38.2.
        val widthQuarter = size / sqrtTwo

        canvas.save()
        canvas.translate(widthQuarter, widthQuarter)

        // The Arabic locale turns the band the other way, -45 degrees instead of 45.
        when {
            Locale.getDefault().language == "ar" -> canvas.rotate(-45F)
            else -> canvas.rotate(45F)
        }

        val path = Path().apply {
            moveTo(-size.toFloat(), 0F)
            lineTo(size.toFloat(), 0F)
            // The band is padding + margin + text size high, truncated to whole pixels and made
            // negative so it lies above the axis; both upper corners also shift left by it, which
            // makes a parallelogram (-24 in the example above).
            val offset = ((padding + margin + labelText.textSize).toInt() * -1).toFloat()
            lineTo(size + offset, offset)
            lineTo(-size + offset, offset)
            close()
        }

        canvas.drawPath(path, backgroundPaint)

        // onDraw needs non-null text here: !! throws if the word list had no entry for the key.
        labelText.text!!.also { discountText ->
            canvas.drawText(
                discountText,
                0f,
                labelText.baselineOffset + -(margin + labelText.textSize / 2),
                labelText.paint
            )
        }

        canvas.restore()
    }

    private var measuredSize = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The parent's measure specs are ignored; the view is always a square with a side of
        // measuredSize times √2, so 54 gives 76.
        measuredSize = (baseSize + padding + margin + labelText.textSize).toInt()
        val width = (measuredSize * sqrtTwo).toInt()

        setMeasuredDimension(width, width)
    }

}
