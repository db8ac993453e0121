package repository

import app.api.AddressRepository
import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.Branch
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** Asks the server for the store's branches. */
class BranchesFetchLambda(private val repository: AddressRepository, private val unused: Any?) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.cartApi.getBranches()
}

/** Asks the server for the user's saved addresses. */
class MyAddressFetchLambda(private val repository: AddressRepository, private val unused: Any?) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.cartApi.getMyAddresses()
}

/**
 * Emits the cached answer of [schema] while it is fresh; otherwise fetches it, emits it and
 * caches it for the schema's time.
 */
open class CachedRequest(
    private val cache: CacheManager,
    private val schema: AppSchema,
    private val fetch: suspend () -> JsonObject,
) : suspend (FlowCollector<JsonObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>) {
        if (cache.hasCache(schema)) {
            val cached = cache.readCache(schema, schema.expiryMinutes, 0, 0)
            if (cached != null) {
                collector.emit(cached)
                return
            }
        }
        val fresh = fetch()
        collector.emit(fresh)
        cache.writeCache(fresh, schema, schema.expiryMinutes, 0, 0)
    }
}

/** The branches, from the cache or the server. */
class BranchesCacheLoader(cache: CacheManager, schema: AppSchema, fetch: BranchesFetchLambda, unused: Any?) :
    CachedRequest(cache, schema, fetch)

/** The saved addresses, from the cache or the server. */
class MyAddressCacheLoader(cache: CacheManager, schema: AppSchema, fetch: MyAddressFetchLambda, unused: Any?) :
    CachedRequest(cache, schema, fetch)

/**
 * Reads the branch list out of each answer (its "data" array); [kind] is 1 for branches and 2
 * for addresses, which have the same form.
 */
class RepositoryFlowMapper(private val source: Flow<JsonObject>, private val kind: Int) : Flow<ArrayList<Branch>> {
    private val gson = Gson()
    private val listType = object : TypeToken<ArrayList<Branch>>() {}.type

    override suspend fun collect(collector: FlowCollector<ArrayList<Branch>>) {
        source.map { json ->
            val data = json.get("data")
            if (data == null || data.isJsonNull) ArrayList() else gson.fromJson<ArrayList<Branch>>(data, listType)
        }.collect(collector)
    }
}
