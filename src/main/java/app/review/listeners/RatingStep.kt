package app.review.listeners

/**
 * Where an order rating stands: which section the user rates now, or that rating is done.
 */
enum class RatingStep {
    RateStore,
    RateShipping,
    RateProduct,
    CompletedRating,
    OrderCompleted,
}
