package app.productlist

/**
 * How ProductAdapter shows its products; the ordinal is the view type it builds: 0 the product
 * card of a grid, 1 the product cell of a list.
 */
enum class CellType {
    PRODUCT_CELL,
    PRODUCT_CELL_AS_LIST,
}
