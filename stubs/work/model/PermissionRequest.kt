// Stand-in for the generational work id of WorkManager's work processor (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: the work spec's id and its generation.
package work.model

class PermissionRequest(val workSpecId: String, val generation: Int)
