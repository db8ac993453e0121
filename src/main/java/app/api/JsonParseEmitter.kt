/*
 * Parses the owner's JsonObject as ResponseModel<OrderDetails> and emits it to the collector. JSON
 * syntax errors are sent to Sentry as warnings with the raw body. Other errors are mapped by
 * ErrorMapper. All are rethrown to the caller.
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

class JsonParseEmitter(private val owner: JsonParseOwner) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // This invoke and cast sit outside the try, so their failures bypass the Sentry report and
        // ErrorMapper.
        val jsonObject = owner.invoke() as JsonObject
        try {
            val successResponseType = OrderDetailsTypeToken().type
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
