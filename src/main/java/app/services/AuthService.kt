package app.services

import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Login, registration and the store-wide data read at start.
 */
interface AuthService {
    /**
     * Sends a login code to the phone or e-mail in [params] (country_code, phone, country_key or
     * email; code and resend_by when present).
     */
    @POST("auth/send-code")
    suspend fun resendCode(@Body params: HashMap<String, String?>): JsonObject

    /**
     * Creates the account: phone, country_code, country_key, code, first_name, last_name, email,
     * verified_by.
     */
    @POST("auth/register")
    suspend fun register(@Body params: HashMap<String, Any?>): JsonObject

    /**
     * The app's schema.
     */
    @GET("schema")
    suspend fun load(): JsonObject

    /**
     * The store settings.
     */
    @GET("settings")
    suspend fun loadSettings(): JsonObject
}
