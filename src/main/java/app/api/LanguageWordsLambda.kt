package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that asks the store service for the words in [lang].
 */
class LanguageWordsLambda(
    private val repository: StoreRepository,
    private val lang: String,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.getLanguageWords(lang)
}
