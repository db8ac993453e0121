// Stand-in for the JavaScript bridge of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the object an HTML in-app's page talks to. The page's calls (actions,
// events) are not offered: no method is exposed to JavaScript.
package inapp.html.web

import android.content.Context
import android.view.View
import inapp.html.HtmlCampaignPayload
import sdk.SdkInstance

class JsBridge(val context: Context?, val payload: HtmlCampaignPayload, val containerLayout: View?, val sdkInstance: SdkInstance)
