package app.binding

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to [callback] when the task succeeds (kind 9: the app-update check of the
 * startup flow).
 */
class TaskListener(private val callback: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
