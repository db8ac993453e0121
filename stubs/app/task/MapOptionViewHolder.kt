// Stand-in for the log messages of the MoEngage SDK's listener notifier (the MoEngage SDK is not served on Maven Central), reached
// unqualified under this shortened name from app/task/TaskRunnable.kt (case 1): one listener failed,
// notifying the listeners failed.
package app.task

object MapOptionViewHolder {
    val listenerFailed: () -> Any? = { "Core_ListenerNotifier notifyListeners() : listener failed" }

    val notifyFailed: () -> Any? = { "Core_ListenerNotifier notifyListeners() : " }
}
