package app.api

import app.services.AuthService
import com.google.gson.JsonObject

/**
 * The settings load of SettingsSync: each invoke asks the server for the store settings.
 */
class SettingsFetcher(private val service: AuthService) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = service.loadSettings()
}
