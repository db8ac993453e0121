/*
 * Reports a failed cart request: it first submits a failure state to the view model, then
 * dispatches the error as an application event.
 */
package app.cart

import app.action.ApplicationErrorEvent
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.cart.CartViewModel

class CartErrorHandler(private val cartViewModel: CartViewModel) {
    suspend fun handle(apiError: ApplicationError) {
        cartViewModel.submitDelegate(GetCartItemsFailure(""))
        cartViewModel.dispatchAction(ApplicationErrorEvent(apiError))
    }
}
