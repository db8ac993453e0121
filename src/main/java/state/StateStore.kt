package state

/**
 * The state of a dragged element: its offset from its resting place, in pixels (RatingValueLambda
 * kind 2 turns it into a progress towards 0).
 */
class StateStore {
    val offsetState = OffsetState()

    class OffsetState {
        var value = 0f

        fun floatValue(): Float = value
    }
}
