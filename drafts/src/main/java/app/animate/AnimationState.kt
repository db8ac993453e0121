package app.animate

/**
 * The state of a group of running animations: the animations, the frame time they started at
 * (Long.MIN_VALUE before the first frame), whether any still runs, and whether a refresh waits.
 */
class AnimationState {
    @JvmField
    val animations = AnimationList()

    @JvmField
    var startTimeNanos: Long = Long.MIN_VALUE

    @JvmField
    val isRunning = SettableState(false)

    @JvmField
    val refreshPending = SettableState(false)
}
