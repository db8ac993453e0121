/*
 * Fetches an answer, parses it as a ResponseModel of RatingSummary and emits it.
 * ParseAndEmitRatingLambda wraps this step as a flow body that runs on collection. JSON syntax
 * errors are logged to Sentry as warnings with the raw body, and other errors go through
 * ErrorMapper.mapError; both are rethrown to the collector.
 */
package app.api

import app.action.ErrorMapper
import app.binding.SentryLogger
import kotlinx.coroutines.flow.FlowCollector
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import org.json.JSONObject

internal suspend fun FlowCollector<Any?>.parseAndEmitRating(fetch: suspend () -> JsonObject) {
    val jsonElement = fetch()
    try {
        val itemType = RatingSummaryType2().type
        val parsed: Any = Gson().fromJson(jsonElement, itemType)
        this.emit(parsed)
    } catch (syntaxException: JsonSyntaxException) {
        SentryLogger.logJsonError(
            syntaxException,
            JSONObject(jsonElement.toString()),
            null,
            SentryLevel.WARNING,
            syntaxException
        )
        throw syntaxException
    } catch (error: Throwable) {
        ErrorMapper.mapError(error)
        error.message
        throw error
    }
}

/**
 * The flow body that fetches a rating summary through [fetch] and emits it parsed
 * (parseAndEmitRating); the continuation is not used.
 */
class ParseAndEmitRatingLambda(
    private val fetch: suspend () -> JsonObject,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Each invocation calls fetch anew, so every collection makes its own request and receives one
     * value.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.parseAndEmitRating(fetch)
}
