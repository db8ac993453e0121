// Stand-in for the MoEngage push module's repositories (the MoEngage SDK is not served on Maven
// Central): push is enabled for an SDK instance unless its remote config blocks it. Reached under
// this name from app/sync2/SyncController.kt.
package push

import android.content.Context
import sdk.SdkInstance

object PushRepositories {
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): Repository = Repository(sdkInstance)

    class Repository(sdkInstance: SdkInstance) {
        val state = State(!sdkInstance.remoteConfig.pushConfig.isBlocked)
    }

    class State(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }
}
