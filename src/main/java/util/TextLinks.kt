package util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.loadTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

/**
 * Draws the first occurrence of [part] in this view's text in the weight [typeface] (the app
 * font). A null or absent part leaves the text as it is.
 */
fun TextView.highlightText(part: String?, typeface: FontTypeface) {
    if (part.isNullOrEmpty()) return
    val start = text.indexOf(part)
    if (start == -1) return
    val spannable = SpannableString(text)
    val font = context.loadTypeface(null, typeface)
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        spannable.setSpan(TypefaceSpan(font), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
}

/**
 * Makes the clickable parts of this view's text react to taps: links are followed by the view's
 * movement method, and the tapped part keeps its colour (no highlight).
 */
fun TextView.clickSpecializedText(part: String?) {
    if (part.isNullOrEmpty() || text.indexOf(part) == -1) return
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Turns the first occurrence of [part] into a link drawn in [color] that runs [onClick] when
 * tapped.
 */
fun TextView.makeLinks(part: String?, color: Int, onClick: () -> Unit) {
    if (part.isNullOrEmpty()) return
    val start = text.indexOf(part)
    if (start == -1) return
    val end = start + part.length
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = spannable
}

/** The colour [colorRes] resolved in the context of [view]. */
fun getColorFromRes(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
