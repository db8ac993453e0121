package app.analytics

/**
 * The events sent to the analytics trackers. Several actions appear twice, once under the name
 * each tracker uses (UserSignUp and UserSignedUp, CartView and CartViewed, ...).
 */
enum class AnalyticsEvent {
    AdClicked,
    AddToCart,
    AddToWishList,
    CartView,
    CartViewed,
    CheckoutCompleted,
    CheckoutStarted,
    CouponCodeApplied,
    CouponCodeApply,
    CouponCodeFailed,
    ProductView,
    ProductViewed,
    Purchase,
    PurchaseComplete,
    RemovedFromBasket,
    RemovedFromCart,
    Search,
    StartCheckout,
    UserSignUp,
    UserSignedUp,
}
