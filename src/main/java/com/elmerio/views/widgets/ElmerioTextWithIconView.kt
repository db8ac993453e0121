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
import app.util.ViewUtils
import app.util.applyThemeTextColor
import app.util.setEllipsizeMode
import app.util.setFontTypeface
import app.util.setNormalFont
import com.elmerio.models.appArchitecture.enums.FontTypeface
import kotlin.jvm.JvmOverloads
import icons.IconFontType
import resources.StyleableAttrs

/**
 * A row holding a title and an icon with a spacer view between them; order, colors and spacing
 * come from the iconText styleable.
 */
class ElmerioTextWithIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val title = ElmerioTextView(context, null).apply {
        includeFontPadding = false
        layoutParams = ViewUtils.createLayoutParams(
            height = LayoutSize.WRAP,
            width = LayoutSize.WRAP
        )
    }
    val icon = ElmerioIcons(context, null).apply {
        includeFontPadding = false
        gravity = Gravity.CENTER
        layoutParams = ViewUtils.createLayoutParams(
            height = LayoutSize.WRAP,
            width = LayoutSize.WRAP
        )
    }
    var spacer: View? = null

    init {
        val spacerView = View(context).apply {
            layoutParams = ViewUtils.createLayoutParams(
                gravity = 0,
                weight = 0f
            )
        }
        // Attributes are read by their index in the styleable.
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.iconText,
            0, 0
        ).apply {
            // Dimension Attributes
            title.textSize =
                getFloat(14, 14f)
            val iconTextSize = getFloat(13, 0f)
            // An icon size of 0 means unset, so the icon follows the title size; with neither set,
            // both are 14.
            icon.textSize = if (iconTextSize == 0f)
                getFloat(14, 14f)
            else
                iconTextSize
            // Text Attributes
            title.text = getString(11)
            // Style Attributes
            if (getBoolean(8, false))
                setFontTypeface(title, FontTypeface.BOLD)
            else
                setNormalFont(title)
            // Color Attributes
            when {
                // The theme color takes precedence over the primary color, and explicit colors are
                // read only when neither flag is set.
                getBoolean(2, false) -> {
                    applyThemeTextColor(title)
                    applyThemeTextColor(icon)
                }
                getBoolean(1, false) -> {
                    title.setTextColor(ViewUtils.primaryColor())
                    icon.setTextColor(ViewUtils.primaryColor())
                }
                else -> {
                    val titleTextColor = getColor(12, Color.BLACK)
                    title.setTextColor(titleTextColor)
                    // The icon falls back to the title's color, which itself defaults to black.
                    icon.setTextColor(getColor(6, titleTextColor))
                }
            }
            // This overrides the typeface set by the bold/normal branch above.
            title.typeface = DrawableFactory.createTypeface(
                context,
                typeface = when (getString(4)) {
                    "bold" -> FontTypeface.BOLD
                    "medium" -> FontTypeface.MEDIUM
                    else -> FontTypeface.NORMAL
                }
            )
            icon.text = getString(5)
            // Layout Attributes
            orientation = HORIZONTAL
            // 0, 1 and 2 pick start, center and end; any other or missing value falls back to the
            // flag at index 9.
            gravity = when (getInteger(15, -1)) {
                0 -> Gravity.START
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> if (getBoolean(9, false))
                    Gravity.START or Gravity.CENTER_VERTICAL
                else
                    Gravity.CENTER
            }
            // The spacer sits between the two children in both orders, so its margin is always the
            // gap between title and icon.
            if (getBoolean(7, false)){
                addView(icon)
                addView(spacerView)
                addView(title)
            } else {
                addView(title)
                addView(spacerView)
                addView(icon)
            }
            // A default of 0 leaves no gap.
            val spacing = ViewUtils.toPx(getFloat(0, 0f))
            val spacerParams = spacerView.layoutParams as ViewGroup.MarginLayoutParams
            spacerParams.setMargins(spacing, 0, 0, 0)
            spacerView.layoutParams = spacerParams
            if (getBoolean(10, false))
                // This assignment replaces every other paint flag on the title.
                title.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            // Any value other than "remix", including none, uses sallaicons.ttf.
            icon.typeface = if (getString(3) == "remix")
                DrawableFactory.loadTypeface(context, "remixicon.ttf")
            else
                DrawableFactory.loadTypeface(context, "sallaicons.ttf")
        }
    }

    internal fun setTitle(title: String?) {
        this.title.text = title
    }

    internal fun setSpannableTitle(text: SpannableString) {
        this.title.text = text
    }

    internal fun setTitleColor(color: Int) {
        this.title.setTextColor(color)
    }

    /**
     * Only 1 selects bold; every other value gives normal.
     */
    internal fun setTitleTypeface(typeface: Int) {
        setFontTypeface(
            this.title,
            if (typeface == 1)
                FontTypeface.BOLD
            else
                FontTypeface.NORMAL
        )
    }

    internal fun setIcon(icon: String?) {
        this.icon.text = icon
    }

    internal fun setIconColor(color: Int) {
        this.icon.setTextColor(color)
    }

    fun setIconFontType(type: IconFontType) {
        this.icon.typeface = when (type) {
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
     * Returns plain text, so spans set through setSpannableTitle are dropped.
     */
    internal fun getTitle(): String = this.title.text.toString()


    companion object {

        @JvmStatic
        fun setTitleEllipsize(view: ElmerioTextWithIconView) {
            setEllipsizeMode(view.title, -1, 1, EllipsizeAt.END)
        }
    }
}
