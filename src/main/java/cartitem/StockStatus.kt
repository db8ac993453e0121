package cartitem

/**
 * The stock state of a cart row's product. The cart list picks the row's tag by ordinal, so keep
 * the order: available (no tag), out of stock, the last one left, other options available, all
 * options out of stock.
 */
enum class StockStatus {
    AVAILABLE,
    OUT_OF_STOCK,
    LAST_AVAILABLE,
    OTHER_OPTION_AVAILABLE,
    ALL_OPTIONS_OUT_OF_STOCK,
}
