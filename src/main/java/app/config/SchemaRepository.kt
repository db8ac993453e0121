package app.config

import android.content.Context
import com.google.gson.Gson
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SchemaRepository(
    val dataStoreManager: DataStoreManager,
    val context: Context
) {
    val gson = Gson()

    /**
     * The stored app data, applied to AppConfigHolder as it is read (MappedCollector kind 0); while
     * none is stored, the stored schema's.
     */
    val settingsFlow: Flow<AppData?> = flow<Any?> {
        dataStoreManager.observe(DataStoreManager.dataKey, "").collect(MappedCollector(this, this@SchemaRepository, 0))
    }.map { it as AppData? }

    val languagesFlow = dataStoreManager.observe(DataStoreManager.languagesKey, "")
        .map { data ->
            if (data.isEmpty()) null else gson.fromJson(data, SchemaModel.Languages::class.java)
        }

    /** [languagesFlow], with empty Languages (no supported list) while none are stored. */
    @JvmName("languagesOrEmptyFlow")
    fun getLanguagesFlow(): Flow<SchemaModel.Languages> = languagesFlow.map { it ?: SchemaModel.Languages() }

    /**
     * Reads the full stored schema, not the filtered currencies list, so disabled currencies are
     * still present here.
     */
    val currencyFlow = dataStoreManager.observe(DataStoreManager.schemaModelKey, "")
        .map { data ->
            if (data.isEmpty()) null else gson.fromJson(data, SchemaModel::class.java)
        }

    /**
     * The full model is always saved; each section is saved only when non-null, so a null section
     * keeps its previously stored value.
     */
    suspend fun saveSchema(schemaModel: SchemaModel) {
        // Save full model
        dataStoreManager.saveValue(DataStoreManager.schemaModelKey, gson.toJson(schemaModel))

        // Save app data
        schemaModel.appData?.let {
            dataStoreManager.saveValue(DataStoreManager.dataKey, gson.toJson(it))
        }

        // Save currencies (filtering disabled ones)
        schemaModel.currencies?.let { currencies ->
            val activeCurrencies = currencies.filter { it.status != "disabled" }
            // Entries with a null status are kept; only an exact "disabled" status is dropped.
            dataStoreManager.saveValue(DataStoreManager.currenciesKey, gson.toJson(activeCurrencies))
        }

        // Save languages
        schemaModel.languages?.let {
            dataStoreManager.saveValue(DataStoreManager.languagesKey, gson.toJson(it))
        }
    }
}
