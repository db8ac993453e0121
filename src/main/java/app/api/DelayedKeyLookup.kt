/*
 * Defers a store fetch by id until invoked and returns the service result.
 */
package app.api

class DelayedKeyLookup(private val owner: StoreRepository, private val id: Long) {
    suspend operator fun invoke(): Any? = owner.storeService.fetchById(id)
}
