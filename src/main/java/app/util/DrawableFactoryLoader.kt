package app.util

import app.config.DataStoreManager
import com.elmerio.models.appArchitecture.AppData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Run (blocking) by the first activity before its views are drawn: reads the app data that the
 * splash stored last time, applies its theme and colours to AppConfigHolder and keeps it in
 * DrawableFactory.cachedValue. Nothing is stored yet on a first start, and then nothing changes.
 */
class DrawableFactoryLoader(private val dataStore: DataStoreManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = dataStore.observe(DataStoreManager.dataKey, "").first()
        if (json.isEmpty()) return
        val appData = Gson().fromJson(json, AppData::class.java) ?: return
        AppConfigHolder.applyAppData(appData)
        DrawableFactory.cachedValue = appData
    }
}
