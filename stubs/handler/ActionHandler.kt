// Stand-in for the MoEngage in-app SDK's action handler (not served on Maven Central), reached under
// this name from inapp/widget/RatingBarChangeListener.kt. Members called there only: the action is
// not performed.
package handler

import android.app.Activity
import android.view.View
import app.campaign.CampaignPayload
import sdk.SdkInstance

class ActionHandler(val activity: Activity, val sdkInstance: SdkInstance) {
    fun performAction(view: View, action: Any, payload: CampaignPayload) {
    }
}
