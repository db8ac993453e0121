package app.productlist

/**
 * How ProductAdapter draws a product: PRODUCT_CELL as a card of the grid, PRODUCT_CELL_AS_LIST
 * as a row of the single-column list. The adapter's view types are these ordinals.
 */
enum class CellType {
    PRODUCT_CELL,
    PRODUCT_CELL_AS_LIST,
}
