package restaurant

import app.action.UiAction
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize

/** A product of the restaurant menu was tapped: its details open. */
@Parcelize
data class ProductPressedEvent(val product: Product) : UiAction()

/**
 * A page of products of a menu category has arrived; [fromSharedData] marks a page that the menu
 * already held, so it is not shared back.
 */
@Parcelize
data class ProductsLoadedEvent(val productsCategory: ProductsCategory?, val fromSharedData: Boolean) : UiAction()
