package lists

/**
 * A shared default entry, read by the no-argument constructor of the merged class
 * io.sentry.hints.i (which keeps nothing of it).
 */
class SharedEntry private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SharedEntry()
    }
}
