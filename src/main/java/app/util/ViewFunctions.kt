/*
 * Every function here only forwards to ViewUtils or DrawableFactory.roundedRectangle, except
 * frameLayoutParams, relativeLayoutParams, viewLayoutParams, setMargins, applyTextDirection and
 * scaleFor, which do their own work. So the unit conversion, colour parsing, click and constraint
 * rules live in those objects, and the functions differ only in name, receiver and the defaults
 * they fill. The file declares no state of its own. The Int forms of the unit helpers always read
 * the value as dp, while the Float forms take a DimensionUnit.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

// The ViewUtils helpers as top-level functions and extensions, for the callers that import them
// one by one (`import app.util.dpToPx`).

// ---------------------------------------------------------------------------------------------
// Units
// ---------------------------------------------------------------------------------------------

fun dpToPx(dp: Float): Int = ViewUtils.dpToPx(dp)

/**
 * The JvmName is needed because an extension's receiver becomes the first parameter, so
 * Float.dpToPx() and the top-level dpToPx(Float) would both compile to the same static
 * dpToPx(float) and clash.
 */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = ViewUtils.dpToPx(this)

fun dpToPixels(dp: Float): Int = ViewUtils.dpToPx(dp)

fun toPixels(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

/**
 * Renamed for the same reason: Float.toPixels(unit) and toPixels(value, unit) would otherwise
 * share one JVM signature.
 */
@JvmName("floatToPixels")
fun Float.toPixels(unit: DimensionUnit): Float = ViewUtils.toPixels(this, unit)

/**
 * Renamed so that it does not clash with the top-level toPx(value, unit) below.
 */
@JvmName("floatToPxUnit")
fun Float.toPx(unit: DimensionUnit): Float = ViewUtils.toPixels(this, unit)

fun toPx(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

/** dp as whole pixels. */
fun Float.toPx(): Int = ViewUtils.dpToPx(this)

/** dp as whole pixels. */
val Float.dp: Int get() = ViewUtils.dpToPx(this)

fun dp(dp: Float): Int = ViewUtils.dpToPx(dp)

/**
 * The unrounded counterpart of dpToPx: it takes the ViewUtils.toPixels path with DP instead of
 * dpToPx, so it returns a Float.
 */
fun dpToPxFloat(dp: Float): Float = ViewUtils.toPixels(dp, DimensionUnit.DP)

fun convertDimension(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun sizeToPx(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun dimension(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun dimen(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun convertDPtoPX(value: Float, unit: DimensionUnit): Float = ViewUtils.toPixels(value, unit)

fun Float.applyDimension(unit: DimensionUnit): Float = ViewUtils.toPixels(this, unit)

/** A stroke width given in dp, as whole pixels. */
fun strokeWidth(dp: Float): Int = ViewUtils.dpToPx(dp)

/**
 * Same conversion as strokeWidth(dp), with the value as the receiver.
 */
fun Float.toStrokeWidth(): Int = ViewUtils.dpToPx(this)

/** [px] multiplied by the current scale of the web page. */
@Suppress("DEPRECATION")
fun WebView.scaleFor(px: Int): Int = (px * scale).roundToInt()

// ---------------------------------------------------------------------------------------------
// Layout params
// ---------------------------------------------------------------------------------------------

fun createLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): ViewGroup.MarginLayoutParams = ViewUtils.createLayoutParams(width, height, widthPx, heightPx)

fun layoutParams(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
    ViewUtils.createLayoutParams(width, height)

fun itemParams(width: LayoutSize, height: LayoutSize): RecyclerView.LayoutParams =
    ViewUtils.recyclerLayoutParams(width, height)

fun linearParams(width: LayoutSize, height: LayoutSize): LinearLayout.LayoutParams =
    ViewUtils.linearLayoutParams(width, height)

fun frameParams(width: LayoutSize, height: LayoutSize): FrameLayout.LayoutParams =
    ViewUtils.frameLayoutParams(width, height)

/**
 * Frame layout params of [width] and [height]; a height of LayoutSize.NONE takes [customHeight]
 * pixels. [gravity] defaults to none.
 */
fun frameLayoutParams(
    width: LayoutSize,
    height: LayoutSize = LayoutSize.NONE,
    customHeight: Int = 0,
    gravity: Int = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
): FrameLayout.LayoutParams = FrameLayout.LayoutParams(width.toParam(0), height.toParam(customHeight), gravity)

/**
 * Built directly from LayoutSize.toParam(0), so a side given as NONE is 0 px; for example, (FILL,
 * NONE) gives MATCH_PARENT by 0.
 */
fun relativeLayoutParams(width: LayoutSize, height: LayoutSize): RelativeLayout.LayoutParams =
    RelativeLayout.LayoutParams(width.toParam(0), height.toParam(0))

fun marginParams(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
    ViewUtils.createLayoutParams(width, height)

fun itemLayoutParams(width: LayoutSize, height: LayoutSize): RecyclerView.LayoutParams =
    ViewUtils.recyclerLayoutParams(width, height)

fun listItemLayoutParams(width: LayoutSize, height: LayoutSize): RecyclerView.LayoutParams =
    ViewUtils.recyclerLayoutParams(width, height)

/**
 * The bottom margin is always written, so the default 0 replaces any bottom margin ViewUtils set.
 */
fun linearLayoutParams(width: LayoutSize, height: LayoutSize, bottomMargin: Int = 0): LinearLayout.LayoutParams =
    ViewUtils.linearLayoutParams(width, height).also { it.bottomMargin = bottomMargin }

fun marginLayoutParams(width: LayoutSize, height: LayoutSize): ViewGroup.MarginLayoutParams =
    ViewUtils.createLayoutParams(width, height)

/** Layout params of [width]; the height is [customHeight] pixels. */
fun viewLayoutParams(width: LayoutSize, customHeight: Int): ViewGroup.LayoutParams =
    ViewGroup.LayoutParams(width.toParam(0), customHeight)

/** Sets only the margins that are given; the others keep their values. */
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null
) {
    // The cast throws when the view has no layout params or its params carry no margins, so the
    // view must first be given params from a margin-aware parent or one of the builders above.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    // When both start and left (or end and right) are given, the relative margin wins once the
    // layout direction is resolved.
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    // Assigning the params back makes the view request a new layout; editing the object alone
    // would not lay the view out again.
    layoutParams = params
}

/**
 * No left or right is passed, so those margins keep their current values.
 */
fun View.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setMargins(top = top, bottom = bottom, start = start, end = end)

fun connectConstraint(layout: ConstraintLayout, startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) =
    ViewUtils.connect(layout, startId, endId, startSide, endSide, margin)

fun ConstraintLayout.connectViews(startId: Int, endId: Int, startSide: Int, endSide: Int, margin: Int) =
    ViewUtils.connect(this, startId, endId, startSide, endSide, margin)

// ---------------------------------------------------------------------------------------------
// Colors and backgrounds
// ---------------------------------------------------------------------------------------------

@JvmName("viewGetColor")
fun View.getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * This is the reason for the JvmName on View.getColor above: both would compile to a static
 * getColor(View, int).
 */
fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

fun View.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.getCompatColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.color(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.resolveTextColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.resolveColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun colorOf(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

/** A color string such as "#FF0000"; a null, empty or malformed one gives black. */
fun parseColor(color: String?): Int = ViewUtils.parseColor(color)

/**
 * Same as parseColor, so a null, empty or malformed string gives black.
 */
fun parseHexColor(color: String?): Int = ViewUtils.parseColor(color)

/**
 * Unlike DrawableFactory.createDrawable, this takes stroke width, stroke color, radius and fill in
 * that order, with all defaults 0. A call without color therefore gets a transparent fill, since
 * Color.TRANSPARENT is 0.
 */
fun createDrawable(
    strokeWidth: Int = 0,
    strokeColor: Int = 0,
    radius: Float = 0f,
    color: Int = 0
): GradientDrawable = DrawableFactory.roundedRectangle(strokeWidth, strokeColor, radius, color)

/**
 * The stroke width is 0, so roundedRectangle skips setStroke and the 0 stroke colour is never
 * used.
 */
fun roundedDrawable(cornerRadius: Float, backgroundColor: Int): GradientDrawable =
    DrawableFactory.roundedRectangle(0, 0, cornerRadius, backgroundColor)

/**
 * The Int radius is taken as pixels and only widened to Float; for example, 8 gives an 8px corner,
 * not 8dp.
 */
fun createRoundedBackground(radius: Int, color: Int): GradientDrawable =
    DrawableFactory.roundedRectangle(0, 0, radius.toFloat(), color)

/**
 * The fill colour comes first and the corner radius second, the reverse of createDrawable above;
 * the result is a solid rectangle with no gradient.
 */
fun createGradientDrawable(
    color: Int,
    cornerRadius: Float,
    strokeWidth: Int = 0,
    strokeColor: Int = 0
): GradientDrawable = DrawableFactory.roundedRectangle(strokeWidth, strokeColor, cornerRadius, color)

// ---------------------------------------------------------------------------------------------
// Direction, activities, clicks
// ---------------------------------------------------------------------------------------------

fun isRtl(): Boolean = ViewUtils.isRtl()

/** Lays the view's text out in the direction of the current locale. */
fun View.applyTextDirection() {
    // An explicit direction is set rather than a locale-following one, so the view keeps this
    // direction until the function is called again.
    textDirection = if (ViewUtils.isRtl()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
}

/**
 * Returns null when ViewUtils.findActivity finds no activity behind this context.
 */
fun Context.getActivity(): Activity? = ViewUtils.findActivity(this)

/**
 * These three names share one path, ViewUtils.setOnSafeClickListener.
 */
fun View.setSafeOnClickListener(action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(this, action)

fun View.setOnSafeClickListener(action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(this, action)

fun View.clickWithDebounce(action: (View) -> Any?) = ViewUtils.setOnSafeClickListener(this, action)

/**
 * These names, through justify below, go through ViewUtils.setClickHandler, not the
 * setOnSafeClickListener path used by the three above.
 */
fun View.onClick(action: (View) -> Any?) = ViewUtils.setClickHandler(this, action)

fun View.setClickListener(action: (View) -> Any?) = ViewUtils.setClickHandler(this, action)

/**
 * Despite its name, it only sets a click handler through setClickHandler, like its neighbours.
 */
fun View.onPositionSelected(action: (View) -> Any?) = ViewUtils.setClickHandler(this, action)

fun View.click(action: (View) -> Any?) = ViewUtils.setClickHandler(this, action)

fun View.justify(action: (View) -> Any?) = ViewUtils.setClickHandler(this, action)
