package lists

/**
 * A shared default instance, read by the no-argument constructor of the merged class
 * io.sentry.hints.i (which keeps nothing of it).
 */
class SharedLists private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SharedLists()
    }
}
