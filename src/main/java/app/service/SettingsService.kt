package app.service

import app.api.emitCacheFirst
import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken
import forceupdate.ForceUpdateRemoteSource
import forceupdate.ForceUpdateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Loads the app versions that the store accepts, for the check for a required update: from the
 * cache of [repository] while it holds them, else from [remoteSource] (and then cached).
 */
class SettingsService(
    private val remoteSource: ForceUpdateRemoteSource,
    private val repository: ForceUpdateRepository,
) {
    /** The app versions, a ResponseListModel of AppVersion, once per collection. */
    fun fetchSettings(): Flow<ResponseListModel<AppVersion>> = flow<Any?> {
        emitCacheFirst(repository.cache, false, repository.type, object : TypeToken<ResponseListModel<AppVersion>>() {}.type) {
            remoteSource.fetchAppVersions()
        }
    }.map {
        @Suppress("UNCHECKED_CAST")
        it as ResponseListModel<AppVersion>
    }
}
