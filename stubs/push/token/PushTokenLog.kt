// Stand-in for push-kit log messages of the MoEngage SDK (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: 5 the device is not a Huawei device, 6 processing the token failed.
package push.token

class PushTokenLog(val task: PushTokenTask, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> "PushKit_5.1.1_PushKitController processPushToken() : not a Huawei device, token ignored"
        else -> "PushKit_5.1.1_PushKitController processPushToken() : "
    }
}
