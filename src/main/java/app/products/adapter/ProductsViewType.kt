package app.products.adapter

/**
 * The rows of a horizontal products list: the products, then one "display all" row (its ordinal,
 * 1, is the count of rows added after the products), or an empty row when the list is short.
 */
enum class ProductsViewType {
    PRODUCT,
    SEE_ALL,
    EMPTY,
}
