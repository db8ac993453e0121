/*
 * Runs a fling on every component of a vector-converted value, with each component slowing down
 * along a spline curve from its start value. The constructor works out the target, the duration
 * and the end velocity up front. Once play time is past the end, valueAt and velocityVectorAt
 * return those stored results; before that, they compute each component's position from the
 * spline's fling info. Vectors held by endState are created only when first needed and then reused
 * between calls.
 */
package app.animate

import app.decay.AnimationState
import app.fling.FlingCalculator
import app.physics.FlingConstants
import app.physics.SplineCurve
import app.splines.SplineDecaySpec

class SpringFlingAnimation<T, V : AnimationVector>(
    animationSpec: DataStoreManager<T, V>,
    val typeConverter: AnimationContext<T, V>,
    val initialValue: T,
    initialVelocityVector: V
) : Animation<T, V> {
    /**
     * Built from the spec's float decay spec. The constructor and valueAt cast that spec to
     * SplineDecaySpec, so any other decay spec ends in a ClassCastException.
     */
    val endState = AnimationState(animationSpec.floatDecaySpec)

    /**
     * The initial velocity vector converted from the initial velocity value. Note that it is a
     * static value provided at the beginning of the animation, as opposed to an incrementally
     * updated velocity vector based on animation physics.
     */
    val initialVelocity: V = CartUpdatedEvent.copy(initialVelocityVector)

    /**
     * The start value in vector form; every computed position per component is an offset from it.
     */
    val startVector: V = typeConverter.convertToVector.invoke(initialValue)

    val targetValue: T

    val durationNanos: Long

    /**
     * End velocity represented as an [AnimationVector]
     */
    val endVelocity: V

    init {
        // The decay state works out the end point from the start and initial velocity, and it is
        // converted back to T. valueAt returns it once the animation is finished.
        val estimatedTargetValue = endState.targetValue(startVector, initialVelocityVector)
        targetValue = typeConverter.convertFromVector.invoke(estimatedTargetValue)

        if (endState.velocityVector == null) {
            endState.velocityVector = startVector.newVector()
        }
        val velocityVector = endState.velocityVector!!
        var maxDuration = 0L
        for (i in 0 until velocityVector.size()) {
            val velocity = initialVelocityVector.get(i)
            val flingCalculator = (endState.floatDecaySpec as SplineDecaySpec).flingCalculator as FlingCalculator
            // For each component, the fling lasts exp(splineDeceleration(v) / (decelerationRate -
            // 1)) seconds. That is multiplied by 1000, cut to whole milliseconds, then scaled to
            // nanoseconds. The longest component sets the duration, so a component with zero
            // velocity cannot shorten it.
            maxDuration = Math.max(
                maxDuration,
                (Math.exp(flingCalculator.splineDeceleration(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1_000_000L
            )
        }

        durationNanos = maxDuration

        val ve = endState.velocityFromNanos(durationNanos, startVector, initialVelocityVector)

        endVelocity = CartUpdatedEvent.copy(ve)

        // Each end velocity component is clamped to zero
        for (i in 0 until endVelocity.size()) {
            endVelocity.set(endVelocity.get(i).coerceIn(-0.0f, 0.0f), i)
        }
    }

    override fun duration(): Long = durationNanos

    override fun converter(): AnimationContext<T, V> {
        return typeConverter
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun velocityVectorAt(playTimeNanos: Long): V {
        return if (isFinishedAt(playTimeNanos)) {
            endVelocity
        } else {
            endState.velocityFromNanos(playTimeNanos, startVector, initialVelocity)
        }
    }

    override fun valueAt(playTimeNanos: Long): T {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue
        } else {
            val convertFromVector = typeConverter.convertFromVector
            // valueVector is allocated once and overwritten on every call, so successive calls
            // share one vector before it is converted.
            if (endState.valueVector == null) {
                endState.valueVector = startVector.newVector()
            }
            val valueVector = endState.valueVector!!
            for (i in 0 until valueVector.size()) {
                val start = startVector.get(i)
                val velocity = initialVelocity.get(i)
                val flingCalculator = (endState.floatDecaySpec as SplineDecaySpec).flingCalculator as FlingCalculator
                val playTimeMillis = playTimeNanos / 1_000_000L
                val flingInfo = flingCalculator.flingInfo(velocity)
                val flingDuration = flingInfo.duration
                // This is the share of this component's own fling that has passed. For example,
                // 150 ms into a 300 ms fling gives 0.5, and the position becomes sign(v) ×
                // distance × the spline's distance coefficient at 0.5, plus start. A fling with
                // zero or negative length uses fraction 1.
                val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
                endState.valueVector!!.set(
                    Math.signum(flingInfo.initialVelocity) * flingInfo.distance *
                        SplineCurve.result(fraction).distanceCoefficient + start,
                    i
                )
            }
            return convertFromVector.invoke(endState.valueVector!!)
        }
    }

    override fun target(): T {
        return targetValue
    }
}
