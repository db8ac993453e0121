package app.config

import com.elmerio.models.StoreScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The selected scope (branch) that the home page keeps under DataStoreManager.scopesKey, as JSON
 * of one StoreScope; the empty default reads as no scope.
 */
class ScopesDataStore(val dataStoreManager: DataStoreManager) {

    val gson = Gson()

    fun getScope(): Flow<StoreScope?> =
        dataStoreManager.getValue(DataStoreManager.scopesKey, "").map { json ->
            if (json.isNullOrEmpty()) null else gson.fromJson(json, StoreScope::class.java)
        }
}
