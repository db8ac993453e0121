package app.futures

/**
 * Told the outcome of a future: its value or its error.
 */
interface FutureCallback<T> {
    fun onSuccess(result: T?)

    fun onFailure(throwable: Throwable)
}
