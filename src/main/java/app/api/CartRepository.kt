package app.api

import app.action.FlowRequests
import app.config.CartDataStore
import app.config.PreferencesRepository
import app.services.CartService
import app.services.ProductsService

/**
 * The cart requests: the cart service for the cart itself, the products service for the items put
 * in it, the stored cart and the signed-in user.
 */
class CartRepository(
    val cartService: CartService,
    val productsService: ProductsService,
    val cartDataStore: CartDataStore,
    val userDataStore: PreferencesRepository,
) : FlowRequests()
