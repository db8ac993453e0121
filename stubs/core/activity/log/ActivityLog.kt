// Stand-in for MoEngage core's activity log messages (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt (activity start): 5 the start, 6 its failure.
package core.activity.log

import core.activity.ActivityTracker

class ActivityLog(val tracker: ActivityTracker, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> "Core_ActivityLifecycleHandler onStart() : "
        else -> "Core_ActivityLifecycleHandler onStart() : failed"
    }
}
