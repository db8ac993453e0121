package cartevents

/**
 * How the cart is completed; the cart's complete button checks out. SEND_AS_GIFT is set when a
 * logged-out user asks to send the cart as a gift and is sent to log in first.
 */
enum class CartOrderType {
    CHECKOUT,
    SEND_AS_GIFT,
}
