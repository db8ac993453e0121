// Stand-in for a MoEngage SDK internal that the shrinker moved to a short package (the MoEngage SDK is not served on
// Maven Central): the workspace id (without any debug suffix) and whether it is a debug instance. The callers
// also read the workspace id as accountId and appId.
package sdkmodel

class InstanceMeta(val instanceId: String, val isDebug: Boolean) {
    val accountId: String
        get() = instanceId

    val appId: String
        get() = instanceId
}
