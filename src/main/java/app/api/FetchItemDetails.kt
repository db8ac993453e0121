package app.api

/**
 * Suspending lambda that asks the store service for the details of [itemId].
 */
class FetchItemDetails (
    private val itemId: Long,
    val owner: StoreRepository,
    private val completion: Any? = null,
) {
    /**
     * Each invoke issues a new fetch; nothing is cached here.
     */
    suspend operator fun invoke(): Any? =
        owner.storeService.fetchDetails(itemId)
}
