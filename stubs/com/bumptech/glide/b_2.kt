// Stand-in for a static helper class that the shrinker left under this name; it holds unrelated
// library statics. E: the MoEngage in-app SDK's "campaign shown" step (not served on Maven Central),
// called by the merged runnable io/sentry/K0_2.kt (case 13) after a payload was displayed; the
// stand-in records the shown campaigns.
package com.bumptech.glide

import android.content.Context
import payload.CampaignPayload
import sdk.SdkInstance

object b_2 {
    val shown = ArrayList<Pair<String, String>>()

    @JvmStatic
    fun E(context: Context, sdkInstance: SdkInstance, payload: CampaignPayload, source: String) {
        shown.add(payload.campaignId to source)
    }
}
