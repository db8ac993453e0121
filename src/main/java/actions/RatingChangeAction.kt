package actions

/**
 * The action of an in-app rating bar, run when the rating changes: [values] are the attributes it
 * is run with, among them the rating chosen (set by ActionUtils.applyRatingValue).
 */
class RatingChangeAction(val values: MutableMap<String, Any>) {
    override fun toString(): String = "RatingChangeAction(values=$values)"
}
