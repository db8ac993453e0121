package app.api

import app.binding.SentryLogger
import app.action.ErrorMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.models.ResponseModel
import io.sentry.SentryLevel
import org.json.JSONObject
import yi.j_2

/**
 * Loads one record by id from the store repository, parses it as ResponseModel<JsonObject> and
 * emits it.
 */
class JsonFetchEmitter(private val owner: DelayedKeyLookup) {

    suspend operator fun invoke(collector: j_2<Any?>) {
        // This cast sits outside the try, so a non-JsonObject result is neither reported nor
        // mapped.
        val jsonObject = owner.invoke() as JsonObject
        try {
            val successResponseType = object : u8.a_2<ResponseModel<JsonObject>>() {}.type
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
