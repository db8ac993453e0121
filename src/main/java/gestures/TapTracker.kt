package gestures

/**
 * Tap bookkeeping for a touch listener that tells a first tap from a quick follow-up:
 * [firstTapDetected] is true while a sequence runs, [lastTapTime] is the clock of its last tap.
 * [handleTap] is what the owner does with each tap (it reads [firstTapDetected] to tell a double tap).
 */
abstract class TapTracker {
    var lastTapTime: Long = 0L
    var firstTapDetected: Boolean = false

    abstract fun handleTap()
}
