package app.ui.events

import android.webkit.ValueCallback

/**
 * The result callback of a script dispatched into the checkout page; the page answers nothing that
 * the app reads, so the value is dropped.
 */
class JavascriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
