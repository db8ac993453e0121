package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Text values kept in a preferences data store.
 */
class PreferencesStore(private val dataStore: DataStore<Preferences>) {

    suspend fun write(key: Preferences.Key<String>, value: String) {
        dataStore.edit { it[key] = value }
    }

    /**
     * The value under [key], [default] while none is stored.
     */
    fun read(key: Preferences.Key<String>, default: String): Flow<String> =
        dataStore.data.map { it[key] ?: default }

    companion object {
        // The key of the stored JSON list.
        @JvmField
        val LIST_KEY: Preferences.Key<String> = stringPreferencesKey("stored_list")
    }
}
