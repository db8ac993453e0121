package app.counting

/**
 * Counts down [pendingCount] runs (RemoteSource kind 25) under [lock]; the run that reaches 0
 * calls [complete], one past 0 records an [error]. Once [cancelled], runs change nothing.
 */
class ReferenceCounter(@JvmField var pendingCount: Int, private val onComplete: () -> Unit) {
    @JvmField val lock = Any()
    @JvmField var cancelled = false
    @JvmField var error: Throwable? = null

    fun complete() {
        onComplete()
    }
}
