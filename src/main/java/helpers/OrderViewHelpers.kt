@file:JvmName("OrderViewHelpers")

package helpers

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.AppConfigHolder
import app.util.DateUtils
import app.util.DimensionUnit
import app.util.ElmerioUtils
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.formatCurrency
import app.util.loadTypeface
import app.util.statusColor
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.google.android.material.imageview.ShapeableImageView
import app.util.loadImage as loadImageFrom
import app.util.setDrawableByLocale as setDrawableByLocaleOf
import app.util.setFontTypeface as setFontTypefaceOf
import app.util.setUnderlineText as setUnderlineTextOf

/*
 * View helpers of the order screens (order details, its sheets and the price rows), as those
 * files call them. Each one hands over to the app's own view, colour and date utilities.
 */

/** The store's main colour, the one the app is themed with. */
val mainColor: Int get() = AppConfigHolder.appColor

/** The theme colour of buttons and icons: the store's main colour. */
fun themeColor(): Int = AppConfigHolder.appColor

fun copyToClipboard(context: Context, text: String) = ElmerioUtils.copyToClipboard(context, text)

fun cornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray =
    ViewUtils.cornerRadii(topLeft, topRight, bottomRight, bottomLeft)

/** A rectangle with an optional stroke, rounded by [cornerRadius], filled with [backgroundColor]. */
fun createDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = Color.TRANSPARENT,
    cornerRadius: Float = 0f,
    backgroundColor: Int = Color.TRANSPARENT
): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setStroke(strokeWidth, strokeColor)
    this.cornerRadius = cornerRadius
    setColor(backgroundColor)
}

fun formatDate(date: String, inputFormat: String, withTime: Boolean): String =
    DateUtils.formatDate(date, inputFormat, withTime)

fun ImageView.loadImage(url: String?) = loadImageFrom(url)

fun ImageView.loadImageUrl(url: String?) = loadImageFrom(url)

fun View.setOnSafeClickListener(action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(this, action)

/** The colour of an order status, by its slug. */
fun statusColor(slug: Order.Slug?, context: Context): Int = slug.statusColor(context)

fun toPx(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun convertToPx(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun dimensionFromDp(dp: Float): Float = ViewUtils.toPixels(dp, DimensionUnit.DP)

fun View.colorFrom(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** A colour code as the server sends it, with or without the leading '#'. */
fun parseColorCode(colorCode: String?): Int =
    ViewUtils.parseColor(if (colorCode == null || colorCode.startsWith("#")) colorCode else "#$colorCode")

/** Rounds each corner of the image by the given size (in pixels). */
fun ShapeableImageView.setCornerSizeInDp(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setTopLeftCornerSize(topLeft)
        .setTopRightCornerSize(topRight)
        .setBottomRightCornerSize(bottomRight)
        .setBottomLeftCornerSize(bottomLeft)
        .build()
}

/** Sets only the margins that are given. */
fun View.setMarginAsUnit(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    ViewUtils.updateMargins(this, start, top, end, bottom)

fun TextView.setFontTypeface(typeface: FontTypeface = FontTypeface.NORMAL) = setFontTypefaceOf(typeface)

@JvmName("setFontTypefaceOfView")
fun setFontTypeface(view: TextView, typeface: FontTypeface) = view.setFontTypefaceOf(typeface)

/** The app's font at normal weight. */
fun setDefaultFont(view: TextView) = view.setFontTypefaceOf(FontTypeface.NORMAL)

/** Prices are drawn in the app's font, keeping the weight the text already has. */
fun applyPriceFont(view: TextView, context: Context) {
    view.typeface = Typeface.create(context.loadTypeface(null, FontTypeface.NORMAL), view.typeface?.style ?: Typeface.NORMAL)
}

fun TextView.setDrawableByLocale(drawable: Drawable) = setDrawableByLocaleOf(drawable)

fun TextView.setUnderlineText(customText: String?) = setUnderlineTextOf(customText ?: "")

fun isRtlLanguage(): Boolean = ElmerioUtils.isRtlLanguage()

/** 1234.5 gives "1,234.50", 1234.0 gives "1,234" (no symbol). */
fun formatNumber(value: Double): String = value.formatCurrency("", withoutSymbol = true)

/** The amount followed by the currency symbol, e.g. "1,234.50 SAR". */
fun formatPrice(value: Double, currencySymbol: String): String = value.formatCurrency(currencySymbol)

fun connectConstraint(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) =
    ViewUtils.connectConstraint(layout, startId, endId, startSide, endSide, margin)

/**
 * Layout params of [width] and [height]; a NONE width is 0 (sized by its constraints). [start]
 * and [end] are the start and end margins.
 */
fun createLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.WRAP,
    start: Int = 0,
    end: Int = 0
): ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(width.toParam(0), height.toParam(0)).apply {
    marginStart = start
    marginEnd = end
}
