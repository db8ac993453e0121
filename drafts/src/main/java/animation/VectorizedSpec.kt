package animation

/**
 * How a vector moves from an initial value to a target value; times are in nanoseconds.
 */
interface VectorizedSpec {
    fun isDisabled(): Boolean

    fun totalDuration(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): Long

    fun finalVelocity(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector?

    fun valueAt(time: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector?

    fun velocityAt(time: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector?
}
