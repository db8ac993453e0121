package app.util

import android.webkit.WebView

/**
 * Shows [html] in this web view, laid out right to left when [rtl] is true (left to right when it
 * is false or unknown).
 */
fun WebView.loadContent(html: String, rtl: Boolean?) {
    ViewUtils.loadHtml(this, html, rtl == true)
}
