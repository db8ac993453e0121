/*
 * Handles results for the product options sheet. Case 0 ignores the result and launches the
 * storage permission request. Any other case turns an Exception result into an
 * ApplicationErrorEvent on the fragment.
 */
package app.orders

import app.action.ApplicationErrorEvent
import app.util.StoragePermissions
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment

class OrderOptionsResultHandler(val fragment: OrderProductOptionsSheetFragment, val caseIndex: Int): Function1<Any?, Unit> {

    override operator fun invoke(result: Any?) {
        when(caseIndex){
            0 -> fragment.resultLauncher.launch(StoragePermissions.permissions)
            else -> {
                val exception = result as Exception
                fragment.handleEvent(ApplicationErrorEvent(ApplicationError(exception.localizedMessage)))
            }
        }
    }
}
