package utils

/** Helpers for the actions of in-app widgets. */
object ActionUtils {
    /** Puts the rating chosen on a rating bar (the value of its icon) into the action's [values]. */
    fun applyRatingValue(value: Int, values: MutableMap<String, Any>) {
        values["rating"] = value
    }
}
