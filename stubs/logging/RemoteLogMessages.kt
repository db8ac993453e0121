// Stand-in for the MoEngage SDK's remote logging messages (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt.
package logging

object RemoteLogMessages {
    val applying: () -> Any? = { "Core_RemoteLogManager: applying the configured log settings" }

    val failed: () -> Any? = { "Core_RemoteLogManager: failed" }
}
