/*
 * Rebuilds the cart list from a successful cart-items state. It reads stored payment methods and
 * the store settings, rewrites the adapter's fields, and rebuilds the ordered list of row types.
 * It then refreshes the item-count row and shows the savings amount. The adapter's row-type list
 * and product list are cleared and refilled on each call, so rows from an earlier call do not
 * carry over.
 */
package app.cart

import android.view.View
import app.action.UiAction
import app.offers.CartItemType
import app.config.DataStoreManager
import app.config.StringListTypeToken as PaymentMethodsTypeToken
import com.google.gson.Gson
import kotlinx.coroutines.flow.map
import app.util.filterOffers
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.OfferModel
import kotlinx.coroutines.flow.first

class CartUiUpdater(
    private val cartState: UiAction,
    private val fragment: CartFragment
) {
    suspend fun update() {
        // The cast throws ClassCastException unless the state is GetCartItemsSuccess, so callers
        // must pass only that state.
        val successState = cartState as GetCartItemsSuccess
        val cartItems = successState.cartItems
        // An empty cart hides the saved-amount view, shows zero savings and returns early, so it
        // leaves the adapter's fields and lists unchanged.
        if (cartItems.itemList.isEmpty()) {
            fragment.binding?.cartTotalView?.binding?.tvSavedAmount?.visibility = View.GONE
            fragment.binding?.cartTotalView?.showSavings(0.0, fragment.currency, false)
            return
        }
        val adapter = fragment.cartAdapter
        val newList = cartItems.itemList
        // Stored payment methods, decoded with their list type
        val paymentMethodsDataStore = fragment.paymentMethodsDataStore
        val type = PaymentMethodsTypeToken().type
        val key = DataStoreManager.PAYMENT_METHODS_KEY
        val storedPaymentMethods = paymentMethodsDataStore.preferences.read(key, "")
        // The stored JSON is decoded as a list of strings, and first() suspends until the
        // preference flow emits once. If Gson returns null, an empty list is used instead.
        val newPaymentMethodsList = storedPaymentMethods.map { Gson().fromJson<ArrayList<String>>(it.toString(), type) ?: arrayListOf() }.first()
        val cartTotal = cartItems.cartTotal
        val cartTotalBeforeDiscount = cartItems.cartTotalBeforeDiscount
        val loyaltyProgram = cartItems.loyaltyProgram
        val coupon = cartItems.coupon
        val couponEnabled =
            fragment.settingsManager.settings?.store?.storeSettings?.cartSettings?.applyCouponEnabled ?: false
        // The loyalty row needs the user to be logged in and in the login flow. A null program or
        // null points make the comparison null, which is not 0, so the row is still shown in that
        // case.
        val showLoyaltyPoints = fragment.settingsManager.isLoggedIn() &&
            fragment.userDataStore.isLoginFlow().first() &&
            cartItems.loyaltyProgram?.points?.toInt() != 0
        val offers = fragment.offers ?: arrayListOf()
        val hasOutOfStockItem = cartItems.hasOutOfStockItem
        val analytics = fragment.analyticsEvents
        val currency = fragment.currency
        val orderOptionList = cartItems.orderOptionList
        val selectedOrderOptionList = cartItems.selectedOrderOptionList
        val optionsTotal = cartItems.optionsTotal
        val isGiftOrder: Boolean? = false
        val taxablePricesEnabled =
            fragment.settingsManager.settings?.store?.storeSettings?.taxSettings?.taxablePricesEnabled ?: false

        // The row-type list decides which rows appear and in what order.
        val viewTypes = adapter.cartItems
        viewTypes.clear()
        adapter.cartActions = analytics
        adapter.cartTotal = cartTotal
        adapter.cartSubtotal = cartTotalBeforeDiscount
        adapter.loyaltyProgram = loyaltyProgram
        adapter.coupon = coupon
        adapter.soldOutVisible = hasOutOfStockItem
        adapter.userCurrencySymbol = currency
        adapter.selectedOptions = selectedOrderOptionList
        adapter.requiredOptions = orderOptionList
        adapter.optionsTotal = optionsTotal
        adapter.taxIncluded = taxablePricesEnabled
        adapter.bankOffers = filterOffers(offers, OfferModel.OfferType.Bank)
        // Only the first conditional offer whose details are marked active is used.
        val conditionalOffer = offers.firstOrNull { offer ->
            offer.type == OfferModel.OfferType.Conditional && offer.details?.isActive == true
        }
        if (conditionalOffer != null) {
            adapter.offer = conditionalOffer
            if (viewTypes.indexOf(CartItemType.ConditionalOffers) == -1) {
                viewTypes.add(0, CartItemType.ConditionalOffers)
            }
        }
        if (adapter.bankOffers.isNotEmpty()) {
            adapter.visibleBankOffers = adapter.bankOffers
        }
        if (adapter.bankOffers.isNotEmpty()) {
            if (viewTypes.indexOf(CartItemType.BankOffers) == -1) {
                // Bank offers are also inserted at index 0, so with both kinds of offer present
                // the list starts BankOffers, ConditionalOffers, ItemCount.
                viewTypes.add(0, CartItemType.BankOffers)
            }
        }
        viewTypes.add(CartItemType.ItemCount)
        if (hasOutOfStockItem == true) {
            viewTypes.add(CartItemType.OutOFStockAlert)
        }
        val items = adapter.productDetails
        items.clear()
        items.addAll(newList)
        if (items.isNotEmpty()) {
            // Each product gets one CartItems row, so three products add three rows, in the same
            // order as productDetails.
            repeat(newList.size) { viewTypes.add(CartItemType.CartItems) }
        }
        if (orderOptionList.isNotEmpty()) {
            viewTypes.add(CartItemType.OrderOptions)
        }
        if (showLoyaltyPoints) {
            viewTypes.add(CartItemType.LoyaltyPoints)
        }
        if (isGiftOrder == true) {
            viewTypes.add(CartItemType.GiftOrder)
        }
        if (couponEnabled) {
            viewTypes.add(CartItemType.Coupon)
        }
        // The summary row is always added, and the payment-methods row can only come after it.
        viewTypes.add(CartItemType.CartSummary)
        val paymentMethods = adapter.cartExtras
        paymentMethods.clear()
        paymentMethods.addAll(newPaymentMethodsList)
        if (paymentMethods.isNotEmpty()) {
            viewTypes.add(CartItemType.PaymentMethods)
        }
        // A full data-set change makes the list redraw every row from the rebuilt list.
        adapter.notifyDataSetChanged()

        val cartItemsCount = cartItems.getCartItemsCount()
        val countAdapter = fragment.cartAdapter
        countAdapter.totalQuantity = cartItemsCount
        // Index at which a missing item-count row is inserted
        val position = if (countAdapter.bankOffers.isNotEmpty() && countAdapter.soldOutVisible == true) {
            2
        } else if (countAdapter.bankOffers.isEmpty() && countAdapter.soldOutVisible != true) {
            0
        } else {
            1
        }
        val countViewTypes = countAdapter.cartItems
        val countIndex = countViewTypes.indexOf(CartItemType.ItemCount)
        if (countIndex == -1) {
            countViewTypes.add(position, CartItemType.ItemCount)
            countAdapter.notifyItemInserted(position)
        } else {
            // When the count row already exists, it is only redrawn so it shows the new total
            // quantity.
            countAdapter.notifyItemChanged(countIndex)
        }

        val originalTotal = cartItems.cartTotalBeforeDiscount?.amount ?: 0.0
        val discountedTotal = cartItems.cartTotal?.amount ?: 0.0
        // A null total counts as 0.0. For example, 120.0 before discount and 100.0 after gives
        // 20.0 saved, and the savings line is shown only when the difference is not zero.
        val savedAmount = originalTotal - discountedTotal
        fragment.binding?.cartTotalView?.showSavings(savedAmount, fragment.currency, savedAmount != 0.0)
    }
}
