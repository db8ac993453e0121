package app.animate

/**
 * An animation of a value of type [T] through vectors [V]: its length, its value and velocity at
 * each moment (in nanoseconds of play time), and its target.
 */
interface Animation<T, V> {
    fun duration(): Long

    fun converter(): AnimationContext<T, V>

    fun isInfinite(): Boolean

    fun velocityVectorAt(playTimeNanos: Long): V

    fun valueAt(playTimeNanos: Long): T

    fun target(): T

    /**
     * Whether the animation is over at [playTimeNanos].
     */
    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= duration()
}
