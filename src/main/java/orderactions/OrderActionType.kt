package orderactions

/** What an order's action card does: nothing, finish paying for the order, or order it again. */
enum class OrderActionType {
    NoAction,
    CompletePayment,
    Reorder,
}
