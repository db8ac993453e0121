package app.animate

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A damped spring of [dampingRatio] (1 critical, below 1 bouncy) and [stiffness]. The motion ends
 * once the distance to the target and the velocity are both within [visibilityThreshold].
 */
class FloatSpringSpec(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float
) : FloatSpec {

    private val naturalFreq = sqrt(stiffness.toDouble())

    /**
     * The distance to the target (index 0) and the velocity (index 1) after [millis] of play,
     * starting [displacement] away from it at [velocity].
     */
    private fun motion(displacement: Double, velocity: Double, millis: Double): DoubleArray {
        val deltaT = millis / 1000.0
        val ratio = dampingRatio.toDouble()
        val r = -ratio * naturalFreq
        val position: Double
        val speed: Double
        if (ratio > 1.0) {
            // Overdamped: two decaying exponentials.
            val s = naturalFreq * sqrt(ratio * ratio - 1.0)
            val gammaPlus = r + s
            val gammaMinus = r - s
            val coeffB = (gammaMinus * displacement - velocity) / (gammaMinus - gammaPlus)
            val coeffA = displacement - coeffB
            position = coeffA * exp(gammaMinus * deltaT) + coeffB * exp(gammaPlus * deltaT)
            speed = coeffA * gammaMinus * exp(gammaMinus * deltaT) + coeffB * gammaPlus * exp(gammaPlus * deltaT)
        } else if (ratio == 1.0) {
            // Critically damped.
            val coeffA = displacement
            val coeffB = velocity + naturalFreq * displacement
            val decay = exp(-naturalFreq * deltaT)
            position = (coeffA + coeffB * deltaT) * decay
            speed = (coeffA + coeffB * deltaT) * decay * -naturalFreq + coeffB * decay
        } else {
            // Underdamped: a decaying oscillation.
            val dampedFreq = naturalFreq * sqrt(1.0 - ratio * ratio)
            val cosCoeff = displacement
            val sinCoeff = (-r * displacement + velocity) / dampedFreq
            val angle = dampedFreq * deltaT
            val decay = exp(r * deltaT)
            position = decay * (cosCoeff * cos(angle) + sinCoeff * sin(angle))
            speed = position * r + decay * (-dampedFreq * cosCoeff * sin(angle) + dampedFreq * sinCoeff * cos(angle))
        }
        return doubleArrayOf(position, speed)
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val state = motion((initialValue - targetValue).toDouble(), initialVelocity.toDouble(), playTimeNanos / 1_000_000.0)
        return (state[0] + targetValue).toFloat()
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val state = motion((initialValue - targetValue).toDouble(), initialVelocity.toDouble(), playTimeNanos / 1_000_000.0)
        return state[1].toFloat()
    }

    // A spring always comes to rest.
    override fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f

    /**
     * The first millisecond at which the spring has settled, searched up to a minute.
     */
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        val displacement = (initialValue - targetValue).toDouble()
        var millis = 0L
        while (millis < 60_000L) {
            val state = motion(displacement, initialVelocity.toDouble(), millis.toDouble())
            if (abs(state[0]) <= visibilityThreshold && abs(state[1]) <= visibilityThreshold) {
                break
            }
            millis++
        }
        return millis * 1_000_000L
    }
}
