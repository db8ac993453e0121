package app.ratingdetails

/**
 * The answer that carries the order's ratings, as the product feedback loader reads it (its
 * ratings as details).
 */
typealias ProductFeedbackResult = GetOrderDetailsRatingSuccess
