// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central): the remote
// config that an SDK instance takes when none is stored or the stored one can't be read
// (io/sentry/hints/i.kt, fetchRemoteConfig).
package remoteconfig

import sdkremote.RemoteConfig

object RemoteConfigs {
    /** The config with the defaults of [RemoteConfig]. */
    fun empty(): RemoteConfig = RemoteConfig()
}
