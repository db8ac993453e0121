/*
 * Suspends until one cart item update with the given offers finishes, using a fixed quantity of 1
 * and an empty note. The coroutine resumes on either completion or error. Errors are appended to
 * the given list rather than thrown, so the caller checks that list afterwards.
 */
package app.cart

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.OfferModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CartViewModel.loadOffers(
    itemOffer: Map.Entry<Long, ArrayList<OfferModel>>,
    errors: ArrayList<ApplicationError>
) {
    suspendCancellableCoroutine { continuation ->
        launchSafely(
            flow = cartRepository.updateCartItem(
                itemId = itemOffer.key,
                quantity = 1,
                note = "",
                offers = itemOffer.value
            ),
            completionBlock = {
                continuation.resume(Unit) { cause ->
                }
            },
            onError = { error ->
                // Collect the error
                synchronized(errors) {
                    // Locks on the list itself, so calls that share the same list cannot add to it
                    // at the same time.
                    errors.add(error)
                }
                // Resume the coroutine regardless of success or failure
                continuation.resume(Unit) { cause ->
                }
            }
        )
    }
}
