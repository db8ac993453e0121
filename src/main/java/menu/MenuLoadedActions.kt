package menu

import app.action.UiAction
import com.elmerio.models.CartModel
import com.elmerio.models.StoreCategory
import kotlinx.parcelize.Parcelize

/** The categories of the restaurant menu have loaded: one tab each, ordered by their sort. */
@Parcelize
data class CategoriesLoadedAction(val categories: ArrayList<StoreCategory>) : UiAction()

/**
 * The customer's cart has loaded on the restaurant menu: its items ([menu]'s itemList) are what
 * the product lists show as already in the cart.
 */
@Parcelize
data class MenuItemsLoadedAction(val menu: CartModel) : UiAction()
