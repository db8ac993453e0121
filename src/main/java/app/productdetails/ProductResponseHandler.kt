/*
 * Handles one response in one of two ways, chosen by constructor. For a fragment, a string is
 * forwarded as a host event when the flag allows. For a continuation, the data list of a response
 * is resumed into the suspended caller.
 */
package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.CancellableContinuation
import app.util.HostEvent

class ProductResponseHandler: Function1<Any?, Unit> {

    private val type: Int
    private val context: Any
    private val check: Boolean


    /**
     * Uses type 0: p1 must be a String.
     */
    constructor(fragment: ProductDetailsFragment, shouldValidateAuth: Boolean) {
        this.type = 0
        this.context = fragment
        this.check = shouldValidateAuth
    }

    /**
     * Uses type 1: p1 must be a ResponseListModel.
     */
    constructor(continuation: CancellableContinuation<Any?>, shouldValidateAuth: Boolean) {
        this.type = 1
        this.context = continuation
        this.check = shouldValidateAuth
    }

    override fun invoke(p1: Any?) {
        when(this.type) {
        0 -> {
            val data = p1 as String
            // With shouldValidateAuth false nothing is sent; with true, the event carries the data
            // and the current login state.
            check.takeIf { it }?.let {
                if ((context as ProductDetailsFragment).viewModel.settingsManager.isLoggedIn()) {
                    context.sendActionToParent(HostEvent(data, 1), true)
                } else {
                    context.sendActionToParent(HostEvent(data, 1), false)
                }
            }

        }
        else -> {
            // resumeWith delivers the data as a success; resuming the same continuation a second
            // time throws IllegalStateException.
            val data = (p1 as ResponseListModel<*>).data
            (context as CancellableContinuation<Any?>).resumeWith(Result.success(data))
        }
        }

    }
}
