/*
 * A ConstraintLayout that inflates a frame holding a MaterialButton and a ProgressBar, keeps them
 * in a ButtonBinding, and styles the button from theme attributes. The constructor inflates and
 * binds first, because every later step reaches the children through binding. It then sets tints,
 * text colors, fonts, text size and the enabled state from one TypedArray, which is recycled only
 * at the end. The text property keeps the label apart from the button, so setLoading can blank the
 * button while loading and restore the label afterwards. setEnabledState keeps this layout and the
 * inner button enabled together.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.MultiActionLambda
import app.util.AppConfigHolder
import app.util.loadTypeface
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.applyThemeTextColor
import app.util.setFontTypeface
import app.util.setNormalFont
import app.compat.ContextColors
import com.google.android.material.button.MaterialButton
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.databinding.ButtonBinding
import icons.IconFontType
import styleable.StyleableAttrs

/**
 * This is a wrapper class for dismissing requirements from Xml Layout for
 * setting Custom Button and Progress Bar and styling Button View.
 *
 * The view should be constructed by [FrameLayout] layout XML and two views as its children [MaterialButton], [ProgressBar]
 * */
class ElmerioButtonView : ConstraintLayout {

    /**
     * This is set once in the constructor; members reach the children with ?., so a null binding
     * makes their calls do nothing.
     */
    var binding: ButtonBinding? = null

    /**
     * The label is kept apart from the button's own text, which setLoading blanks while the
     * spinner shows.
     */
    var text: String = ""
        // Written from outside as a property: it does what setText does.
        set(value) {
            field = value
            binding?.button?.text = value
        }

    // Property form of setIconFontType, as the Kotlin callers write it.
    var iconFontType: IconFontType = IconFontType.ELMERIO_ICONS
        set(value) {
            field = value
            setIconFontType(value)
        }

    companion object {
        /**
         * This value is passed as defStyleAttr; 0 means no default style attribute is looked up.
         */
        const val DEFAULT_FLAGS = 0
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet,
        DEFAULT_FLAGS
    ) {

        // Inflating against this parent without attaching lets the root's XML layout params be
        // generated before addView.
        val buttonView = LayoutInflater.from(context)
            .inflate(R.layout.elmerio_button_view_layout, this, false)

        addView(buttonView)

        // Construction fails with the resource name in the message when the layout lacks either
        // child.
        val button = buttonView.findViewById<MaterialButton>(R.id.elmerioButtonActual)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        buttonView.resources.getResourceName(R.id.elmerioButtonActual)
            )
        val progressBar = buttonView.findViewById<ProgressBar>(R.id.elmerioButtonProgressBar)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                        buttonView.resources.getResourceName(R.id.elmerioButtonProgressBar)
            )

        // The cast requires the inflated root to be a FrameLayout; any other root throws
        // ClassCastException.
        binding = ButtonBinding(
            buttonView as FrameLayout,
            button,
            progressBar
        )

        // One TypedArray serves both styling passes and the enabled state, and it is recycled only
        // after all of them.
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.buttonAttrs, 0, 0
        )
        typedArray.apply {
            if (getBoolean(5, false)) {
                binding?.button?.layoutParams?.height = ViewUtils.dpToPx(39f)
            }
        }
        val colorPrimary = AppConfigHolder.backgroundColor
        // States are matched in order: an enabled button gets the background color, and a disabled
        // one gets the same color through withAlphaFactor(0.1F).
        val backColorDrawable = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ), intArrayOf(colorPrimary, ElmerioUtils.withAlphaFactor(0.1F, colorPrimary))
        )
        val textColor = ViewUtils.primaryColor()

        // Enabled text is white, and disabled text is the primary color through
        // withAlphaFactor(0.4F).
        val textColorDrawable = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ), intArrayOf(
                ContextColors.getColor(context, R.color.white),
                ElmerioUtils.withAlphaFactor(0.4F, textColor)
            )
        )

        binding?.button?.backgroundTintList = backColorDrawable
        binding?.button?.setTextColor(textColorDrawable)

        binding?.button?.typeface =
            context.loadTypeface(null, FontTypeface.MEDIUM)

        // For font type we override the typeface set above
        typedArray.apply {
            if (getBoolean(4, false)) {
                binding?.button?.let { setFontTypeface(it, FontTypeface.BOLD) }
            } else {
                binding?.button?.let { setNormalFont(it) }
            }
            if (getBoolean(1, false)) {
                binding?.button?.let { applyThemeTextColor(it) }
            }
            if (getBoolean(0, false)) {
                // If the theme color is also enabled, the primary color takes priority
                binding?.button?.setTextColor(ViewUtils.primaryColor())
            }
            // A missing attribute or any unrecognized weight string selects NORMAL.
            when (getString(3)) {
                "medium" -> binding?.button?.typeface =
                    context.loadTypeface(null, FontTypeface.MEDIUM)
                "bold" -> binding?.button?.typeface =
                    context.loadTypeface(null, FontTypeface.BOLD)
                else -> binding?.button?.typeface =
                    context.loadTypeface(null, FontTypeface.NORMAL)
            }
            // The float at index 6 defaults to 14 and is set through textSize, which takes sp, so
            // 14 gives 14 sp.
            binding?.button?.textSize = getFloat(6, 14F)
        }

        binding?.button?.text = text
        binding?.let { ElmerioUtils.setOnClickAction(it.button, MultiActionLambda(this, 20)) }
        binding?.progressBar?.indeterminateTintList =
            ColorStateList.valueOf(ViewUtils.accentColor())
        binding?.button?.currentTextColor
        // setEnabledState acts only when the value differs from the current state, so the default
        // true leaves a freshly enabled view untouched.
        setEnabledState(typedArray.getBoolean(2, true))
        typedArray.recycle()
    }

    internal fun getText(): String {
        // This reads the button rather than the text field, so it returns an empty string while
        // loading.
        return binding?.button?.text.toString()
    }

    internal fun setText(text: String) {
        this.text = text
        binding?.button?.text = text
    }

    /**
     * Each call loads the font file from assets again and replaces the button's typeface with a
     * new Typeface.
     */
    internal fun setIconFontType(type: IconFontType) {
        binding?.button?.typeface = when (type) {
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

    fun setEnabledState(isEnabled: Boolean) {
        // The comparison uses this layout's flag, not the button's; with a null binding, neither
        // one changes.
        if (isEnabled != this.isEnabled) {
            val buttonActual = binding?.button ?: return
            super.setEnabled(isEnabled)
            buttonActual.isEnabled = isEnabled
        }
    }

    /**
     * Showing the spinner disables and blanks the button. Hiding it restores the label from text
     * and sets the button's enabled flag directly, bypassing setEnabledState, so this layout's own
     * flag is left unchanged.
     */
    fun setLoading(show: Boolean, enabled: Boolean) {
        if (show) {
            binding?.button?.isEnabled = false
            binding?.button?.text = ""
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.button?.isEnabled = enabled
            binding?.button?.text = text
            binding?.progressBar?.visibility = View.GONE
        }
    }

    internal fun getIsLoading(): Boolean {
        // A VISIBLE or INVISIBLE spinner counts as loading; only GONE, or a null binding, counts
        // as not loading.
        val progressBar = binding?.progressBar ?: return false
        return progressBar.visibility != View.GONE
    }
}
