/*
 * Reacts to QrCodeFragment scanner events according to a mode fixed at construction. In lookup
 * mode, results reach the view model through ActionDispatchLambda with code 20, and errors go
 * through QrCodeErrorHandler.
 */
package app.qrcode

import app.callbacks3.ActionDispatchLambda
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import com.elmerio.features.store.qrCode.QrCodeFragment

class QrCodeCallback(
    private val fragment: QrCodeFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    // Mode 0 navigates back; any other mode looks up the scanned code
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            else -> {
                // Lookup mode needs a String value; null or any other type makes this cast throw.
                val qrCode = value as String
                val viewModel = fragment.viewModel
                viewModel.launchSafely(
                    viewModel.productsRepository.searchProducts(qrCode),
                    { ActionDispatchLambda(viewModel, 20)(it) },
                    QrCodeErrorHandler(viewModel)
                )
            }
        }
    }
}
