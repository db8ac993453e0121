package scaling

import app.physics.FlingConstants
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * The physics of a fling, as the platform's scroller computes it: a fling slows down by
 * [friction] times the [physicalCoefficient] of the screen (gravity in pixels for its density).
 */
class ScalingSpec(@JvmField val kind: Int) {
    @JvmField
    var friction: Float = 0f

    @JvmField
    var physicalCoefficient: Float = 0f

    /**
     * The log of the deceleration of a fling started at [velocity] pixels per second.
     */
    fun splineDeceleration(velocity: Float): Double =
        ln(FlingConstants.INFLEXION * abs(velocity) / (friction * physicalCoefficient).toDouble())

    /**
     * How long (ms) and how far (px) a fling started at [velocity] goes.
     */
    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity)
        val decelMinusOne = FlingConstants.decelerationRate - 1.0
        val duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        val distance = friction * physicalCoefficient * exp(FlingConstants.decelerationRate / decelMinusOne * l)
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    /**
     * A fling: its initial velocity, the distance it covers and its duration in milliseconds.
     */
    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)
}
