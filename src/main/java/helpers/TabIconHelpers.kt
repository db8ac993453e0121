package helpers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.IconDrawable
import app.util.ViewUtils

/** The icons of the bottom tabs: a glyph of the app's icon font, drawn in a colour. */
object IconUtils {
    fun createTabIcon(context: Context, codePoint: Int, color: Long, size: Int): Drawable =
        IconDrawable(context, codePoint, color.toInt(), size.toFloat(), "sallaicons.ttf", true)
}

/** Converts a size in [unit] to whole pixels. */
object UnitConverter {
    fun convert(value: Float, unit: DimensionUnit): Int = ViewUtils.toPixels(value, unit).toInt()
}

/** The typeface of the font named [fontName] (the app's font files). */
fun Context.deriveTypefaceFromFontName(fontName: String): Typeface? = DrawableFactory.loadTypeface(this, fontName)
