// Stand-in for the in-app messaging SDK's debug logging; reached under this name from
// app/tasks/TaskRunner.kt (kind 12). Members called there only.
package diagnostics

object Logging {
    /** Writes the SDK's trace line; the stand-in keeps no trace. */
    fun trace() {}
}
