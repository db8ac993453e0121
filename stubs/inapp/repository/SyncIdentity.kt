// Stand-in for a push-token log message of the MoEngage SDK (the MoEngage SDK is not served on Maven Central), reached under this name
// from app/task/TaskRunnable.kt: whether the token changed, the new and the saved one.
package inapp.repository

class SyncIdentity(
    val owner: Any?,
    val changed: Boolean,
    val token: String,
    val savedToken: String?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = "PushKit_5.1.1_PushKitController processPushToken() : token changed: $changed, token: $token, saved: $savedToken"
}
