// Stand-in for the MoEngage in-app SDK's InAppController (not served on Maven Central), reached under
// this name from io/sentry/K0_2.kt (case 13, in-apps on a context change), app/task/TaskRunnable.kt
// (session end, nudges) and app/shared/ShowInAppTask.kt. Members called there only; nothing is ever
// displayed.
package app.shared

import android.app.Activity
import android.content.Context
import inapp.InAppPosition
import payload.CampaignPayload
import sdk.SdkInstance

class InAppController(val sdkInstance: SdkInstance) {

    val displayer = Displayer()

    val viewHandler = ViewHandler()

    private var sessionTerminationInProgress = false

    fun setSessionTerminationInProgress(inProgress: Boolean) {
        sessionTerminationInProgress = inProgress
    }

    fun clearSessionCache() {}

    fun handleSessionEnd(context: Context) {}

    // meta is the SDK's session-termination meta.
    fun onSessionTerminated(context: Context, meta: Any?) {}

    fun showInAppForPosition(context: Context, position: InAppPosition) {}

    // campaign is the SDK's campaign holder, payload the fetched campaign payload.
    fun showNudge(context: Context, campaign: Any?, payload: Any?) {}

    fun notifyCampaignSelected(context: Context) {}

    fun onInAppShown(activity: Activity, payload: app.campaign.CampaignPayload) {}

    /**
     * Shows a campaign with its fetched payload; the stand-in shows nothing.
     */
    class ViewHandler {
        fun showInApp(context: Context, campaign: Any?, payload: Any?) {}
    }

    /**
     * Shows a campaign payload; the stand-in shows nothing and answers false.
     */
    class Displayer {
        fun display(payload: CampaignPayload, context: Context, triggerMeta: Any?): Boolean = false
    }
}
