// Stand-in for a merged MoEngage SDK helper (the SDK is not served on Maven Central) that the shrinker
// left under this name. It holds its SDK instance (a_4); kind 3 reads a push payload (f): the campaign
// id under "gcm_campaign_id" (as the app's own push code reads it) and the add-on features. The
// stand-in marks no campaign as persistent.
package W8

import android.os.Bundle
import sdk.SdkInstance

class d_2(@JvmField val a_4: SdkInstance, @JvmField val kind: Int) {

    fun f(payload: Bundle): Payload = Payload(payload.getString("gcm_campaign_id", ""), AddOnFeatures(false))

    /** A read push payload: the campaign id (b) and the add-on features (h). */
    class Payload(@JvmField val b: String, @JvmField val h: AddOnFeatures)

    /** The add-on features of a push: whether the notification is persistent (e). */
    class AddOnFeatures(@JvmField val e: Boolean)
}
