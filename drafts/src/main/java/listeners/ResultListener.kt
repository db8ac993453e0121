package listeners

/**
 * Told the outcome of a task: its result or its error.
 */
interface ResultListener {
    fun onSuccess(result: Any?)

    fun onFailure(e: Throwable)
}
