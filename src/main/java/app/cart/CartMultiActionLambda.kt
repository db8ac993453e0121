/*
 * Handles four cart actions chosen by mode: applying a coupon code, opening the product group
 * sheet, opening the selected dates sheet, and lowering an item's quantity. The secondary
 * constructor ignores its adapter and always picks mode 3, which falls to the else branch.
 */
package app.cart

import app.databinding.CartBinding as CartFragmentBinding
import app.offers.CartAdapter
import app.utils.toBundle
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.SelectedDatesSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import kotlinx.coroutines.launch

class CartMultiActionLambda(private val cartFragment: CartFragment, private val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (mode) {
            0 -> (item as String).also { f ->
                val model = cartFragment.viewModel
                model.launch(block = ApplyCouponJob(model, f, null))
            }
            // A null list opens no sheet. A non-null list is passed as consisted_products, with
            // is_from_cart set to true.
            1 -> (item as ArrayList<*>?)?.also { params ->
                ProductGroupSheetFragment().apply {
                    arguments = toBundle("consisted_products" to params, "is_from_cart" to true)
                    show(
                        cartFragment.childFragmentManager,
                        "ProductGroupSheetFragment"
                    )
                }
            }
            2 -> (item as ArrayList<*>).also { dates ->
                SelectedDatesSheetFragment().apply {
                    arguments = toBundle("reservation_list" to dates)
                    // Unlike the other two sheets, this one is shown through the parent fragment
                    // manager.
                    show(cartFragment.parentFragmentManager, "SelectedDatesSheetFragment")
                }
            }
            else -> (item as Number).toLong().also { id ->
                with(cartFragment) {
                    // Analytics gets the item count and total as they are before the change, even
                    // when no item matches id.
                    analyticsEvents.updateCart(
                        cartModel?.itemList?.size ?: 0,
                        cartModel?.cartTotal?.amount ?: 0.0, cartModel?.itemList ?: arrayListOf(), currency
                    )
                    // find gives null for an unknown id, and a null quantity is not 1, so such an
                    // id still takes the decrease path.
                    with(cartModel?.itemList?.find { it.id == id }) {
                        // The line's last piece asks for confirmation before the item is removed
                        if (this?.quantity == 1) {
                            DeleteCartProductSheetFragment().apply {
                                // Confirming runs CartDeferredActionLambda mode 0, which is the
                                // same guarded decrease as below. An item with quantity 3 skips
                                // the sheet and is decreased straight away.
                                cartProductActions = CartDeferredActionLambda(cartFragment, id, 0)
                                show(
                                    cartFragment.childFragmentManager,
                                    "DeleteCartProductSheetFragment"
                                )
                            }
                        } else {
                            with(binding as CartFragmentBinding?) {
                                // No decrease starts while a swipe refresh runs or when the
                                // binding is null.
                                if (this?.swipeRefresh?.isRefreshing == false) {
                                    val model = cartFragment.viewModel
                                    model.launch(block = DecreaseProductQuantityJob(model, id, null))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    constructor(cartFragment: CartFragment, cartAdapter: CartAdapter) : this(cartFragment, 3)
}
