package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
}
