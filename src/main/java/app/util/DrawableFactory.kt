package app.util

import com.elmerio.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatRadioButton
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface

/**
 * Builds the rectangle backgrounds of the app: a fill color, an optional stroke and rounded
 * corners. The builders differ only in the names their callers give the same parts: a fill
 * given under several names takes the first one that is set.
 */
object DrawableFactory {

    /**
     * The stored app data (theme and colours) that the builders' callers draw with, once
     * DrawableFactoryLoader has read it; null until then.
     */
    @Volatile
    @JvmStatic
    var cachedValue: AppData? = null

    /**
     * A rectangle filled with [fillColor], outlined [strokeWidth] pixels wide in [strokeColor]
     * (no outline when the width is 0), with every corner [cornerRadius] pixels round.
     */
    @JvmStatic
    fun roundedRectangle(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
            this.cornerRadius = cornerRadius
        }

    @JvmStatic
    fun createDrawable(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT,
        cornerRadius: Float = 0f,
        fillColor: Int? = null,
        color: Int? = null,
        solidColor: Int? = null,
        corner: Float? = null,
        dimension8: Float? = null,
        bgColor: Int? = null,
        startColor: Int? = null,
        radius: Float? = null
    ): GradientDrawable = roundedRectangle(
        strokeWidth, strokeColor, corner ?: dimension8 ?: radius ?: cornerRadius,
        fillColor ?: color ?: solidColor ?: bgColor ?: startColor ?: Color.TRANSPARENT
    )

    @JvmStatic
    fun createRoundedDrawable(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT,
        cornerRadius: Float = 0f,
        fillColor: Int? = null,
        borderWidth: Int? = null,
        borderColor: Int? = null,
        cornerRadiusPx: Float? = null,
        solid: Int? = null,
        color: Int? = null,
        backgroundColor: Int? = null,
        radius: Float? = null
    ): GradientDrawable = roundedRectangle(
        borderWidth ?: strokeWidth, borderColor ?: strokeColor, cornerRadiusPx ?: radius ?: cornerRadius,
        fillColor ?: solid ?: color ?: backgroundColor ?: Color.TRANSPARENT
    )

    @JvmStatic
    fun createGradientDrawable(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT,
        cornerRadius: Float = 0f,
        fillColor: Int? = null,
        solidColor: Int? = null,
        radius: Float? = null,
        backgroundColor: Int? = null
    ): GradientDrawable = roundedRectangle(
        strokeWidth, strokeColor, radius ?: cornerRadius, fillColor ?: solidColor ?: backgroundColor ?: Color.TRANSPARENT
    )

    @JvmStatic
    fun createBackground(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT,
        cornerRadius: Float = 0f,
        fillColor: Int? = null,
        solidColor: Int? = null,
        radius: Float? = null,
        backgroundColor: Int? = null,
        storeBackgroundColor: Int? = null
    ): GradientDrawable = roundedRectangle(
        strokeWidth, strokeColor, radius ?: cornerRadius,
        fillColor ?: solidColor ?: backgroundColor ?: storeBackgroundColor ?: Color.TRANSPARENT
    )

    /** Positionally: the stroke width, the fill color, the corner radius and the stroke color. */
    @JvmStatic
    fun roundedDrawable(
        strokeWidth: Int = 0,
        color: Int? = null,
        cornerRadius: Float = 0f,
        strokeColor: Int = Color.TRANSPARENT,
        backgroundColor: Int? = null,
        fillColor: Int? = null,
        radius: Float? = null
    ): GradientDrawable = roundedRectangle(
        strokeWidth, strokeColor, radius ?: cornerRadius, color ?: backgroundColor ?: fillColor ?: Color.TRANSPARENT
    )

    @JvmStatic
    fun create(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT,
        radius: Float = 0f,
        backgroundColor: Int = Color.TRANSPARENT
    ): GradientDrawable = roundedRectangle(strokeWidth, strokeColor, radius, backgroundColor)

    @JvmStatic
    fun roundedRect(
        strokeWidth: Int = 0,
        strokeColor: Int = Color.TRANSPARENT,
        radius: Float = 0f,
        color: Int = Color.TRANSPARENT
    ): GradientDrawable = roundedRectangle(strokeWidth, strokeColor, radius, color)

    @JvmStatic
    fun gradientDrawable(
        fillColor: Int? = null,
        cornerRadius: Float = 0f,
        strokeColor: Int = Color.TRANSPARENT,
        strokeWidth: Int = 0,
        stroke: Int? = null,
        color: Int? = null,
        corners: Float? = null,
        backgroundColor: Int? = null
    ): GradientDrawable = roundedRectangle(
        stroke ?: strokeWidth, color ?: strokeColor, corners ?: cornerRadius,
        fillColor ?: backgroundColor ?: Color.TRANSPARENT
    )

