package app.offers

/**
 * The kinds of rows of the cart's list (CartAdapter). The order is the view type: CartAdapter
 * creates each holder by the entry's ordinal.
 */
enum class CartItemType {
    /** The number of items and the total. */
    ItemCount,
    /** The warning that some items ran out. */
    OutOFStockAlert,
    /** The shipping options. */
    ShippingOptions,
    /** One product of the cart. */
    CartItems,
    /** The cart's order options. */
    OrderOptions,
    /** The accepted payment methods. */
    PaymentMethods,
    /** The loyalty points and their prize. */
    LoyaltyPoints,
    /** Sending the order as a gift. */
    GiftOrder,
    /** The coupon field. */
    Coupon,
    /** The totals: subtotal, shipping and total. */
    CartSummary,
    /** The bank offers (shown in their own sheet, not as a bound row). */
    BankOffers,
    /** The active conditional offer and its tiers. */
    ConditionalOffers,
}
