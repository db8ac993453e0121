package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import com.google.gson.Gson
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.runBlocking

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

    /** The same, under the name the brand screen's arrange tabs read. */
    fun query(): Flow<ListType> = listType

    /** The saved search history (the texts searched), empty when nothing is saved. */
    suspend fun getSearchHistory(): ArrayList<String> {
        val json = dataStoreManager.getValue(DataStoreManager.searchHistoryKey, "").first()
        if (json.isNullOrEmpty()) return arrayListOf()
        return Gson().fromJson<ArrayList<String>>(json, StringListTypeToken().type) ?: arrayListOf()
    }

    /** Puts [text] first in the saved search history, once; a blank text is not kept. */
    suspend fun addSearchHistory(text: String) {
        if (text.isBlank()) return
        val history = getSearchHistory().apply { remove(text); add(0, text) }
        dataStoreManager.saveValue(DataStoreManager.searchHistoryKey, Gson().toJson(history))
    }

    /** Forgets the search history (the stored list becomes empty). */
    suspend fun clearSearchHistory() = dataStoreManager.saveValue(DataStoreManager.searchHistoryKey, "")

    /** The chosen language, as it is stored when read (null while none is chosen). */
    class CurrentLanguage(val selected: SchemaModel.Supported?)

    /** The chosen language, read from the store (currentLangKey) each time it is asked for. */
    val currentLanguage: CurrentLanguage
        get() = CurrentLanguage(runBlocking { storedLanguage() })

    /** The languages the store offers (the schema's, under languagesKey); empty when none are stored. */
    val supportedLanguages: ArrayList<SchemaModel.Supported>
        get() = runBlocking {
            val json = dataStoreManager.getValue(DataStoreManager.languagesKey, "").first()
            if (json.isNullOrEmpty()) null else Gson().fromJson(json, SchemaModel.Languages::class.java)
        }?.supported ?: arrayListOf()

    /** The code of the chosen language; "ar" while none is chosen. */
    suspend fun loadLanguageCode(): String = storedLanguage()?.isoCode ?: "ar"

    private suspend fun storedLanguage(): SchemaModel.Supported? {
        val json = dataStoreManager.getValue(DataStoreManager.currentLangKey, "").first()
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, SchemaModel.Supported::class.java)
    }
}
