package app.config

import com.elmerio.models.StoreScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The store scope (branch, city or country) that the user shops from, saved as JSON of one
 * StoreScope under DataStoreManager.scopesKey; the empty default reads as no scope. The branches
 * sheet saves the one picked, and the home page shows it.
 */
class ScopesDataStore(val dataStore: DataStoreManager) {
    val serializer = Gson()

    /** The saved scope; null while none is saved. */
    val scopeFlow: Flow<StoreScope?> = dataStore.read(DataStoreManager.scopesKey, "")
        .map { json -> if (json.isEmpty()) null else serializer.fromJson(json, StoreScope::class.java) }

    /** The store, the serializer and the saved scope under the names the home page's task uses. */
    val dataStoreManager: DataStoreManager get() = dataStore
    val gson: Gson get() = serializer
    fun getScope(): Flow<StoreScope?> = scopeFlow
}
