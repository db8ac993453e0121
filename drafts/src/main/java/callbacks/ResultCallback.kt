package callbacks

/**
 * Receives the outcome of a task: its result or its error.
 */
interface ResultCallback {
    fun success(result: Any?)

    fun fail(e: Throwable)
}
