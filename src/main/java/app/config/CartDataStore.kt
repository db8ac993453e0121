package app.config

/**
 * The stored cart: the component hands CartRepository out under this name.
 */
typealias CartDataStore = CartRepository
