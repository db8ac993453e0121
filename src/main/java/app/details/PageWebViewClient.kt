package app.details

import android.webkit.WebViewClient

/**
 * Web view client of the product description pages (kind 0 for [ProductDetailsViewHolder], kind 1
 * for [ProductDetailsViewHolder2]). Neither holder asks for more than the page to stay in its own web
 * view, so every kind keeps WebViewClient's own handling.
 */
class PageWebViewClient(val kind: Int) : WebViewClient()
