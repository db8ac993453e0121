package app.api

import app.action.ErrorMapper
import app.binding.SentryLogger
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Invokes the supplied [source] to get a JSON object, parses it with Gson
 * and emits the result into [collector].
 *
 * A parse failure is reported to Sentry together with the JSON and
 * rethrown; any other failure goes to [ErrorMapper] and is rethrown.
 */
suspend fun EmitParsedResponseAlt(
    source: RemoteSource,
    collector: FlowCollector<Any>,
) {
    // The cast runs before the try, so a null or non-JsonObject result reaches neither Sentry nor
    // ErrorMapper.
    val jsonStr = source.invoke() as JsonObject
    try {
        val parsed: Any =
            Gson().fromJson(jsonStr, EmitParsedResponseAltTypeToken().type)
        // Failures thrown while emitting downstream are also caught below, passed to ErrorMapper
        // and rethrown.
        collector.emit(parsed)
    } catch (e: JsonSyntaxException) {
        SentryLogger.report(
            e,
            JSONObject(jsonStr.toString()),
            null,
            SentryLevel.WARNING,
            e,
        )
        throw e
    } catch (e: Throwable) {
        ErrorMapper.mapError(e)
        e.message
        throw e
    }
}
