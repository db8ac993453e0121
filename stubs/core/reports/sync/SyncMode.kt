// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: how a batch-and-sync run goes; the callers use the default only.
package core.reports.sync

enum class SyncMode { DEFAULT }
