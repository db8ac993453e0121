package app.decay

import animation.AnimVector
import app.physics.SplineCurve
import app.splines.SplineDecaySpec
import scaling.ScalingSpec

/**
 * The state of a decay of vectors of type [V] along the fling curve of [floatDecaySpec], with the
 * vectors it reuses for values and velocities.
 */
class AnimationState<V : AnimVector>(@JvmField val floatDecaySpec: DecaySpecRef<V>) {
    @JvmField
    var velocityVector: V? = null

    @JvmField
    var valueVector: V? = null

    private val calculator: ScalingSpec
        get() = (floatDecaySpec as SplineDecaySpec).flingCalculator as ScalingSpec

    /**
     * Where a fling from [start] at [velocity] comes to rest, per dimension.
     */
    @Suppress("UNCHECKED_CAST")
    fun targetValue(start: V, velocity: V): V {
        val result: V = start.newVector()
        for (i in 0 until start.size()) {
            val info = calculator.flingInfo(velocity[i])
            result[i] = start[i] + Math.signum(velocity[i]) * info.distance
        }
        return result
    }

    /**
     * The velocity of a fling from [start] at [velocity] after [playTimeNanos], per dimension.
     */
    @Suppress("UNCHECKED_CAST")
    fun velocityFromNanos(playTimeNanos: Long, start: V, velocity: V): V {
        val result: V = velocity.newVector()
        for (i in 0 until velocity.size()) {
            val info = calculator.flingInfo(velocity[i])
            val fraction = if (info.duration > 0L) (playTimeNanos / 1_000_000L).toFloat() / info.duration else 1.0f
            val coefficient = SplineCurve.result(fraction.coerceAtMost(1.0f)).velocityCoefficient
            result[i] = if (info.duration > 0L) {
                Math.signum(velocity[i]) * coefficient * info.distance / info.duration * 1000.0f
            } else {
                0.0f
            }
        }
        return result
    }
}
