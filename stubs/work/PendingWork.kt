// Stand-in for the engagement SDK's queue of work waiting for the app to start; reached under this
// name from app/home/tasks/BackgroundTask.kt. Members called there only.
package work

object PendingWork {
    private val queue = ArrayList<Runnable>()

    /** Runs what is waiting, once, in the order it came. */
    fun execute() {
        val pending = ArrayList(queue)
        queue.clear()
        pending.forEach { it.run() }
    }
}
