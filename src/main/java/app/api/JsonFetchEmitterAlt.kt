/*
 * Emits the owner's JsonObject to the collector after a Gson pass through PayloadTypeToken. Syntax
 * errors are logged to Sentry as warnings, with the body attached. Other errors go through
 * ErrorMapper. Every error is rethrown.
 */
package app.api

import app.binding.SentryLogger
import app.action.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

class JsonFetchEmitterAlt(private val owner: JsonFetchOwner) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // A failure here, or a non-JsonObject result, is thrown before the try and is neither
        // logged nor mapped.
        val jsonObject = owner.invoke() as JsonObject
        try {
            val successResponseType = PayloadTypeToken().type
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
