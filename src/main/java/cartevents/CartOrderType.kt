package cartevents

/** How the cart is completed; the cart's complete button checks out. */
enum class CartOrderType {
    CHECKOUT,
}
