package app.lifecycle

/** Resets its state when RemoteSource (kind 22) runs it. */
fun interface Resetter {
    fun reset()
}
