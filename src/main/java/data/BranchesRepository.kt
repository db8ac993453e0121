package data

import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.DataStoreManager
import com.elmerio.models.Branch
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import storage.PreferenceStore.BRANCH_KEY

/**
 * Keeps the branch that the user picked on the branches screen: written as JSON ([serializer])
 * under its key in the app's data store ([preferenceStore]) and read back by [branchFlow].
 */
class BranchesRepository @Inject constructor(private val dataStoreManager: DataStoreManager) {
    val serializer = Gson()
    val preferenceStore = PreferenceStore(dataStoreManager)

    /** The branch that the user picked (null while none is stored), read back from its JSON. */
    fun branchFlow(): Flow<Branch?> = dataStoreManager.observe(stringPreferencesKey(BRANCH_KEY), "")
        .map { json -> if (json.isBlank()) null else serializer.fromJson(json, Branch::class.java) }

    class PreferenceStore(private val dataStoreManager: DataStoreManager) {
        suspend fun putString(key: String, value: String) {
            dataStoreManager.saveValue(stringPreferencesKey(key), value)
        }
    }
}
