// Stand-in for the MoEngage push module's image store (the SDK is not served on Maven Central): the
// images cached for a campaign live in a folder of the app's files named after the campaign; d tells
// whether that folder exists, c deletes it.
package W9

import android.content.Context
import java.io.File
import sdk.SdkInstance

class f_2(private val context: Context, private val sdkInstance: SdkInstance) {

    private fun folder(campaignId: String) =
        File(File(context.filesDir, "moe_push_images_" + sdkInstance.instanceMeta.instanceId), campaignId)

    fun d(campaignId: String): Boolean = folder(campaignId).exists()

    fun c(campaignId: String) {
        folder(campaignId).deleteRecursively()
    }
}
