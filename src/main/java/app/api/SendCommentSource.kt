package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that adds [commentText] as a comment on the product [id].
 */
class SendCommentSource(
    private val repository: OfferRepository,
    private val id: Long,
    private val commentText: String,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val body = HashMap<String, Any?>()
        body["comment"] = commentText
        return repository.productsService.sendComment(id, body)
    }
}
