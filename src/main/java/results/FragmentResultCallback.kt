package results

import androidx.activity.result.ActivityResultCallback
import app.orders.OrderOptionsResultHandler
import app.util.ElmerioUtils
import app.util.FileUtils
import app.util.StoragePermissions
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment

/**
 * The answer to a storage permission request of an order screen (kind 5: the product options
 * sheet). If any permission was refused, the reason is shown with a way to ask again; once all
 * are granted, the file the customer tapped (pendingValue) is opened, which downloads it.
 */
class FragmentResultCallback(
    private val fragment: OrderProductOptionsSheetFragment,
    private val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.containsValue(false)) {
            val root = fragment.binding?.root ?: return
            val activity = fragment.activity ?: return
            FileUtils.requestPermissions(
                activity,
                StoragePermissions.permissions,
                root,
                fragment.getString(2132018012),
                OrderOptionsResultHandler(fragment, 0)
            )
        } else if (fragment.pendingValue.isNotEmpty()) {
            ElmerioUtils.openUrl(fragment.requireContext(), fragment.pendingValue)
        }
    }
}
