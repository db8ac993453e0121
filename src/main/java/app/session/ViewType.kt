package app.session

/**
 * The kind of an in-app widget view; RatingWidget treats RATING apart from the rest.
 */
enum class ViewType {
    RATING,
}
