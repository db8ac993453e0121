package listeners

import app.cart.CartDiscountSavingsUpdater

/**
 * The cart list's callback for its offer row: the discount that row last reached, whose savings
 * the cart screen shows.
 */
typealias CartCallbacks = CartDiscountSavingsUpdater
