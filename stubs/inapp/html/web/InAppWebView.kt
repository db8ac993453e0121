// Stand-in for the web view of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the view an HTML in-app is shown in. Without an activity in front there
// is nothing to build it on: that fails, and the caller reports the campaign as failed.
package inapp.html.web

import android.content.Context
import android.webkit.WebView

class InAppWebView(context: Context?) : WebView(context!!)
