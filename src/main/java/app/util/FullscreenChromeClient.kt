/*
 * Forwards a web page's fullscreen custom view to one of two targets. In mode 0 it goes to an
 * optional callback that gets the view on show and null on hide; in mode 1 it goes to a
 * WebViewFullscreenHost's fullscreenHandler. The public constructor used decides the mode.
 */
package app.util

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import app.lambdas3.SwitchLambda
import ui.WebViewFullscreenHost

/**
 * [WebChromeClient] that forwards the custom (fullscreen) view of a page
 * either to a callback or to a [WebViewFullscreenHost].
 */
class FullscreenChromeClient private constructor(
    private val mode: Int,
    private val target: Any?
) : WebChromeClient() {

    constructor(function: ((Any?) -> Unit)?) : this(0, function)
    constructor(host: WebViewFullscreenHost) : this(1, host)

    /**
     * In host mode a missing default poster is replaced by a 1×1 RGB_565 bitmap, so null can come
     * back only in callback mode.
     */
    override fun getDefaultVideoPoster(): Bitmap? {
        return when (mode) {
            1 -> super.getDefaultVideoPoster()
                ?: Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
            else -> super.getDefaultVideoPoster()
        }
    }

    override fun onHideCustomView() {
        when (mode) {
            0 -> {
                super.onHideCustomView()
                @Suppress("UNCHECKED_CAST")
                val callback = target as? ((Any?) -> Unit)
                callback?.invoke(null)
            }
            else -> {
                super.onHideCustomView()
                (target as WebViewFullscreenHost).fullscreenHandler.hideCustomView()
            }
        }
    }

    /**
     * super runs before forwarding in both modes, and in host mode the platform's
     * CustomViewCallback is wrapped in SwitchLambda before the host gets it.
     */
    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        when (mode) {
            0 -> {
                super.onShowCustomView(view, callback)
                @Suppress("UNCHECKED_CAST")
                val hook = target as? ((Any?) -> Unit)
                hook?.invoke(view)
            }
            else -> {
                super.onShowCustomView(view, callback)
                (target as WebViewFullscreenHost).fullscreenHandler.showCustomView(view, SwitchLambda(callback, 6))
            }
        }
    }
}
