/*
 * Runs the producer once, parses its response as a contact response and emits the result. Failures
 * are logged or mapped, then rethrown.
 */
package app.api

import app.action.ErrorMapper
import app.binding.SentryLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class JsonFlowCollector(
    @JvmField
    val producer: SubmitContactFormLambda
) {
    public suspend fun collect(collector: FlowCollector<Any?>) {
        // The call is not caught here, so its failures reach the caller unmapped.
        val response = producer.invoke()
        try {
            val json = Gson()
            val typeToken = ContactResponseTypeToken().type
            val data: Any = json.fromJson(response, typeToken)
            collector.emit(data)
        } catch (t: JsonSyntaxException) {
            // Malformed JSON is logged with the raw response at WARNING level.
            SentryLogger.captureJsonError(t, JSONObject(response.toString()), null, SentryLevel.WARNING, t)
            throw t
        } catch (t: Throwable) {
            // Any other error, including one thrown by emit, is mapped and rethrown.
            ErrorMapper.mapError(t)
            throw t
        }
    }
}
