/*
 * Horizontal row of a title and an icon-font glyph separated by an empty spacer view, built and
 * styled from the icon-text styleable when inflated. Init reads sizes, text, font weight, colors,
 * gravity and child order. It then adds the three children, sets the spacer's margin as the gap
 * and picks the icon font. After construction, the internal setters, and the Kotlin properties
 * that wrap them, change the title or the icon directly on the two child views.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.util.DrawableFactory
import app.util.EllipsizeMode as EllipsizeAt
import app.util.LayoutSize
import app.util.loadTypeface
import app.util.ViewUtils
import app.util.applyThemeTextColor
import app.util.setEllipsizeMode
import app.util.setFontTypeface
import app.util.setNormalFont
import com.elmerio.models.appArchitecture.enums.FontTypeface
import kotlin.jvm.JvmOverloads
import icons.IconFontType
import resources.StyleableAttrs

class ElmerioTextWithIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Built with null attributes, so its own init sees only default values; its real styling comes
     * from this view's init and setters.
     */
    val titleView = ElmerioTextView(context, null).apply {
        includeFontPadding = false
        layoutParams = ViewUtils.createLayoutParams(
            height = LayoutSize.WRAP,
            width = LayoutSize.WRAP
        )
    }
    /**
     * Holds the icon glyph as text; its typeface is chosen at the end of init or by
     * setIconFontType.
     */
    val iconView = ElmerioIcons(context, null).apply {
        includeFontPadding = false
        gravity = Gravity.CENTER
        layoutParams = ViewUtils.createLayoutParams(
            height = LayoutSize.WRAP,
            width = LayoutSize.WRAP
        )
    }
    var spacer: View? = null

    // Property forms of the setters below, as the Kotlin callers write them (`title = ...`).
    var title: String?
        get() = getTitle()
        set(value) = setTitle(value)
    var icon: String?
        get() = iconView.text?.toString()
        set(value) = setIcon(value)
    var titleColor: Int
        get() = titleView.currentTextColor
        set(value) = setTitleColor(value)
    var iconColor: Int
        get() = iconView.currentTextColor
        set(value) = setIconColor(value)
    /**
     * The default does not pass through the setter, so the glyph font that init chose from
     * attribute 3 stays until this is assigned. Assigning stores the value, then reloads the icon
     * typeface.
     */
    var iconFontType: IconFontType = IconFontType.ELMERIO_ICONS
        set(value) {
            field = value
            setIconFontType(value)
        }

    init {
        val spacerView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, 0).apply {
                gravity = 0
                weight = 0f
            }
        }
        // Attributes are read by their index in the styleable.
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.iconText,
            0, 0
        ).apply {
            // Dimension Attributes
            titleView.textSize =
                getFloat(14, 14f)
            // Zero means unset: the icon falls back to the title size, so with attributes 13 and
            // 14 both missing, both views get 14.
            val iconTextSize = getFloat(13, 0f)
            iconView.textSize = if (iconTextSize == 0f)
                getFloat(14, 14f)
            else
                iconTextSize
            // Text Attributes
            titleView.text = getString(11)
            // Style Attributes
            if (getBoolean(8, false))
                setFontTypeface(titleView, FontTypeface.BOLD)
            else
                setNormalFont(titleView)
            // Color Attributes
            when {
                // Color precedence is the theme flag, then the primary flag, then explicit colors;
                // only the first true branch runs.
                getBoolean(2, false) -> {
                    applyThemeTextColor(titleView)
                    applyThemeTextColor(iconView)
                }
                getBoolean(1, false) -> {
                    titleView.setTextColor(ViewUtils.primaryColor())
                    iconView.setTextColor(ViewUtils.primaryColor())
                }
                else -> {
                    // The title defaults to black, and the icon defaults to the title's color, so
                    // setting only attribute 12 tints both.
                    val titleTextColor = getColor(12, Color.BLACK)
                    titleView.setTextColor(titleTextColor)
                    iconView.setTextColor(getColor(6, titleTextColor))
                }
            }
            // Assigned after the bold or normal font above, so this typeface from attribute 4 is
            // the one the title keeps; a missing value gives normal.
            titleView.typeface = context.loadTypeface(
                null,
                typeface = when (getString(4)) {
                    "bold" -> FontTypeface.BOLD
                    "medium" -> FontTypeface.MEDIUM
                    else -> FontTypeface.NORMAL
                }
            )
            iconView.text = getString(5)
            // Layout Attributes
            orientation = HORIZONTAL
            // An explicit gravity of 0, 1 or 2 wins. Any other value, including the -1 default
            // when unset, falls back to attribute 9: start and vertically centred when it is true,
            // fully centred otherwise.
            gravity = when (getInteger(15, -1)) {
                0 -> Gravity.START
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> if (getBoolean(9, false))
                    Gravity.START or Gravity.CENTER_VERTICAL
                else
                    Gravity.CENTER
            }
            // Attribute 7 puts the icon before the title; the spacer sits between them either way,
            // so its margin is the gap.
            if (getBoolean(7, false)){
                addView(iconView)
                addView(spacerView)
                addView(titleView)
            } else {
                addView(titleView)
                addView(spacerView)
                addView(iconView)
            }
            // The spacer is 0 by 0 with no weight, so its left margin alone separates the two
            // children. Reassigning the layout params makes the view pick up the new margin.
            val spacing = ViewUtils.toPx(getFloat(0, 0f))
            val spacerParams = spacerView.layoutParams as ViewGroup.MarginLayoutParams
            spacerParams.setMargins(spacing, 0, 0, 0)
            spacerView.layoutParams = spacerParams
            // As in the plain text view, underline replaces the title's paint flags rather than
            // adding to them.
            if (getBoolean(10, false))
                titleView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // Only the exact string remix selects the remix font; any other or missing value loads
            // the default icon font.
            iconView.typeface = if (getString(3) == "remix")
                DrawableFactory.loadTypeface(context, "remixicon.ttf")
            else
                DrawableFactory.loadTypeface(context, "sallaicons.ttf")
        }.recycle()
    }

    internal fun setTitle(title: String?) {
        this.titleView.text = title
    }

    internal fun setSpannableTitle(text: SpannableString) {
        this.titleView.text = text
    }

    internal fun setTitleColor(color: Int) {
        this.titleView.setTextColor(color)
    }

    /**
     * Only 1 means bold; every other value, including 0 and 2, gives the normal font.
     */
    internal fun setTitleTypeface(typeface: Int) {
        setFontTypeface(
            this.titleView,
            if (typeface == 1)
                FontTypeface.BOLD
            else
                FontTypeface.NORMAL
        )
    }

    internal fun setIcon(icon: String?) {
        this.iconView.text = icon
    }

    internal fun setIconColor(color: Int) {
        this.iconView.setTextColor(color)
    }

    internal fun setIconFontType(type: IconFontType) {
        // The when is used as an expression, so it must cover every IconFontType, and a new font
        // type needs a branch here.
        this.iconView.typeface = when (type) {
            IconFontType.ELMERIO_ICONS -> Typeface.create(
                Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"),
                Typeface.NORMAL
            )
            IconFontType.REMIX_ICONS -> Typeface.create(
                Typeface.createFromAsset(context.assets, "fonts/remixicon.ttf"),
                Typeface.NORMAL
            )
        }
    }


    /**
     * Never null: a title set to null reads back as an empty string, because TextView stores null
     * text as empty.
     */
    internal fun getTitle(): String = this.titleView.text.toString()

    /** Ellipsizes the title at the end on one line, as the companion's setTitleEllipsize does. */
    fun setTitleEllipsize() = setTitleEllipsize(this)


    companion object {

        // JvmStatic exposes this as a static method for Java callers; the instance method above
        // delegates here.
        @JvmStatic
        fun setTitleEllipsize(view: ElmerioTextWithIconView) {
            setEllipsizeMode(view.titleView, -1, 1, EllipsizeAt.END)
        }
    }
}
