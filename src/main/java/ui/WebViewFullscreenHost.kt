package ui

import android.view.View

/**
 * A host of a web view that shows the page's fullscreen (custom) view in place of its own:
 * [fullscreenHandler] shows it, with what to run when it is left, and hides it.
 */
interface WebViewFullscreenHost {
    val fullscreenHandler: FullscreenHandler

    interface FullscreenHandler {
        fun showCustomView(view: View, onExit: () -> Any?)
        fun hideCustomView()
    }
}
