package app.storage

/**
 * Names the cached entry of a per-item request; the item's id completes the key.
 */
enum class CacheKey {
    ProductDetails,
    ProductOffers,
}
