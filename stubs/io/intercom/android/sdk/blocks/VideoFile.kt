// Stand-in for the Intercom SDK's VideoFile block (see io/intercom/android/sdk/Intercom.kt): the
// thumbnail click under its shrunk name shows the video's web view in place of the thumbnail.
package io.intercom.android.sdk.blocks

import android.view.View
import android.webkit.WebView
import android.widget.ImageView

object VideoFile {
    @JvmStatic
    fun a(thumbnail: ImageView, webView: WebView, url: String?, view: View) {
        thumbnail.visibility = View.GONE
        webView.visibility = View.VISIBLE
        if (url != null) webView.loadUrl(url)
    }
}
