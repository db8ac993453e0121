// Stand-in for a library's serial executor (package-private in the libraries that have one): a task
// that TaskRunner runs for it hands over to the next queued one when it ends.
package executors

interface SequentialExecutor {
    fun scheduleNext()
}
