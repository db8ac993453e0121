// Stand-in for the logger of WorkManager's work processor (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt.
package work.logging

class WorkLogger private constructor() {
    companion object {
        private val instance = WorkLogger()

        fun get(): WorkLogger = instance
    }
}
