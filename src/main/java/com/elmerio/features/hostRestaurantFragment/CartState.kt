package com.elmerio.features.hostRestaurantFragment

/**
 * The restaurant host's cart state: the id of the stored cart (the value that the cart-id
 * collector writes into MainRestaurantViewModel's state), null before one is known.
 */
typealias CartState = Long
