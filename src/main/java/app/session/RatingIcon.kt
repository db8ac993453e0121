package app.session

/**
 * The icon set of an in-app rating bar.
 */
enum class RatingIcon {
    STAR,
}
