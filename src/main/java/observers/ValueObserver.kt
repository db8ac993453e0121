package observers

/** Receives each value that is posted to it. */
interface ValueObserver {
    fun onValue(value: Any?)
}
