/*
 * Styles an AppCompatCheckBox from the theme's text attributes in its constructor. It sets the
 * font weight, an optional theme or primary text color, a box tint in the primary color and start
 * alignment. The TypedArray is read inside apply and recycled by the chained recycle call.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.util.loadTypeface
import app.util.ViewUtils
import app.util.applyThemeTextColor
import app.util.setFontTypeface
import app.util.setNormalFont
import com.elmerio.models.appArchitecture.enums.FontTypeface
import styleable.StyleableAttrs

class ElmerioCheckBox : AppCompatCheckBox {

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.textAttrs, 0, 0
        ).apply {
            if (getBoolean(3, false)) {
                setFontTypeface(this@ElmerioCheckBox, FontTypeface.BOLD)
            } else {
                setNormalFont(this@ElmerioCheckBox)
            }

            if (getBoolean(1, false)) {
                applyThemeTextColor(this@ElmerioCheckBox)
            }
            if (getBoolean(0, false)) {
                // If the theme color is also enabled, the primary color takes priority
                setTextColor(ViewUtils.primaryColor())
            }
            val textColor = ViewUtils.primaryColor()

            // The list's only entry is the enabled state. A disabled box matches no entry and
            // falls back to the list's default color, which here is the same primary color.
            val textColorDrawableMulti = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled)
                ), intArrayOf(
                    textColor
                )
            )
            supportButtonTintList = textColorDrawableMulti

            // Alignment follows the view's layout direction, so in right-to-left layouts the text
            // sits on the right.
            textAlignment = TEXT_ALIGNMENT_VIEW_START

            when (getString(2)) {
                "medium" -> typeface =
                    context.loadTypeface(null, FontTypeface.MEDIUM)
                "bold" -> typeface =
                    context.loadTypeface(null, FontTypeface.BOLD)
                else -> typeface = context.loadTypeface(null, FontTypeface.NORMAL)
            }
        }.recycle()
    }
}
