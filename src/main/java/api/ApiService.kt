package api

import com.google.gson.JsonObject
import retrofit2.http.GET

/**
 * The force-update API: the versions of the app that the store accepts.
 */
interface ApiService {
    /**
     * The app versions, a data array of AppVersion (the first holds the lowest version accepted).
     */
    @GET("app-versions")
    suspend fun getAppVersions(): JsonObject
}
