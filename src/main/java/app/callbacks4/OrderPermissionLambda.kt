package app.callbacks4

import app.action.ApplicationErrorEvent
import app.util.StoragePermissions
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.orderDetails.OrderDetailsFragment

/**
 * The order screen's storage-permission callbacks (CallbackDispatcher): kind 0, the rationale's
 * action, asks for the permissions again; any other kind takes the Exception of a failed download
 * and shows it on the screen.
 */
class OrderPermissionLambda(private val fragment: OrderDetailsFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> fragment.resultLauncher.launch(StoragePermissions.permissions)
            else -> {
                val exception = result as Exception
                fragment.handleAction(ApplicationErrorEvent(ApplicationError(exception.localizedMessage)))
            }
        }
    }
}
