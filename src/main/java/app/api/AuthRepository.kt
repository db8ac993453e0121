package app.api

import app.action.FlowRequests
import app.action.saveCache
import app.flow.FlowWrapper
import app.services.AuthService
import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

class AuthRepository(
    val authService: AuthService,
    val schemaSource: CacheManager
) : FlowRequests() {

    /**
     * The refresh flag goes to subscribeFetchSchemaFlow together with schemaSource and
     * fetchSchemaLambda.
     */
    fun fetchSchema(refresh: Boolean): FlowWrapper<Any?> {
        val cacheKey = AppSchema.Schema
        val shouldRefresh = refresh
        return FlowWrapper(subscribeFetchSchemaFlow(schemaSource, shouldRefresh, ::fetchSchemaLambda))
    }

    /**
     * The resend type is null here, so these params never carry resend_by.
     */
    fun login(authModel: AuthModel): FlowWrapper<Any?> {
        return FlowWrapper(
            createSuspendOnly {
                createWeakDelegateCoroutine {
                    getFlowRequestRetrofit(
                        authService.resendCode(
                            AuthRepository.Companion.buildAuthParams(
                                authModel, null
                            )
                        )
                    )
                }
            })
    }

    /** Sends a code to the mobile number or e-mail of [authModel]: the send-code request of [login]. */
    fun sendCode(authModel: AuthModel): FlowWrapper<Any?> = login(authModel)

    fun register(authModel: AuthModel): FlowWrapper<LoginModel> {
        return FlowWrapper(createProcessUriCoroutine(fetchRegistration(authModel)))
    }

    /**
     * Checks the code of [authModel] (send-code with the code): the login of a known customer, or
     * case NewCustomer for one who has to sign up first.
     */
    fun verifyCode(authModel: AuthModel): Flow<LoginModel> = flow {
        emit(loginOf(authService.resendCode(buildAuthParams(authModel, null))))
    }

    /** Sends the code again by [type]; the answer carries the server's message. */
    fun resendCode(authModel: AuthModel, type: AuthModel.ResendCodeType): Flow<BaseModel> = flow {
        emit(Gson().fromJson(ResendCodeRequest(this@AuthRepository, authModel, type)() as JsonObject, BaseModel::class.java))
    }

    /**
     * The customer's profile, a ResponseModel of User: from the cache (AppSchema.UserProfile)
     * unless [forceRefresh], else from the server, and then cached.
     */
    suspend fun loadProfile(forceRefresh: Boolean): Any? =
        UserProfileLoader(schemaSource, forceRefresh, FetchSchemaLambda(this)).first()

    /** The profile as a flow of its one value (the store host reloads it after start). */
    fun request(forceRefresh: Boolean): Flow<Any?> =
        UserProfileLoader(schemaSource, forceRefresh, FetchSchemaLambda(this))

    /**
     * Sends the profile form (a new picture as the file part "image" when [imageFile] is set) and
     * returns the customer as the server now holds them. [imagePath] is the picture kept when no
     * new file is picked.
     */
    suspend fun updateProfile(
        firstName: String,
        lastName: String,
        imageFile: File?,
        imagePath: String?,
        birthday: String,
        gender: User.GenderType,
    ): User {
        val text = "text/plain".toMediaTypeOrNull()
        val fields = HashMap<String, RequestBody>()
        fields["first_name"] = firstName.toRequestBody(text)
        fields["last_name"] = lastName.toRequestBody(text)
        fields["birthday"] = birthday.toRequestBody(text)
        fields["gender"] = gender.name.toRequestBody(text)
        if (imageFile == null && imagePath != null) fields["avatar"] = imagePath.toRequestBody(text)
        val image = imageFile?.let {
            MultipartBody.Part.createFormData("image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        val json = authService.updateProfile(fields, image)
        val response: ResponseModel<User> = Gson().fromJson(json, object : TypeToken<ResponseModel<User>>() {}.type)
        // The profile the server now holds replaces the cached one, which the account tab's load
        // (SettingsViewModel.refreshData, which stores the customer) reads.
        response.data?.let { schemaSource.saveCache(json, AppSchema.UserProfile) }
        return response.data ?: throw IllegalStateException(response.message)
    }

    /** Stores one account setting ([params]: name and value); the answer's data is the updated User. */
    fun updateSettings(params: HashMap<String, Any>): Flow<ResponseModel<User>> = flow {
        emit(Gson().fromJson(authService.updateSettings(params), object : TypeToken<ResponseModel<User>>() {}.type))
    }

    /** Logs the customer out on the server; the answer carries the server's message. */
    fun logout(): Flow<BaseModel> = flow {
        emit(Gson().fromJson(authService.logout(), BaseModel::class.java))
    }

    /**
     * Sends the new mobile number (or, on the e-mail tab, the new e-mail) of [authModel] (with its
     * code once one was sent): a ResponseModel whose data is the updated User once the code was
     * checked, null while a code was only sent.
     */
    fun updateMobileNumber(authModel: AuthModel): Flow<ResponseModel<User>> = flow {
        val params = buildAuthParams(authModel, null)
        emit(Gson().fromJson(authService.updateMobileNumber(params), object : TypeToken<ResponseModel<User>>() {}.type))
    }

    private suspend fun fetchSchemaLambda(): JsonObject = authService.load()

    /** The schema, cache first (AppSchema.Schema) unless [refresh]. */
    private fun subscribeFetchSchemaFlow(
        cache: CacheManager,
        refresh: Boolean,
        fetch: suspend () -> JsonObject,
    ): suspend (FlowCollector<Any?>) -> Unit = { collector ->
        collector.emitCacheFirst(cache, refresh, AppSchema.Schema, SchemaType().type, fetch)
    }

    /** A flow body that runs the call that [call] builds and emits its answer, once. */
    private fun createSuspendOnly(call: suspend () -> (suspend () -> Any?)): suspend (FlowCollector<Any?>) -> Unit =
        { collector -> collector.emit(call()()) }

    private fun createWeakDelegateCoroutine(call: suspend () -> Any?): suspend () -> Any? = call

    /** An answer read as a ResponseModel of its JSON data. */
    private fun getFlowRequestRetrofit(json: JsonObject): Any? =
        Gson().fromJson<Any>(json, ResponseJsonTypeToken().type)

    /**
     * The registration with what [authModel] holds; the model carries no names, so the names go
     * empty (the register screen's names come by its own call).
     */
    private fun fetchRegistration(authModel: AuthModel): suspend () -> JsonObject =
        { submitRegistration(authModel, "", "") as JsonObject }

    private fun createProcessUriCoroutine(call: suspend () -> JsonObject): suspend (FlowCollector<LoginModel>) -> Unit =
        { collector -> collector.emit(loginOf(call())) }

    /** The LoginModel in the data of a login answer. */
    private fun loginOf(json: JsonObject): LoginModel {
        val response: ResponseModel<LoginModel> = Gson().fromJson(json, object : TypeToken<ResponseModel<LoginModel>>() {}.type)
        return response.data ?: throw IllegalStateException(response.message)
    }

    companion object {
        /**
         * Mobile sends country_code, phone and country_key; any other tab sends only email.
         */
        fun buildAuthParams(
            authModel: AuthModel,
            resendCodeType: AuthModel.ResendCodeType?
        ): HashMap<String, String?> {
            // Values may be null, since model fields are copied as they are.
            val params: HashMap<String, String?> = HashMap()
            if (authModel.authType == AuthModel.TabType.Mobile) {
                params["country_code"] = authModel.countryCode
                params["phone"] = authModel.mobile
                params["country_key"] = authModel.countryKey
            } else {
                params["email"] = authModel.email
            }
            // code is added only when present, so requests without one omit the key.
            if (authModel.code != null) {
                params["code"] = authModel.code ?: ""
            }
            if (resendCodeType != null) {
                // The enum constant name is lowercased, e.g. a constant named EMAIL is sent as
                // "email".
                params["resend_by"] = resendCodeType.name.lowercase()
            }
            return params
        }
    }
}
