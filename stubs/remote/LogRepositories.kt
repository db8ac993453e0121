// Stand-in for the MoEngage SDK's per-instance remote-log repositories (not served on Maven Central),
// reached under this name from the merged runnable io/sentry/K0_2.kt (case 27). Nothing is sent over
// the network: a batch is kept with the repository.
package remote

import android.content.Context
import sdk.SdkInstance

class LogRepository {
    val sent = ArrayList<List<*>>()

    fun sendLogs(batch: List<*>) {
        sent.add(batch)
    }
}

object LogRepositories {
    val cache = HashMap<String, LogRepository>()

    fun repositoryFor(context: Context, sdkInstance: SdkInstance): LogRepository =
        cache.getOrPut(sdkInstance.instanceMeta.instanceId) { LogRepository() }
}
