/*
 * Defers a products-service fetch by id until invoked and returns its result.
 */
package app.api

class DelayedTokenRefresh(private val owner: OfferRepository, private val id: Long) {
    suspend operator fun invoke(): Any? = owner.productsService.fetchById(id)
}
