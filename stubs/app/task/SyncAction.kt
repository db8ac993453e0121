// Stand-in for MoEngage push log messages (the MoEngage SDK is not served on Maven Central), reached unqualified from
// app/task/TaskRunnable.kt (push click handling): 4 the SDK is disabled, 5 the handling failed.
package app.task

class SyncAction(val controller: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> "PushBase_8.4.0_PushHelper handlePushClick() : SDK disabled."
        else -> "PushBase_8.4.0_PushHelper handlePushClick() : "
    }
}
