package app.api

import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cache-first load of the words of the current language: the body is a ResponseModel of
 * LanguageWords, and its words are what the flow emits (ResponseDispatcher kind 2 saves them as
 * LanguageWords).
 */
class LanguageWordsFetcher(
    private val cache: CacheManager?,
    private val forceRefresh: Boolean,
    private val type: AppSchema,
    private val call: LanguageWordsLambda,
) {
    suspend fun fetch(collector: FlowCollector<Any?>) =
        FlowCollector<Any?> { collector.emit((it as ResponseModel<*>).data) }.emitCacheFirst(
            cache, forceRefresh, type, object : TypeToken<ResponseModel<LanguageWords>>() {}.type, call
        )
}
