package forceupdate

import app.core2.CombinedDataSource
import app.service.SettingsService

/**
 * The force-update sources that the version check holds ([sources]: the remote source first, its
 * cached repository second), read by the settings fetch through [service].
 */
class ForceUpdateSettingsRepository(private val sources: CombinedDataSource) {
    /** The service that loads the app versions over both sources. */
    val service: Any
        get() = SettingsService(sources.first as ForceUpdateRemoteSource, sources.second as ForceUpdateRepository)
}
