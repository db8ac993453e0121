package app.productdetails

import app.ralbeZa.lambdas.RalbeZaStatusAction
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

/**
 * On a 404 error submits the host store status action; any other error
 * submits the reversed favorite state.
 */
suspend fun ProductDetailsViewModel.ProductErrorHandlerCoroutine(error: ApplicationError, state: Boolean, productId: Long) {
    when (error.errorCode) {
        // A 404 keeps the given state. Every other code submits the negated state, reverting the
        // favorite.
        404 -> submitDelegate(RalbeZaStatusAction(state, productId))
        else -> submitDelegate(ReverseBackFavoriteAction(!state))
    }
}
