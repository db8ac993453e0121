package app.widgets

/** Told when a rating bar's value changes: the new value and whether the user moved it. */
interface RatingChangeListener {
    fun onRatingChanged(value: Float, isFromUser: Boolean)
}
