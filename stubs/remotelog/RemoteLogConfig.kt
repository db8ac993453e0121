// Stand-in for the MoEngage SDK's remote log settings (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the level, until when they hold (-1 no limit) and whether remote logging
// is on.
package remotelog

class RemoteLogConfig(val level: Int, val expiryTime: Long, val isEnabled: Boolean)
