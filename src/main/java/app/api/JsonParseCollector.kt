/*
 * Fetches JSON from source, parses it with JsonParseTypeToken and emits the result. Malformed JSON
 * is logged at WARNING with the payload and rethrown. Any other failure, including one raised
 * downstream during emit, is passed to ErrorMapper and rethrown.
 */
package app.api

import app.action.ErrorMapper
import app.binding.SentryLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

internal class JsonParseCollector(private val source: SuspendSource) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val json = source()

        try {
            val responseType = JsonParseTypeToken().type
            val response = Gson().fromJson<Any>(json, responseType)

            collector.emit(response)
        } catch (parseException: JsonSyntaxException) {
            SentryLogger.logJson(
                parseException,
                JSONObject(json.toString()),
                null,
                SentryLevel.WARNING,
                parseException
            )
            throw parseException
        } catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
    }
}
