/*
 * Draws a smaller diagonal corner ribbon, with a 13 dp base, 4 dp margin and 10 dp text, and
 * exposes its text builder through cornerLabel. onMeasure stores measuredSize, and onDraw reads it
 * to place the band around the view's center after rotating 45 degrees, or -45 for the Arabic
 * locale. Drawing before any measure pass uses a size of 0.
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
import app.util.parseColor
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.sqrt

@AndroidEntryPoint
class OfferDiscountCornerLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseOfferLabelView(context, attrs, 1) {

    private val sqrtTwo = sqrt(2.0).toFloat()

    private val baseSize = dimension(13f, DimensionUnit.DP)
    private val padding = dimension(4f, DimensionUnit.DP)
    private val margin = dimension(4f, DimensionUnit.DP)

    @Inject
    lateinit var languageWords : LanguageWords

    /**
     * The text starts as the "special_offer" word from the injected list and is measured once its
     * paint is set up.
     */
    private val labelText = TextDrawableBuilder(2).apply {
        text = languageWords.pages.products["special_offer"]
        textSize = dimension(10f, DimensionUnit.DP)
        setupPaint(context)
        measureText()
    }

    // The label's text, which the offers list sets to the discount.
    val cornerLabel: TextDrawableBuilder
        get() = labelText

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

        // This is half the view's side, so the origin moves to the center: if the sizes come out
        // as 13, 4, 4 and 10 px, measuredSize is 31, the view is 43 px wide and this gives about
        // 21.9.
        val widthQuarter = size / sqrtTwo

        canvas.save()
        canvas.translate(widthQuarter, widthQuarter)

        when {
            Locale.getDefault().language == "ar" -> canvas.rotate(-45F)
            else -> canvas.rotate(45F)
        }

        val path = Path().apply {
            moveTo(-size.toFloat(), 0F)
            lineTo(size.toFloat(), 0F)
            // The band's height is padding + margin + text size, truncated and negated to lie
            // above the axis (-18 in the example); it also shifts the upper corners left, so the
            // band is a parallelogram.
            val offset = ((padding + margin + labelText.textSize).toInt() * -1).toFloat()
            lineTo(size + offset, offset)
            lineTo(-size + offset, offset)
            close()
        }

        canvas.drawPath(path, backgroundPaint)

        // Whatever text the builder holds when drawn is used, and it must be non-null, since !!
        // throws otherwise.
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

        // The measure specs are ignored, so the view is always square: a measuredSize of 31 gives
        // 31 × 1.414 ≈ 43.8, truncated to 43.
        measuredSize = (baseSize + padding + margin + labelText.textSize).toInt()
        val width = (measuredSize * sqrtTwo).toInt()

        setMeasuredDimension(width, width)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
