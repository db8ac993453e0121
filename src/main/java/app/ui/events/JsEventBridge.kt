/*
 * Lets JavaScript in a WebView send an event name and a data string to a Kotlin callback.
 */
package app.ui.events

import android.webkit.JavascriptInterface

class JsEventBridge(
    private val callback: (String, String) -> Unit
) {
    @JavascriptInterface
    fun customEventWithData(event: String, data: String) {
        callback.invoke(event, data)
    }
}
