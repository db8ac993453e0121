// Stand-in for the HTML view builder of the MoEngage in-app SDK (not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the campaign payload, its SDK instance and the in-app's container.
package inapp.html

import android.view.View
import sdk.SdkInstance

class HtmlViewCreator(val payload: HtmlCampaignPayload, val sdkInstance: SdkInstance, val containerLayout: View?)
