package futures

/**
 * Told the outcome of a future: its value or its error.
 */
interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(t: Throwable?)
}
