package app.config

import com.elmerio.models.StoreScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The store scope (branch, city or country) that the user shops from, saved as JSON under
 * DataStoreManager.scopesKey; the branches sheet reads it and saves the one picked.
 */
class ScopesDataStore(val dataStore: DataStoreManager) {
    val serializer = Gson()

    /** The saved scope; null while none is saved. */
    val scopeFlow: Flow<StoreScope?> = dataStore.read(DataStoreManager.scopesKey, "")
        .map { json -> if (json.isEmpty()) null else serializer.fromJson(json, StoreScope::class.java) }
}
