/*
 * Emits store settings cache-first. A cached Settings entry under key 0 is parsed and emitted with
 * no network call. Otherwise fetchFunction is called, and its result is parsed, emitted and then
 * cached. Cached data is parsed with SettingsListTypeToken, while network data is parsed with
 * StoreSettingsTypeToken.
 */
package app.api

import app.action.CacheRepository
import app.action.getCached
import app.action.isCached
import app.action.saveCache
import app.action.ErrorMapper
import app.binding.SentryLogger
import app.storage.AppSchema
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.sentry.SentryLevel
import org.json.JSONObject
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsSync(
    private val repository: CacheRepository,
    private val fetchFunction: SettingsFetcher
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // This flag is set just before the cached value is emitted. An exception thrown downstream
        // during that emit is then rethrown instead of triggering a network fetch.
        var emitting = false
        try {
            if (repository.isCached(AppSchema.Settings, 0L)) {
                val cached = repository.getCached(AppSchema.Settings, 0L)
                if (cached != null) {
                    val cachedList = Gson()
                        .fromJson<Any>(cached, SettingsListTypeToken().type)
                    emitting = true
                    collector.emit(cachedList)
                    return
                }
            }
        } catch (ex: Exception) {
            if (emitting) throw ex
            if (ex is JsonSyntaxException) {
                SentryLogger.log(SentryLevel.DEBUG, ex)
            }
            // Fall through to network
        }


        val json = fetchFunction()

        try {
            val result = Gson().fromJson<Any>(json, StoreSettingsTypeToken().type)
            collector.emit(result)
            // Caching happens only after parsing and emitting succeed. A failing save is rethrown
            // through the Throwable branch.
            repository.saveCache(
                json,
                AppSchema.Settings,
                0
            )
        }
        catch (parseException: JsonSyntaxException) {
            // The "store/settings" argument is sent along with the raw payload in the WARNING
            // report.
            SentryLogger.logJson(
                parseException,
                JSONObject(json.toString()),
                "store/settings",
                SentryLevel.WARNING,
                parseException
            )
            throw parseException
        }catch (e: Throwable) {
            ErrorMapper.mapError(e)
            e.message
            throw e
        }
    }


}
