/*
 * Builds the contact form body from the values given at construction and submits it through the
 * repository's products service, returning the JsonObject reply.
 */
package app.api

import com.google.gson.JsonObject
import kotlin.text.first

class SubmitContactFormLambda(
    private val repository: PollingRepository,
    private val countryCode: String,
    private val phone: String,
    private val email: String,
    private val fullName: String,
    private val productIds: ArrayList<Long>
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val service = repository.productsService
        val body = HashMap<String, Any>()
        // A leading plus is dropped, so "+123" is sent as "123". An empty phone makes first()
        // throw.
        body["full_phone"] = if (phone.first() == '+') phone.substring(1) else phone
        body["countryCode"] = countryCode
        body["email"] = email
        body["full_name"] = fullName
        body["product_ids"] = productIds
        body["agreement"] = true
        return service.submitContactForm(body)
    }
}
