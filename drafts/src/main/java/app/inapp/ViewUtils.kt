package app.inapp

import android.content.Context
import android.view.View
import sdk.SdkInstance

/**
 * Steps after an in-app view is on screen.
 */
object ViewUtils {
    /**
     * Called once the campaign's [container] is attached to the activity.
     */
    @JvmStatic
    fun onInAppAttached(sdkInstance: SdkInstance, context: Context, campaignId: String, container: View) {
        sdkInstance.logger.log(message = { "InApp_ViewUtils onInAppAttached() : campaign $campaignId attached" })
    }
}
