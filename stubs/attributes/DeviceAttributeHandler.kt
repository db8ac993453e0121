// Stand-in for a merged MoEngage SDK helper (the SDK is not served on Maven Central) that the
// shrinker left under this name; stubs/W8/d_2.kt stands in for the same helper under its short name.
// It holds its SDK instance; kind 3 reads a push payload, as core/encryption/CampaignDao.kt calls it.
// The stand-in reads the campaign id under "gcm_campaign_id" (as the app's own push code reads it)
// and keeps the payload; it reads no meta name (empty) and no expiry (0).
package attributes

import android.os.Bundle
import push.CampaignMeta
import push.CampaignPayload
import sdk.SdkInstance

class DeviceAttributeHandler(val sdkInstance: SdkInstance, val kind: Int) {

    fun parseCampaignPayload(payload: Bundle): CampaignPayload =
        CampaignPayload(payload.getString("gcm_campaign_id", ""), CampaignMeta(""), payload, 0L)
}
