package app.api

import com.elmerio.models.AuthModel
import com.google.gson.JsonObject

/**
 * The registration with the names the customer typed (submitRegistration); answers the login in
 * the answer's data, for EmitParsedResponseAlt to read as a LoginModel.
 */
class AuthRegistrationLambda(
    private val repository: AuthRepository,
    private val model: AuthModel,
    private val firstName: String,
    private val lastName: String,
    private val continuation: Any?,
) : RemoteSource {
    override suspend fun invoke(): Any? =
        (repository.submitRegistration(model, firstName, lastName) as JsonObject).get("data")?.takeIf { it.isJsonObject }
}
