/*
 * Reads the stored scopes JSON as a ScopeList, falling back to an empty list.
 */
package app.config

import com.google.gson.Gson
import kotlinx.coroutines.flow.map

class SettingsSource(
    private val dataStoreManager: DataStoreManager,
) {
    private val gson = Gson()

    /**
     * Gson parses the empty default string to null, which gives the empty list.
     */
    val cartFlow = dataStoreManager.observe(DataStoreManager.scopesKey, "")
        .map { data ->
            gson.fromJson(data, ScopeList::class.java) ?: ScopeList(arrayListOf())
        }
}
