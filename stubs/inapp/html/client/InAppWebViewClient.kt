// Stand-in for the web view client of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the HTML in-app's pages load in the web view itself.
package inapp.html.client

import android.webkit.WebViewClient
import inapp.html.HtmlCampaignPayload

class InAppWebViewClient(val payload: HtmlCampaignPayload) : WebViewClient()
