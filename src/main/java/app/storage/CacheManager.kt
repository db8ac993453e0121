package app.storage

import android.content.Context
import app.action.CacheRepository
import app.config.DataStoreManager
import com.google.gson.Gson

class CacheManager(val dataStoreManager: DataStoreManager, context: Context) : CacheRepository() {
    /**
     * One Gson instance serves every save and load of this manager.
     */
    val gson: Gson = Gson()
}
