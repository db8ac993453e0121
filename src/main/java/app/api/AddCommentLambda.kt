package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that adds [commentText] as a comment on the page, article or product [id].
 */
class AddCommentLambda(
    private val repository: StoreRepository,
    private val id: Long,
    private val commentText: String,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val body = HashMap<String, Any?>()
        body["comment"] = commentText
        return repository.storeService.addComment(id, body)
    }
}
