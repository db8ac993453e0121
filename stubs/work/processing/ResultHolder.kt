// Stand-in for a work wrapper of WorkManager's work processor (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: the spec of the work it runs.
package work.processing

class ResultHolder(val workSpec: WorkSpec) {
    class WorkSpec(val id: String, val generation: Int)
}
