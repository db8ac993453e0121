package app.sync2

import scroll.ScrollHandle

/**
 * How a snapping fling approaches its target: from [lastValue] px away, at [maxValue] px/s, telling
 * [emit] the distance consumed at each step.
 */
interface SnapApproach {
    suspend fun emitWithRange(
        channelFlow: ScrollHandle,
        lastValue: Float,
        maxValue: Float,
        emit: FloatDecrementLambda,
    ): AnimationOutcome
}
