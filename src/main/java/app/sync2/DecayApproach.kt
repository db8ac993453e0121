package app.sync2

import animation.AnimationStates
import animation.DecaySpec
import scroll.ScrollHandle
import kotlin.math.abs

/**
 * The decay approach of a snapping fling: the movement runs to where [DecaySpec] lets it rest, but
 * no further than the target offset, and settles at once (there is no frame clock here).
 */
object DecayApproach {
    suspend fun animate(
        scope: ScrollHandle,
        targetOffset: Float,
        state: AnimationStates,
        spec: DecaySpec,
        onAnimationStep: (Float) -> Unit,
    ): AnimationOutcome {
        val restValue = spec.targetValue(state.value, state.velocity)
        // A decay that would pass the target stops at it.
        val finalValue = if (abs(restValue) >= abs(targetOffset)) targetOffset else restValue
        val delta = finalValue - state.value
        onAnimationStep(scope.scrollBy(delta))
        state.value = finalValue
        state.velocity = 0f
        return AnimationOutcome(targetOffset - finalValue, state)
    }
}
