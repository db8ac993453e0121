package app.api

import com.google.gson.JsonObject

/**
 * Suspending lambda that leaves the customer's contact details about the product [id] for the
 * offer [offerId].
 */
class ContactInfoSource(
    private val repository: OfferRepository,
    private val id: Long,
    private val countryCode: String,
    private val mobile: String,
    private val email: String,
    private val offerId: Long,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject {
        val body = HashMap<String, Any?>()
        body["product_id"] = id
        body["country_code"] = countryCode
        body["mobile"] = mobile
        body["email"] = email
        return repository.productsService.submitContactInfo(offerId, body)
    }
}
