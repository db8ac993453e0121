package app.idle

/**
 * Counts the idle time in [elapsedMs]; RemoteSource (kind 23) marks the [parent]'s target timed
 * out once five minutes have passed and starts counting again.
 */
class IdleTimer(@JvmField val parent: Parent) {
    @JvmField var elapsedMs = 0L

    /** The owner of the timer, which holds the target that times out. */
    class Parent(@JvmField val target: Any?)
}
