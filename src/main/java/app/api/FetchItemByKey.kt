package app.api

/**
 * Suspending lambda that asks the products service for the item with [offerId].
 */
class FetchItemByKey (
    val owner: PollingRepository,
    private val offerId: Long,
) {
    /**
     * Each invoke issues a new fetch; nothing is cached here.
     */
    suspend operator fun invoke(): Any? =
        owner.productsService.fetchProduct(offerId)
}
