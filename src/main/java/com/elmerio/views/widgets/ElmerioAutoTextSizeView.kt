/*
 * Sets up a text view whose text size an AutoSizeHelper fits to the view's bounds, then styles its
 * font and color from theme attributes. The constructor builds the helper and makes it recompute
 * on every text change and every change of layout bounds. It seeds the helper's defaults from the
 * view's own size and line limit, then overrides them from XML attributes. The helper is handed to
 * the base class through autoSizeHelper only after all of this, and the theme styling pass runs
 * last.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.text.TextPaint
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.View
import app.util.loadTypeface
import app.util.ViewUtils
import app.util.setFontTypeface
import app.util.setNormalFont
import app.util.applyThemeTextColor
import autosize.AutoSizeAttrs
import autosize.AutoSizeHelper
import autosize.AutoSizeTextViewBase
import com.elmerio.models.appArchitecture.enums.FontTypeface
import styleable.StyleableAttrs

/**
 * Wrapper around [AutoSizeTextViewBase] where we can customize the behavior of the auto sized text view.
 *
 * [AutoSizeHelper] helps setting the auto size of this view.
 * */
open class ElmerioAutoTextSizeView(context: Context, attributeSet: AttributeSet?) :
    AutoSizeTextViewBase(context, attributeSet) {

    init {
        val helper = AutoSizeHelper()
        // The lambda captures this same helper, so every text change re-fits with the settings
        // configured below.
        helper.setTextChangeCallback { helper.applyAutoSize() }
        // The helper re-fits only when at least one edge moved; a layout pass with identical
        // bounds skips the work.
        helper.layoutChangeListener =
            View.OnLayoutChangeListener { _, left, top, right, bottom,
                                          oldLeft, oldTop, oldRight, oldBottom ->
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    helper.applyAutoSize()
                }
            }

        // Setup Default Params
        val scale = context.resources.displayMetrics.scaledDensity
        helper.textView = this
        // The helper gets a fresh TextPaint of its own rather than the view's paint.
        helper.textPaint = TextPaint()
        // The size the XML or style gave the view is copied here and then becomes the upper bound,
        // maxTextSize.
        if (helper.textSize != textSize) {
            helper.textSize = textSize
        }
        // A single-line transformation renders one line whatever maxLines holds, so the helper is
        // told 1.
        helper.maxLines =
            if (transformationMethod is SingleLineTransformationMethod)
                1
            else
                maxLines
        // The floor is 8 sp in pixels: with a scaledDensity of 2.0 it is 16 px.
        helper.minTextSize = 8f * scale
        helper.maxTextSize = helper.textSize
        helper.precision = 0.5f

        // Get provided params
        var autoSizeEnabled = true
        // Without an attribute set, auto-sizing stays enabled with the defaults above.
        if (attributeSet != null) {
            // The current values serve as fallbacks, so an absent attribute keeps them; the
            // minimum is truncated to Int first, so 16.8 px becomes 16.
            var minTextSize = helper.minTextSize.toInt()
            var precision = helper.precision
            context.obtainStyledAttributes(attributeSet,
                AutoSizeAttrs.attrs,
                0, 0).apply {
                autoSizeEnabled = getBoolean(
                    6,
                    true
                ) // true by default
                minTextSize = getDimensionPixelSize(
                    4,
                    minTextSize
                )
                precision =
                    getFloat(5, precision)
                recycle()
            }
            helper.setMinTextSize(minTextSize, 0)
            // Precision is reassigned, and the size recomputed, only when the XML gave a different
            // value.
            if (helper.precision != precision) {
                helper.precision = precision
                helper.applyAutoSize()
            }
        }

        helper.setAutoSizeEnabled(autoSizeEnabled)
        // Apply Listeners
        if (helper.listeners == null) {
            // The list is created only if absent; the view then registers itself as a listener.
            helper.listeners = arrayListOf()
        }
        helper.listeners!!.add(this)
        // This is assigned last, so the base class receives a helper that is already fully
        // configured.
        autoSizeHelper = helper

        // Apply Theme Colors, App Font & Font Type
        context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.textAttrs, 0, 0
        ).apply {
            if (getBoolean(3, false)) {
                setFontTypeface(this@ElmerioAutoTextSizeView, FontTypeface.BOLD)
            } else {
                setNormalFont(this@ElmerioAutoTextSizeView)
            }
            if (getBoolean(1, false)) {
                applyThemeTextColor(this@ElmerioAutoTextSizeView)
            }
            if (getBoolean(0, false)) {
                // If the theme color is also enabled, the primary color takes priority
                setTextColor(ViewUtils.primaryColor())
            }
            // A missing attribute or any value other than medium or bold selects NORMAL.
            when (getString(4)) {
                "medium" -> typeface =
                    context.loadTypeface(null, FontTypeface.MEDIUM)
                "bold" -> typeface =
                    context.loadTypeface(null, FontTypeface.BOLD)
                else -> typeface = context.loadTypeface(null, FontTypeface.NORMAL)
            }
            // The TypedArray is recycled once all reads are done and must not be read afterwards.
            recycle()
        }
    }
}
