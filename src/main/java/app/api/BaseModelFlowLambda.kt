/*
 * Acts as a flow builder block that calls the fetcher, reads the result as a Gson JsonObject,
 * turns it into one BaseModel using the BaseModelResponseType token and emits it. A JSON syntax
 * failure is sent to SentryLogger at warning level with the raw JSON and then rethrown. Any other
 * failure goes through ErrorMapper and is rethrown.
 */
package app.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elmerio.models.BaseModel
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector
import app.action.ErrorMapper
import app.binding.SentryLogger
import org.json.JSONObject

internal class BaseModelFlowLambda(
    private val fetcher: FlowSourceInvoker
) : suspend (FlowCollector<BaseModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseModel>) {
        // The cast is outside the try, so a result that is not a JsonObject throws before either
        // handler can run.
        val json = fetcher() as JsonObject

        try {

            val gson = Gson()

            val type = BaseModelResponseType().type

            val model = gson.fromJson<BaseModel>(
                json,
                type
            )

            // Because emit is inside the try, exceptions from the downstream collector also reach
            // the handlers below.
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
