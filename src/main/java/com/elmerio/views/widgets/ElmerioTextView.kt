/*
 * Text view that styles itself once, when it is constructed, from boolean and string attributes of
 * the text view styleable. It applies the font weight first, then the theme or primary color, then
 * underline and strike-through, and last a typeface by name.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.loadTypeface
import app.util.ViewUtils
import app.util.applyThemeTextColor
import app.util.setFontTypeface
import app.util.setNormalFont
import com.elmerio.models.appArchitecture.enums.FontTypeface
import resources.StyleableAttrs

open class ElmerioTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        // Attributes are read by their index in the styleable.
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.textView,
            0, 0
        ).apply {
            // Attribute 4 picks bold over the normal font, but the typeface assignment at the end
            // runs later, so that one is the typeface the view keeps.
            if (getBoolean(4, false))
                setFontTypeface(this@ElmerioTextView, FontTypeface.BOLD)
            else
                setNormalFont(this@ElmerioTextView)

            if (getBoolean(1, false))
                applyThemeTextColor(this@ElmerioTextView)

            // Checked after the theme color, so when both flags are set the primary color wins.
            if (getBoolean(0, false))
                setTextColor(ViewUtils.primaryColor())

            // Underline replaces all paint flags, while strike-through below ORs into them, so
            // this order leaves both applied when both flags are true.
            if (getBoolean(7, false))
                paintFlags = Paint.UNDERLINE_TEXT_FLAG

            if (getBoolean(6, false))
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // A missing attribute 3 yields null, which falls to the else branch and gives the
            // normal typeface.
            typeface = context.loadTypeface(
                null,
                typeface = when (getString(3)) {
                    "bold" -> FontTypeface.BOLD
                    "medium" -> FontTypeface.MEDIUM
                    else -> FontTypeface.NORMAL
                }
            )
        }.recycle()
    }

    // Shows an already formatted price.
    fun setPrice(price: String?) {
        text = price
    }
}
