package app.productslist

import app.action.UiAction
import com.elmerio.models.ProductDetails
import kotlinx.parcelize.Parcelize

/** The details of a product of the restaurant menu have arrived. */
@Parcelize
data class RestaurantProductLoaded(val productDetails: ProductDetails) : UiAction()
