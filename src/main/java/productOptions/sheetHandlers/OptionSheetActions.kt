/*
 * Serves the option sheet's callbacks, chosen by kind. Kind 0 is the confirm action: it stores the
 * chosen quantity, then updates an existing cart item, or passes the selection to the image
 * uploader and closes the sheet, or, in a coroutine, logs an add-to-cart analytics event and then
 * adds to cart or quick-buys. Kinds 1 and 2 read boolean flags from the fragment arguments, and
 * any other kind returns the fragment itself. Repository requests go through the view model's
 * launchSafely with a ViewModelRequestCallback or QuickBuyRequestCallback.
 */
package productOptions.sheetHandlers

import androidx.lifecycle.lifecycleScope
import app.databinding.BaseCartItemBinding
import app.startup.LoginRequiredAction
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OptionSheetActions(
    val fragment: ProductOptionSheetFragment,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val b = fragment.binding as? BaseCartItemBinding
                // The current quantity is stored on the fragment first; this is skipped when the
                // binding or options view is null.
                b?.optionsView?.quantity?.let { fragment.selectedQuantity = it }
                // When the sheet is not in add-to-cart mode, confirming edits the existing cart
                // item, sending its notes or an empty string when they are null.
                if (!fragment.isAddToCart) {
                    val b = fragment.binding as? BaseCartItemBinding ?: return Unit
                    val optionsView = b.optionsView ?: return Unit
                    val viewModel = fragment.viewModel
                    viewModel.launchSafely(
                        viewModel.repository.updateCartItem(
                            fragment.productDetails.id,
                            optionsView.quantity,
                            fragment.productDetails.notes ?: "",
                            optionsView.selectedOptionsList,
                        ),
                        ViewModelRequestCallback(viewModel, 2),
                    )
                } else if (fragment.imageUploader != null) {
                    val b = fragment.binding as? BaseCartItemBinding ?: return Unit
                    val optionsView = b.optionsView ?: return Unit
                    fragment.imageUploader?.invoke(
                        optionsView.selectedOptionsList,
                        optionsView.quantity,
                        fragment.message,
                        fragment.pendingSku,
                    )
                    // dismissAllowingStateLoss closes the sheet without throwing if the fragment's
                    // state has already been saved.
                    fragment.dismissAllowingStateLoss()
                } else {
                    fragment.lifecycleScope.launch {
                        val isBuyNow = fragment.isBuyNow
                        if (isBuyNow) {
                            // Buy now requires a logged-in user; the first value from the login
                            // stream decides, and otherwise a LoginRequiredAction is sent and no
                            // request is made.
                            if (!(fragment.userDataStore.getLoginStream().first())) {
                                fragment.sendAction(LoginRequiredAction)
                                return@launch
                            }
                        }
                        val b = fragment.binding as? BaseCartItemBinding ?: return@launch
                        val optionsView = b.optionsView ?: return@launch
                        // The current exchange-rate value is read once and passed to the analytics
                        // event for both buy-now and regular add.
                        val rate = fragment.currencyDataStore.rateHolder.flow.value
                        fragment.analyticsEvents.addToCart(
                            fragment.context,
                            fragment.productDetails,
                            rate,
                        )
                        val viewModel = fragment.viewModel
                        if (isBuyNow) {
                            viewModel.launchSafely(
                                viewModel.repository.quickBuy(
                                    fragment.productDetails.id,
                                    optionsView.quantity,
                                    optionsView.selectedOptionsList,
                                ),
                                QuickBuyRequestCallback(viewModel),
                            )
                        } else {
                            viewModel.launchSafely(
                                viewModel.repository.addToCart(
                                    fragment.productDetails.id,
                                    optionsView.quantity,
                                    "",
                                    optionsView.selectedOptionsList,
                                ),
                                ViewModelRequestCallback(viewModel, 0),
                            )
                        }
                    }
                }
                Unit
            }
            // Falls back to true only when the fragment has no arguments bundle; a bundle without
            // this key yields false from getBoolean.
            1 -> fragment.arguments?.getBoolean("arg_is_from_product_details") ?: true
            // False both when there is no arguments bundle and when the key is absent.
            2 -> fragment.arguments?.getBoolean("arg_is_quick_buy") ?: false
            else -> fragment
        }
    }
}
