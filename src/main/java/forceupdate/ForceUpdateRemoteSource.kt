package forceupdate

import api.ApiService
import com.google.gson.JsonObject

/** Asks the force-update API for the app versions the store accepts. */
class ForceUpdateRemoteSource(private val apiService: ApiService) {
    suspend fun fetchAppVersions(): JsonObject = apiService.getAppVersions()
}
