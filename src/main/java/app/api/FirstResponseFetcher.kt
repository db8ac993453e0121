/*
 * Fetches a response once per collection, parses it into a BlankFragment and emits it, with no
 * caching. Parse failures are reported with the raw response attached and rethrown, and other
 * errors are passed to ErrorMapper and rethrown.
 */
package app.api

import app.binding.SentryLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import app.action.ErrorMapper

class FirstResponseFetcher(
    private val remoteFetch: FirstFetcher,
) : AbstractFlow<BlankFragment>() {

    override suspend fun collectSafely(collector: FlowCollector<BlankFragment>) {
        val res = remoteFetch()
        try {
            val response: BlankFragment = Gson().fromJson(res, object : TypeToken<BlankFragment>() {}.type)
            // Emit sits inside the try, so an exception thrown by the collector is also mapped and
            // rethrown.
            collector.emit(response)
        } catch (e: JsonSyntaxException) {
            SentryLogger.captureException(e, JSONObject(res.toString()), null, SentryLevel.WARNING, e)
            throw e
        } catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
    }
}
