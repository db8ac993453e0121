/*
 * Fetches a store through DelayedKeyLookup and emits it to the collector, parsed as
 * ResponseModel<JsonObject>. JSON syntax errors are reported to Sentry as warnings, with the raw
 * body attached. Other failures go through ErrorMapper. All of them are rethrown.
 */
package app.api

import app.binding.SentryLogger
import app.action.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.models.ResponseModel
import io.sentry.SentryLevel
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

class JsonFetchEmitter(private val owner: DelayedKeyLookup) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // This call and cast are outside the try, so a fetch failure or non-JsonObject result
        // skips the reporting below.
        val jsonObject = owner.invoke() as JsonObject
        try {
            val successResponseType = object : com.google.gson.reflect.TypeToken<ResponseModel<JsonObject>>() {}.type
            val successResponse: Any = Gson().fromJson(jsonObject, successResponseType)
            collector.emit(successResponse)
        } catch (e: JsonSyntaxException) {
            SentryLogger.reportError(e, JSONObject(jsonObject.toString()), null, SentryLevel.WARNING, e)
            throw e
        } catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
    }
}
