package data

import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.DataStoreManager
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Keeps the branch that the user picked on the branches screen: written as JSON ([serializer])
 * under its key in the app's data store ([preferenceStore]).
 */
class BranchesRepository @Inject constructor(dataStoreManager: DataStoreManager) {
    val serializer = Gson()
    val preferenceStore = PreferenceStore(dataStoreManager)

    class PreferenceStore(private val dataStoreManager: DataStoreManager) {
        suspend fun putString(key: String, value: String) {
            dataStoreManager.saveValue(stringPreferencesKey(key), value)
        }
    }
}
