package exchange

import androidx.fragment.app.Fragment
import app.action.ApplicationErrorEvent
import app.api.CartRepository
import app.api.RedeemLoyaltyPrize
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.LoyaltyProgram
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * The exchange-points sheet's navigator, injected with the sheet ([sheet]); the sheet runs it when
 * the member confirms the exchange, before it closes (ExchangePointsClickListener). It exchanges
 * the sheet's prize ("prize_item") for the member's points into their cart, through the first
 * commit's RedeemLoyaltyPrize, in the activity's view model, which outlives the sheet: a refusal
 * goes to the activity's error display (the actions it observes, MainActivity.handleAction); once
 * done, the cart under the sheet loads again.
 */
class OnExchangeListener @Inject constructor(private val sheet: Fragment, private val cartRepository: CartRepository) {

    operator fun invoke() {
        val prize = sheet.arguments?.getParcelable<LoyaltyProgram.PrizeItem>("prize_item") ?: return
        val model = (sheet.requireActivity() as MainActivity).viewModel
        // The screens of the sheet's host: a cart among them (the sheet came from its loyalty row) loads again.
        val host = sheet.parentFragment
        model.launchSafely(flow { emit(RedeemLoyaltyPrize(cartRepository, prize.id ?: 0L, prize.productID)()) },
            onSuccess = { host?.childFragmentManager?.fragments?.filterIsInstance<CartFragment>()?.forEach { it.viewModel.refreshCart() } },
            onError = { model.submitDelegate(ApplicationErrorEvent(it)) })
    }
}
