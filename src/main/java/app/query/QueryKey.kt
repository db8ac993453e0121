package app.query

/**
 * The query parameters of an attribution deep link that name what it opens; [key] is the
 * parameter's name, the name the store's API gives the same id.
 */
enum class QueryKey(val key: String) {
    PRODUCT("product_id"),
    CATEGORY("category_id"),
}
