/*
 * Styles an AppCompatEditText from the theme's text attributes at construction. One flag picks the
 * font passed to AppUpdateManagerHolder.applyFont, and another turns on the theme text color. A
 * typeface is then chosen from a weight string, and that step assigns typeface in every branch:
 * NORMAL when the string is missing or unrecognized.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.util.loadTypeface
import app.util.applyThemeTextColor
import com.elmerio.models.appArchitecture.enums.FontTypeface
import common.AppUpdateManagerHolder
import styleable.StyleableAttrs

class ElmerioEditText : AppCompatEditText {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.textAttrs, 0, 0
        ).apply {
            if (getBoolean(4, false)) {
                AppUpdateManagerHolder.applyFont(this@ElmerioEditText, FontTypeface.BOLD)
            } else {
                AppUpdateManagerHolder.applyFont(this@ElmerioEditText, FontTypeface.NORMAL)
            }

            if (getBoolean(1, false)) {
                applyThemeTextColor(this@ElmerioEditText)
            }

            when (getString(3)) {
                "medium" -> typeface =
                    context.loadTypeface(null, FontTypeface.MEDIUM)
                "bold" -> typeface =
                    context.loadTypeface(null, FontTypeface.BOLD)
                else -> typeface = context.loadTypeface(null, FontTypeface.NORMAL)
            }
        }.recycle()
    }
}
