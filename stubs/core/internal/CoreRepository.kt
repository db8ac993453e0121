// Stand-in for MoEngage core's per-instance repository (the MoEngage SDK is not served on Maven Central), handed out by
// core.internal.InstanceProvider and app.task.SyncStatus (app/task/TaskRunnable.kt): its storage of the
// SDK state, the push-token settings and the saved token, and where the remote log settings are kept.
// The SDK is never enabled here and no token is kept.
package core.internal

import android.content.Context
import remotelog.RemoteLogConfig
import sdk.SdkInstance

class CoreRepository(val context: Context, val sdkInstance: SdkInstance) {

    val storage = Storage()

    var remoteLogConfig: RemoteLogConfig? = null
        private set

    fun storeRemoteLogConfig(config: RemoteLogConfig) {
        remoteLogConfig = config
    }

    class Storage {
        fun isSdkEnabled(): Boolean = false

        fun getPushTokenConfig(): PushTokenConfig = PushTokenConfig(false)

        fun getTokenState(): TokenState = TokenState(null)
    }

    class PushTokenConfig(val isEnabled: Boolean)

    class TokenState(val token: Any?)
}
