package inapp.widget

import state.DataService
import state.StateStore

/**
 * Lambda over a rating value.
 * kind 0: "$tag setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: <val>"
 * kind 1: "$tag setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating <val>"
 * kind 2: progress of the state's offset from the given start towards 0, clamped to [0, 1]
 */
class RatingValueLambda(
    val ref: Any,
    val rating: Float,
    val kind: Int,
) : () -> Any {

    /**
     * Fixes kind 2, with the state store as ref and rating as the start offset.
     */
    constructor(rating: Float, stateStore: StateStore) : this(stateStore, rating, 2)

    override fun invoke(): Any =
        when (kind) {
            0 -> "${(ref as RatingWidget).logTag} setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating"
            1 -> "${(ref as RatingWidget).logTag} setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating $rating"
            else -> {
                // Progress is (offset - start) / (0 - start), clamped to 0..1. With start 200,
                // offset 50 gives 0.75, and offset 250 gives -0.25, which clamps to 0. A start of
                // 0 divides by zero.
                val offset = (ref as StateStore).offsetState.floatValue()
                val threshold = DataService.threshold
                ((offset - rating) / (0.0f - rating)).coerceIn(0.0f, 1.0f)
            }
        }
}
