package app.cart

import app.action.LoadingStateEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.flow.Flow

/*
 * Two more forms of BaseViewModel.launchSafely that the cart's view-model helpers call
 * (loadCouponState, loadOffers, updateItemPrice). They send the same loading events and hand on
 * to the same launch.
 */

/** The form with the success block alone, written as a trailing lambda. */
fun <T> BaseViewModel.launchSafely(flow: Flow<T>, onSuccess: (T) -> Unit) =
    launchSafely(flow, onSuccess, null, null)

/**
 * The form for a caller that waits for the request to end: [completionBlock] runs once the flow
 * has finished without failing (its values are not read), [onError] with the failure otherwise.
 */
fun <T> BaseViewModel.launchSafely(
    flow: Flow<T>,
    completionBlock: () -> Unit,
    onError: suspend (ApplicationError) -> Unit,
) {
    var failed = false
    BaseViewModel.Companion.launchSafely(this, flow, onSuccess = {}, onError = {
        failed = true
        onError(if (it is ApplicationError) it else ApplicationError(it.localizedMessage))
    }, onComplete = {
        submitDelegate(LoadingStateEvent(false))
        if (!failed) completionBlock()
    })
}
