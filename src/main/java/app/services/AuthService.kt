package app.services

import com.google.gson.JsonObject
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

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
     * A new token and refresh token (data.token, data.refresh_token) for the customer whose refresh
     * token (or token) signs the request.
     */
    @POST("auth/refresh-token")
    suspend fun refreshToken(): JsonObject

    /** Ends the session of the signed-in customer (the token is no longer accepted). */
    @POST("auth/logout")
    suspend fun logout(): JsonObject

    /**
     * Changes the signed-in customer's mobile number: country_code, phone and country_key (or their
     * e-mail: email), first without a code (a code is sent to the new number), then with the code,
     * which answers the updated User.
     */
    @POST("profile/mobile")
    suspend fun updateMobileNumber(@Body params: HashMap<String, String?>): JsonObject

    /**
     * Stores one setting of the signed-in customer's account: "name" (is_hidden_name) and its
     * "value"; answers the updated User.
     */
    @POST("profile/settings")
    suspend fun updateSettings(@Body params: HashMap<String, Any>): JsonObject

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

    /**
     * The signed-in customer's profile (a User).
     */
    @GET("profile")
    suspend fun loadProfile(): JsonObject

    /**
     * Updates the profile: first_name, last_name, birthday, gender (and avatar, the kept picture),
     * with a new picture as the part "image"; answers the User.
     */
    @Multipart
    @POST("profile")
    suspend fun updateProfile(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part?,
    ): JsonObject
}
