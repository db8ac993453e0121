// Stand-in for MoEngage in-app's per-instance provider (not served on Maven Central): the in-app
// cache of an SDK instance, the same one InAppInstances hands out; reached under this name from
// core/reports/InfoLogMessage.kt. Members called there only.
package inapp

import sdk.SdkInstance

object InAppInstanceProvider {
    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache = InAppInstances.cacheFor(sdkInstance)
}
