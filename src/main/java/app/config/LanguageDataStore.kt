package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import com.google.gson.Gson

/**
 * The store of list and search preferences, read and written through [dataStoreManager].
 */
class LanguageDataStore(val dataStoreManager: DataStoreManager) {
    /**
     * The stored list layout on every change; a missing or unknown name reads as Horizontal.
     */
    val listType: Flow<ListType> = dataStoreManager.observe(DataStoreManager.listTypeKey, "")
        .map { name -> ListType.entries.firstOrNull { it.name == name } ?: ListType.Horizontal }

    fun listTypeFlow(): Flow<ListType> = listType

    /** The saved search history (the texts searched), empty when nothing is saved. */
    suspend fun getSearchHistory(): ArrayList<String> {
        val json = dataStoreManager.getValue(DataStoreManager.searchHistoryKey, "").first()
        if (json.isNullOrEmpty()) return arrayListOf()
        return Gson().fromJson<ArrayList<String>>(json, StringListTypeToken().type) ?: arrayListOf()
    }

    /** Forgets the search history (the stored list becomes empty). */
    suspend fun clearSearchHistory() = dataStoreManager.saveValue(DataStoreManager.searchHistoryKey, "")
}
