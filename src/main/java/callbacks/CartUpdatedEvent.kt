package callbacks

import app.action.UiAction
import com.elmerio.models.ProductsCategory
import kotlinx.parcelize.Parcelize

/** A page of a category's products, with the category and its sort options, for the products-category screen. */
@Parcelize
data class CartUpdatedEvent(val productsCategory: ProductsCategory) : UiAction()
