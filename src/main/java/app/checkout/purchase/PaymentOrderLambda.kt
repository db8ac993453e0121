/*
 * Two-step chain that reacts to order responses for the payment sheet's view model. A kind-1
 * instance takes a list response, picks its first order and launches a details request. The result
 * of that request goes to a new kind-0 instance, which submits OnOrderRetrieved to the same view
 * model.
 */
package app.checkout.purchase

import app.api.OrderDetailsFlow
import app.api.OrderDetailsRequest
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetViewModel
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.flow

// kind 0 receives the order details, any other kind receives the order list and requests the first order's details.
class PaymentOrderLambda(
    val model: PaymentSheetViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // A response of the wrong type throws ClassCastException; a null data field ends
                // the step without submitting anything.
                val response = p1 as ResponseModel<*>
                val details = response.data as OrderDetails?
                if (details != null) {
                    this.model.submitDelegate(OnOrderRetrieved(details))
                }
            }

            else -> {
                val response = p1 as ResponseListModel<*>
                val orders = response.data
                if (orders != null) {
                    val iterator = orders.iterator()
                    // A null order list is ignored, but an empty one throws
                    // NoSuchElementException, just as first() would on an empty collection.
                    if (!iterator.hasNext()) {
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                    val order = iterator.next() as Order
                    val orderId = order.id
                    // An order without an id ends the chain silently, so no details request and no
                    // OnOrderRetrieved follow.
                    if (orderId != null) {
                        val model = this.model
                        val repository = model.ordersRepository
                        // The new kind-0 instance is the completion handler, so the details result
                        // comes back through the branch above.
                        model.launchSafely(
                            flow(OrderDetailsFlow(OrderDetailsRequest(repository, orderId, null), null)),
                            PaymentOrderLambda(model, 0),
                        )
                    }
                }
            }
        }
    }
}
