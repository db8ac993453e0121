/*
 * Chooses between two paths from the first value of the stored user flow. With a user, the view
 * model's notifyWhenAvailable receives the product id and the user's contact data. Without one, a
 * QuickOrderSheetFragment is shown for the product id.
 */
package app.productdetails

import androidx.core.os.bundleOf
import app.pageinfo.DispatchLambda as FragmentActionLambda
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import kotlinx.coroutines.flow.first

class QuickOrderLauncher(private val fragment: ProductDetailsFragment) {

    /**
     * Sends the quick order with the stored user's contact data, or opens the quick order sheet
     * when no user is stored.
     */
    suspend fun launch() {
        val user = fragment.userDataStore.userFlow.first()
        var handledByVm = false
        if (user != null) {
            // Missing phone parts default to empty strings, so a null code with number "5551234"
            // yields mobile "5551234"; a missing country falls back to "SA".
            fragment.viewModel.notifyWhenAvailable(
                code = user.phone?.country ?: "SA",
                mobile = "${user.phone?.code ?: ""}${user.phone?.number ?: ""}",
                productId = fragment.product.id,
                email = user.email ?: "",
                name = user.fullName
            )
            handledByVm = true
        }

        if (!handledByVm) {
            val quickOrderFragment = QuickOrderSheetFragment().apply {
                arguments = bundleOf("product_id" to fragment.product.id)
                loadingCallback = FragmentActionLambda(2, fragment, this)
            }
            quickOrderFragment.show(fragment.childFragmentManager, "QuickOrderSheetFragment")
        }
    }
}
