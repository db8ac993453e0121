/*
 * Empties the saved search history by storing an empty string under its key, then reloads the
 * shown history so the screen matches.
 */
package app.search

import app.config.DataStoreManager
import com.elmerio.features.store.search.SearchFragment

class ClearSearchHistory(
    private val fragment: SearchFragment
) {
    suspend operator fun invoke() {
        fragment.dataStoreManager.dataStoreManager.saveValue(DataStoreManager.searchHistoryKey, "")
        fragment.loadSearchHistory()
    }
}
