package app.api

import app.action.FlowRequests
import app.flow.FlowWrapper
import app.services.AuthService
import app.storage.AppSchema
import app.storage.CacheManager
import com.elmerio.models.AuthModel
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

    fun register(authModel: AuthModel): FlowWrapper<Any?> {
        return FlowWrapper(createProcessUriCoroutine(fetchRegistration(authModel)))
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
