package app.shared

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.campaign.CampaignPayload
import sdk.SdkInstance

/**
 * The in-app view handler of one SDK instance ([sdkInstance], also read as [instance]).
 */
class PresenterState(@JvmField val sdkInstance: SdkInstance) {

    val instance: SdkInstance
        get() = sdkInstance

    companion object {
        /**
         * Adds the campaign's [container] on top of the activity's [root] layout.
         */
        @JvmStatic
        fun addToViewHierarchy(
            viewHandler: PresenterState,
            root: FrameLayout,
            campaign: CampaignPayload,
            container: View,
            activity: Activity
        ) {
            viewHandler.sdkInstance.logger.log(message = ViewHandlerLogMessage(viewHandler, campaign, 0))
            root.addView(container)
        }
    }
}
