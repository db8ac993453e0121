package tasks

/**
 * Work that waits for a future and runs once it succeeded.
 */
interface PendingTask {
    fun run()
}
