// Stand-in for a MoEngage push-kit internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the token store of an SDK instance. The token is kept in memory only.
package push.token.storage

import android.content.Context
import core.storage.StorageIdentity
import sdk.SdkInstance

class StorageIdentities(context: Context, sdkInstance: SdkInstance) {

    val identity = StorageIdentity(context, sdkInstance)

    var token: String? = null
        private set

    fun saveToken(token: String) {
        this.token = token
    }

    fun onTokenSaved() {
        identity.sdkInstance.logger.log { "PushKit_5.1.1_TokenHandler: token saved" }
    }
}
