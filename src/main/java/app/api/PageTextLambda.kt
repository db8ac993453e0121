package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that sends [text] as the text of the page [pageId].
 */
class PageTextLambda(
    private val repository: StoreRepository,
    private val pageId: String,
    private val text: String,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val body = HashMap<String, Any?>()
        body["text"] = text
        return repository.storeService.savePageText(pageId, body)
    }
}
