// Stand-in for the MoEngage SDK's sync of an SDK instance's data when the app closes (the MoEngage SDK
// is not served on Maven Central; a marketing service: plain stand-in). It sends nothing.
package core.sync

import android.content.Context
import sdk.SdkInstance

class AppCloseSyncJob(private val context: Context, private val sdkInstance: SdkInstance, private val kind: Int) : Runnable {
    override fun run() {
    }
}
