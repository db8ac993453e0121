// Stand-in for the MoEngage SDK's remote log source (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: the first applies the configured log settings, the second disables
// remote logging.
package remotelog

enum class RemoteLogSource { INIT_CONFIG, DISABLE }
