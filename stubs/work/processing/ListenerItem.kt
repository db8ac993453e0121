// Stand-in for an execution listener of WorkManager's work processor (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: told when a work has run and whether it needs to run again.
package work.processing

import work.model.PermissionRequest

interface ListenerItem {
    fun onExecuted(id: PermissionRequest, needsReschedule: Boolean)
}
