// Stand-in for the MoEngage push helper (the MoEngage SDK is not served on Maven Central): tells a
// MoEngage push (its "push_from" is "moengage") from others. Reached under this name from
// app/sync2/SyncController.kt.
package pushhelper

import android.os.Bundle

class PushHelper(private val kind: Int) {
    fun isSdkPayload(payload: Bundle): Boolean = payload.getString("push_from") == "moengage"

    companion object {
        @JvmStatic
        var instance: PushHelper? = null
    }
}
