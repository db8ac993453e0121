package app.futures

/** A task that RemoteSource (kind 7) cancels, interrupting it if it runs. */
fun interface CancelableTask {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
