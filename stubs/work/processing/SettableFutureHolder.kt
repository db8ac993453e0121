// Stand-in for the work processor of WorkManager's work processor (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: the running works by spec id and the execution listeners.
package work.processing

class SettableFutureHolder {
    val lock = Any()

    private val workers = HashMap<String, ResultHolder>()

    val listeners = ArrayList<ListenerItem>()

    fun getWorker(workSpecId: String): ResultHolder? = workers[workSpecId]

    fun removeWorker(workSpecId: String) {
        workers.remove(workSpecId)
    }
}
