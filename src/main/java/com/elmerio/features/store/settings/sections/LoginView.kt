/*
 * Builds the guest card of the settings screen: a vertical, centered stack of a welcome title, a
 * welcome message and a login button, inside a rounded panel with a thin border. All three texts
 * are looked up in the injected LanguageWords while the view is constructed. The two welcome texts
 * start hidden, so only the button shows until something makes them visible. No click handling is
 * attached here.
 */
package com.elmerio.features.store.settings.sections

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import layouts.BaseSectionLayout
import app.util.AppConfigHolder
import app.util.DimensionUnit
import utils.LayoutParam
import app.util.LayoutSize
import app.util.applyThemeTextColor
import app.util.DrawableFactory.createRoundedDrawable
import app.util.dpToPx
import utils.getAppTypeFace
import app.util.getCompatColor
import utils.setMargin
import app.util.toPx

/**
 * Login section with a welcome message for visitors and a login button.
 */
@AndroidEntryPoint
class LoginView(context: Context, attrs: AttributeSet?) : BaseSectionLayout(context, attrs, 3) {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * The string is read once, while the view is built, so a later change to languageWords does
     * not update the text; a missing key gives a null lookup.
     */
    val welcomeTitle = ElmerioTextView(context, null).apply {
        text = languageWords.mobileApp.strings["welcome_visitor"]
        setTextColor(context.getColor(R.color.text75))
        textSize = 18f
        typeface = context.getAppTypeFace(null, FontTypeface.BOLD)
        includeFontPadding = false
        // Starts GONE, so it takes no space in the stack until it is made visible.
        visibility = View.GONE
        gravity = Gravity.CENTER
        layoutParams = LayoutParam(LayoutSize.WRAP, LayoutSize.WRAP, gravity = Gravity.CENTER)
        val hPadding = 32f.dpToPx()
        val vPadding = 8f.dpToPx()
        setPadding(hPadding, 0, hPadding, 0)
    }

    val welcomeMessage = ElmerioTextView(context, null).apply {
        text = languageWords.pages.customers["welcome_visitor_message"]
        setTextColor(context.getColor(R.color.text40))
        textSize = 12f
        typeface = context.getAppTypeFace(null, FontTypeface.NORMAL)
        includeFontPadding = false
        visibility = View.GONE
        gravity = Gravity.CENTER
        layoutParams = LayoutParam(LayoutSize.WRAP, LayoutSize.WRAP, gravity = Gravity.CENTER)
        val hPadding = (32f.dpToPx())
        val vPadding = (8f.dpToPx())
        setPadding(hPadding, 0, hPadding, 0)
    }

    init {
        val loginButton = ElmerioTextView(context, null).apply {
            text = languageWords.blocks.header["login"]
            applyThemeTextColor()
            includeFontPadding = false
            // The button is filled with the app's theme color from AppConfigHolder and has 8dp
            // corners; its text color comes from applyThemeTextColor.
            background = createRoundedDrawable(
                radius = 8f.toPx(DimensionUnit.DP),
                fillColor = AppConfigHolder.appColor
            )
            typeface = context.getAppTypeFace(null, FontTypeface.MEDIUM)
            gravity = Gravity.CENTER
            val hPadding = 32f.dpToPx()
            val vPadding = 8f.dpToPx()
            setPadding(hPadding, vPadding, hPadding, vPadding)
            layoutParams = LayoutParam(LayoutSize.FILL, LayoutSize.WRAP, gravity = Gravity.CENTER)
        }

        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParam(LayoutSize.FILL, LayoutSize.WRAP, gravity = Gravity.CENTER)
        // This one 12dp value is the card's inner padding on every side, its left, top and right
        // margins (the bottom margin is 0), and the button's top margin.
        val margin = 12f.dpToPx()
        this.setPadding(margin)
        setMargin(margin, margin, margin, 0)
        gravity = Gravity.CENTER

        // The card's background has the primary component fill, 12dp corners and a 1dp border in
        // the default border color.
        val fillColor = getCompatColor(R.color.componentSolidPrimaryNormal)
        val radius = 12f.toPx(DimensionUnit.DP)
        val defaultBorderColor = getCompatColor(R.color.defaultBorderColor)
        background = createRoundedDrawable(
            strokeWidth = 1f.dpToPx(),
            strokeColor = defaultBorderColor,
            radius = radius,
            fillColor = fillColor
        )

        addView(welcomeTitle)
        addView(welcomeMessage)
        // The cast needs the LayoutParam set above to be margin-capable. The button keeps its fill
        // width but is inset 65dp on the left and on the right, so it is 130dp narrower than the
        // card's content area.
        val params = loginButton.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin
        params.leftMargin = 65f.dpToPx()
        params.rightMargin = 65f.dpToPx()
        addView(loginButton, params)
    }

}
