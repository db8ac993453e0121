package com.elmerio.features.store.rating

import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.models.OrderRating

/**
 * A tap on a row of the ratings list (the adapter hands it the row's OrderRating): opens that
 * order's rating details, which read the order id from "order_id".
 */
class OrderRatingClickHandler(
    private val fragment: RatingFragment,
) : (OrderRating) -> Unit {
    override fun invoke(rating: OrderRating) {
        fragment.navigateToDestination(R.id.ratingDetailsFragment, bundleOf("order_id" to (rating.id ?: 0L)))
    }
}
