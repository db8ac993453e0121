/*
 * Fills one product rating model's feedback from a feedback result, then reloads the store adapter
 * with the fragment's product ratings, words and update permission.
 */
package app.ratingdetails

import app.action.UiAction
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

/** Copies the matching product's feedback from [action] into [model] and refreshes the products adapter. */
suspend fun loadProductFeedback(
    model: OrderDetailsRating.RatingProductModel,
    action: UiAction,
    f: RatingDetailsFragment,
) {
    // Action must be a ProductFeedbackResult or the cast throws; feedback becomes null when no
    // product id matches, and two null ids count as a match.
    model.feedback =
        (action as ProductFeedbackResult).details.products?.firstOrNull { it.product?.id == model.product?.id }?.feedback
    f.binding?.rating?.products?.let { products ->
        val words = f.languageWords
        val languageFlow = f.languageDataStore.languageFlow
        val adapter = f.storeAdapter
        (languageFlow.first() as SchemaModel.Supported).rtl
        adapter.setRatings(
            words,
            products,
            f.settingsManager.isUpdateAllowed()
        )
    }
}
