/*
 * Flow builder block that calls a FetchLambda, casts its result to a JsonObject and parses it with
 * Gson against the ResponseJsonTypeToken type. It emits the untyped model. Syntax errors are
 * logged to SentryLogger with the JSON and rethrown. Other errors pass through ErrorMapper and are
 * rethrown.
 */
package app.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import app.action.ErrorMapper
import app.binding.SentryLogger
import org.json.JSONObject

class ModelFlowLambda(
    private val fetcher: FetchLambda
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The cast is outside the try, so a ClassCastException here skips both handlers.
        val json = fetcher() as JsonObject

        try {

            val gson = Gson()

            val type = ResponseJsonTypeToken().type

            val model = gson.fromJson<Any>(json, type)

            collector.emit(model)

        } catch (e: JsonSyntaxException) {

            val sentryLogger = SentryLogger
            val cause = e

            sentryLogger.captureJsonError(
                e,
                JSONObject(json.toString()),
                null,
                SentryLevel.WARNING,
                e
            )

            throw cause
        } catch (ex: Throwable) {

            ErrorMapper.mapError(ex)

            throw ex.also { it.message }
        }
    }
}
