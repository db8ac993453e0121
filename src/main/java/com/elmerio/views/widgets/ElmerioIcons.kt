/*
 * Shows icon glyphs as text by switching the view's typeface to an icon font loaded from assets.
 * The constructor applies the theme and primary colors, then sets a weight-based typeface. It then
 * assigns an icon font chosen by a string attribute, and that icon font is the typeface the view
 * keeps. setIconFontType switches between the two icon fonts later from code.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.loadTypeface
import app.util.ViewUtils
import app.util.applyThemeTextColor
import com.elmerio.models.appArchitecture.enums.FontTypeface
import icons.IconFontType
import styleable.StyleableAttrs

open class ElmerioIcons : AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.textAttrs, 0, 0
        ).apply {
            if (getBoolean(1, false)) {
                applyThemeTextColor(this@ElmerioIcons)
            }
            if (getBoolean(0, false)) {
                // If the theme color is also enabled, the primary color takes priority
                setTextColor(ViewUtils.primaryColor())
            }
            // The weight typeface set here is replaced by the icon-font assignment that follows in
            // this block. Only "remix" picks remixicon.ttf; any other value, or none, picks
            // sallaicons.ttf.
            when (getString(3)) {
                "medium" -> typeface =
                    context.loadTypeface(null, FontTypeface.MEDIUM)
                "bold" -> typeface =
                    context.loadTypeface(null, FontTypeface.BOLD)
                else -> typeface = context.loadTypeface(null, FontTypeface.NORMAL)
            }

            // Font Icons
            typeface = when (getString(2)) {
                "remix" -> Typeface.create(
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/remixicon.ttf"
                    ), Typeface.NORMAL
                )
                else -> Typeface.create(
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/sallaicons.ttf"
                    ), Typeface.NORMAL
                )
            }
        }.recycle()
    }

    /**
     * ELMERIO_ICONS loads the same file as the attribute's default branch, and each call reads the
     * asset again to build a new Typeface.
     */
    fun setIconFontType(type: IconFontType) {
        typeface = when (type) {
            IconFontType.ELMERIO_ICONS -> Typeface.create(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/sallaicons.ttf"
                ), Typeface.NORMAL
            )
            IconFontType.REMIX_ICONS -> Typeface.create(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/remixicon.ttf"
                ), Typeface.NORMAL
            )
        }
    }
}
