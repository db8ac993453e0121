package app.remote

import app.services.CartService

/**
 * The remote source built on the cart service.
 */
class RemoteCategoryDataSource(val service: CartService)