    @JvmStatic
    fun createShape(
        radius: Float = 0f,
        color: Int = Color.TRANSPARENT,
        cornerRadius: Float? = null,
        strokeColor: Int? = null
    ): GradientDrawable =
        if (strokeColor != null) roundedRectangle(dp1(), strokeColor, cornerRadius ?: radius, color)
        else roundedRectangle(0, Color.TRANSPARENT, cornerRadius ?: radius, color)

    @JvmStatic
    fun createShapeDrawable(color: Int, radius: Float): GradientDrawable =
        roundedRectangle(0, Color.TRANSPARENT, radius, color)

    @JvmStatic
    fun createRounded(fillColor: Int, cornerRadius: Float): GradientDrawable =
        roundedRectangle(0, Color.TRANSPARENT, cornerRadius, fillColor)

    @JvmStatic
    fun userInterface(color: Int, cornerRadius: Float): GradientDrawable =
        roundedRectangle(0, Color.TRANSPARENT, cornerRadius, color)

    /** Positionally: the stroke width, the stroke color, the corner radius and the fill color. */
    @JvmStatic
    fun createBorderDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
        roundedRectangle(strokeWidth, strokeColor, cornerRadius, fillColor)

    /** Every corner as round as [cornerRadius]; a stroke of [strokeWidth] in [strokeColor]. */
    @JvmStatic
    fun fullyRoundedCorner(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, fillColor: Int): GradientDrawable =
        roundedRectangle(strokeWidth, strokeColor, cornerRadius, fillColor)

    /** The font file [fontName] from the app's assets/fonts folder, as the icon fonts load. */
    @JvmStatic
    fun loadTypeface(context: Context, fontName: String): Typeface =
        Typeface.createFromAsset(context.assets, "fonts/$fontName")

    /**
     * One choice of a filter list: a radio button with the view id [id] and the text [text],
     * checked as [checked] says, the checked one marked with [checkedIcon] at its end; a click
     * runs [onClick].
     */
    @JvmStatic
    fun createRadioButton(
        context: Context,
        id: Int,
        text: String?,
        checked: Boolean,
        checkedIcon: Drawable?,
        onClick: () -> Unit
    ): RadioButton = AppCompatRadioButton(context).apply {
        this.id = id
        this.text = text
        isChecked = checked
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (checked) checkedIcon else null, null)
        setOnClickListener { onClick() }
    }

    /**
     * The 1dp vertical line between the cells of a table row (the order's options sheet, the
     * loyalty branches table).
     */
    @JvmStatic
    fun createSeparator(context: Context): View =
        View(context).apply {
            layoutParams = TableRow.LayoutParams(dp1(), TableRow.LayoutParams.MATCH_PARENT)
            setBackgroundColor(context.getColor(R.color.border_light))
        }

    /** The 1dp horizontal line under a row of the loyalty branches table, in the colour of the cell separators. */
    @JvmStatic
    fun createHorizontalDivider(context: Context): View =
        View(context).apply {
            layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, dp1())
            setBackgroundColor(context.getColor(R.color.border_light))
        }

    /**
     * The background of the table row [row], which is about to be added to [table] as its next
     * row of [count]: the rows alternate [evenColorRes] and [oddColorRes], and the first and last
     * rows round their outer corners (8dp).
     */
    @JvmStatic
    fun setRowBackground(
        row: View,
        count: Int,
        context: Context,
        table: ViewGroup?,
        evenColorRes: Int,
        oddColorRes: Int
    ) {
        val position = table?.childCount ?: 0
        val radius = ViewUtils.dpToPx(8f).toFloat()
        val top = if (position == 0) radius else 0f
        val bottom = if (position >= count - 1) radius else 0f
        row.background = GradientDrawable().apply {
            setColor(context.getColor(if (position % 2 == 0) evenColorRes else oddColorRes))
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
    }

    private fun dp1(): Int = ViewUtils.dpToPx(1f)

    /**
     * The app font in the weight its callers give, under any of the names they give it (font,
     * fontTypeface or typeface; the first one set wins, normal when none is).
     */
    @JvmStatic
    fun createTypeface(
        context: Context,
        font: FontTypeface? = null,
        fontTypeface: FontTypeface? = null,
        typeface: FontTypeface? = null
    ): Typeface = context.loadTypeface(null, font ?: fontTypeface ?: typeface ?: FontTypeface.NORMAL)
}
