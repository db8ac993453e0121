// Stand-in for the MoEngage push module's campaign processing (the MoEngage SDK is not served on
// Maven Central; a marketing service: nothing is shown).
package workqueue

import android.content.Context
import android.os.Bundle
import sdk.SdkInstance

object CampaignProcessor {
    @JvmStatic
    fun process(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
    }
}
