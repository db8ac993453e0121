package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service to delete the review [reviewId].
 */
class DeleteReviewCall(
    private val reviewId: Long,
    private val repository: StoreRepository,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.deleteReview(reviewId)
}
