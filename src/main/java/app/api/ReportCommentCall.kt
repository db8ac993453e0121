package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service to report the comment [commentId].
 */
class ReportCommentCall(
    private val commentId: Long,
    private val repository: StoreRepository,
    private val completion: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.reportComment(commentId)
}
