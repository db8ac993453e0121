package app.util

/**
 * Receives what a picker gives back (one item, a list, or null when nothing was picked).
 */
interface ResultCallback {
    fun onResult(result: Any?)
}
