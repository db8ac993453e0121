/*
 * Runs one cart-screen step chosen by an integer case code, such as loading, updating or
 * refreshing the cart, checking out, navigating, opening the order-options or special-price
 * sheets, or notifying the parent. View-model work is started through the view model's launch, and
 * fragment-side jobs go through the fragment's lifecycle scope, which cancels them when the
 * fragment's lifecycle is destroyed. Most cases return Unit so the action can stand in for a
 * no-result callback. Case 11 returns the fragment and any other code returns the user's currency
 * symbol.
 */
package app.cart

import com.elmerio.R
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dispatch2.MultiCaseLambda
import app.ralbeZa.lambdas.CartUpdateEvent
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one fragment and one case code, so one instance is created for each
 * callback that needs it.
 */
class CartFragmentAction(
    private val fragment: CartFragment,
    private val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val model = fragment.viewModel
                // The job is given the model itself, so it works on the view model's state rather
                // than on the fragment.
                model.launch { CartLoadJob(model).run() }
                Unit
            }
            1 -> {
                fragment.lifecycleScope.launch { CartFragmentInitJob(fragment).run() }
                Unit
            }
            2 -> {
                fragment.viewModel.resetState()
                Unit
            }
            3 -> {
                fragment.navigateToDestination(R.id.action_cartFragment_forward, Bundle(), R.id.mobileNavLayout)
                Unit
            }
            4 -> {
                val model = fragment.viewModel
                model.launch { CartUpdateJob(model).run() }
                Unit
            }
            5 -> {
                fragment.lifecycleScope.launch { CartFragmentRefreshJob(fragment).run() }
                Unit
            }
            6 -> {
                fragment.viewModel.resetState()
                Unit
            }
            7 -> {
                val sheet = OrderOptionsSheetFragment()
                // The sheet receives the fragment's current order options and the selected ones
                // under these two argument keys.
                sheet.arguments = bundleOf(
                    "order_options" to fragment.orderOptions,
                    "selected_order_options" to fragment.selectedOrderOptions
                )
                // The sheet's completion callback is a case-9 MultiCaseLambda that wraps this
                // fragment and the sheet.
                sheet.onCompleteCallback = MultiCaseLambda(9, fragment, sheet)
                sheet.show(fragment.parentFragmentManager, "OrderOptionsSheetFragment")
                Unit
            }
            8 -> {
                val model = fragment.viewModel
                model.launch { CheckoutJob(model).run() }
                Unit
            }
            9 -> {
                fragment.viewModel.resetState()
                // Branches on the checkout type's enum position after the reset. Position 0 waits
                // for the cart to be assigned before checking out, position 1 opens the
                // special-price sheet, and position 2 starts a direct checkout. Any other position
                // does nothing beyond the reset.
                when (fragment.checkoutType.ordinal) {
                    0 -> {
                        val cartDataStore = fragment.sessionConfig
                        // Proceeds with case 8 once the cart has been assigned
                        val onAssigned = CartFragmentAction(fragment, 8)
                        // The wait runs in the fragment's lifecycle scope, so if the fragment is
                        // destroyed first, the wait is cancelled and the case-8 checkout is never
                        // launched.
                        fragment.lifecycleScope.launch { WaitForCartAssign(cartDataStore, onAssigned).run() }
                    }
                    1 -> {
                        val sheet = SpecialPriceSheetFragment()
                        sheet.callback = MultiCaseLambda(7, fragment, sheet)
                        sheet.show(fragment.childFragmentManager, "SpecialPriceSheetFragment")
                    }
                    2 -> {
                        val model = fragment.viewModel
                        model.launch { DirectCheckoutJob(model).run() }
                    }
                }
                Unit
            }
            10 -> {
                fragment.sendActionToParent(CartUpdateEvent(true), false)
                Unit
            }
            // Case 11 returns the fragment itself rather than Unit, for callers that need the
            // fragment instance.
            11 -> fragment
            else -> fragment.currencyRateManager.userCurrencySymbol
        }
    }
}
