package app.api

import app.action.FlowRequests
import app.config.CartDataStore
import app.services.CartApi
import app.storage.CacheManager

/**
 * The address and cart-data requests, with the cache and the stored cart.
 */
class AddressRepository(
    val cartApi: CartApi,
    val cache: CacheManager,
    val cartDataStore: CartDataStore,
) : FlowRequests()
