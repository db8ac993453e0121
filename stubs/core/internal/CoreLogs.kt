// Stand-in for MoEngage core's log messages (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt.
package core.internal

object CoreLogs {
    val trackingDisabled: () -> Any? = { "Core: data tracking is disabled for this instance." }
}
