// Stand-in for the store's REST server: sign-in by code, customers, their tokens and wallets.
package storeserver

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

class Customer(
    val id: Long,
    var firstName: String,
    var lastName: String,
    var email: String?,
    var countryCode: String?,
    var phone: String?,
) {
    var avatar: String? = null
    var birthday: String? = null
    var gender: String? = null
    var isHiddenName: Boolean = false
    /** The dialling code of the phone ("+966"), as the app sends it (country_key) with the phone's code. */
    var dialCode: String? = null
    var points: Long = 0
    var walletBalance: Double = 0.0
    val walletTransactions = mutableListOf<JsonObject>()

    /** The wallet's transactions, newest first, their amounts (kept in riyals) at [rate], the request currency's. */
    fun walletTransactionsAt(rate: Double): List<JsonObject> = walletTransactions.reversed().map { t ->
        t.deepCopy().apply { for (k in listOf("amount", "balance")) addProperty(k, money(get(k).asDouble * rate)) }
    }

    /** The saved addresses, in the form of Branch (id, name, ...). */
    val addresses = mutableListOf<JsonObject>()
}

class Auth {
    private val customers = mutableListOf<Customer>()
    private val codes = HashMap<String, String>()
    /** The dialling code (country_key) sent with each phone's code, for its registration. */
    private val dialCodes = HashMap<String, String>()
    private val tokens = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, Long>()
    private var nextId = 1L

    /**
     * auth/send-code: without a code, issues one to the phone or e-mail (a new code each time);
     * with a code, checks it and signs in a known customer (token, refreshToken) or answers
     * case NewCustomer for an unknown one, who then registers with the same code.
     */
    fun sendCode(call: Call): Reply {
        val body = call.bodyObject
        val identity = identityOf(body, if (body.string("email") != null && body.string("phone") == null) "email" else "phone")
        val code = body.string("code")
        if (code == null) {
            val issued = String.format("%04d", Random.nextInt(10000))
            codes[identity] = issued
            StoreServer.rememberCode(identity, issued)
            body.string("country_key")?.let { dialCodes[identity] = it }
            body.string("phone")?.let { StoreServer.rememberCode(((body.string("country_code") ?: "") + it).lowercase(), issued) }
            val by = body.string("resend_by") ?: if (identity.contains('@')) "email" else "sms"
            return ok(obj("is_registered" to (find(identity) != null)), "The code was sent by $by")
        }
        checkCode(identity, code)
        val customer = find(identity) ?: return ok(obj("case" to "NewCustomer"))
        codes.remove(identity)
        return ok(signIn(customer), "Signed in")
    }

    /**
     * auth/register: checks the code issued to the phone or e-mail named by verified_by, creates
     * the customer (dialling code: its country_key, else the one sent with the phone's code) and
     * signs them in.
     */
    fun register(call: Call): Reply {
        val body = call.bodyObject
        val identity = identityOf(body, body.string("verified_by") ?: "phone")
        checkCode(identity, body.string("code") ?: "")
        val email = body.string("email")?.lowercase()
        val phone = body.string("phone")
        if (find(identity) != null || (email != null && find(email) != null)) {
            throw StoreError(422, "This account is already registered")
        }
        val firstName = body.string("first_name") ?: throw StoreError(422, "The first name is required")
        val customer = Customer(nextId++, firstName, body.string("last_name") ?: "", email, body.string("country_code"), phone)
        customer.dialCode = body.string("country_key") ?: phone?.trim()?.lowercase()?.let { dialCodes[it] }
        customers.add(customer)
        codes.remove(identity)
        return ok(signIn(customer), "Registered")
    }

    /** auth/logout: the token of [call] is no longer accepted. */
    fun logout(call: Call): Reply {
        requireUser(call)
        tokens.remove(call.token)
        return ok(null, "Logged out")
    }

    /**
     * auth/refresh-token: the request's bearer is a refresh token (or a valid token) of a customer,
     * who gets a new token and refresh token (the used refresh token is spent); else 401.
     */
    fun refreshToken(call: Call): Reply {
        val token = call.token ?: throw StoreError(401, "Unauthenticated")
        val id = refreshTokens.remove(token) ?: tokens[token] ?: throw StoreError(401, "Unauthenticated")
        return ok(signIn(customers.first { it.id == id }), "The token was refreshed")
    }

    /**
     * profile/mobile: without a code, issues one to the new phone (or the new e-mail, when only an
     * e-mail is sent; refused when another customer has it); with a code (issued here or by
     * auth/send-code), checks it and gives the signed-in customer the new number or e-mail,
     * answering the User.
     */
    fun updateMobile(call: Call): Reply {
        val customer = requireUser(call)
        val body = call.bodyObject
        val by = if (body.string("email") != null && body.string("phone") == null) "email" else "phone"
        val identity = identityOf(body, by)
        val other = find(identity)
        if (other != null && other.id != customer.id) throw StoreError(422, "This ${if (by == "email") "e-mail" else "number"} is already registered")
        val code = body.string("code")
        if (code == null) {
            val issued = String.format("%04d", Random.nextInt(10000))
            codes[identity] = issued
            StoreServer.rememberCode(identity, issued)
            return ok(null, "The code was sent by ${if (by == "email") "email" else "sms"}")
        }
        checkCode(identity, code)
        codes.remove(identity)
        if (by == "email") {
            customer.email = identity
            return ok(user(customer), "The e-mail was updated")
        }
        customer.phone = body.string("phone")?.trim()
        body.string("country_code")?.let { customer.countryCode = it }
        body.string("country_key")?.let { customer.dialCode = it }
        return ok(user(customer), "The mobile number was updated")
    }

    /**
     * profile/settings: stores the setting "name" of the signed-in customer with its "value" (only
     * is_hidden_name is known); answers the User.
     */
    fun updateSettings(call: Call): Reply {
        val customer = requireUser(call)
        val body = call.bodyObject
        when (val name = body.string("name")) {
            "is_hidden_name" -> customer.isHiddenName = body.get("value")?.asBoolean ?: false
            else -> throw StoreError(422, "Unknown setting $name")
        }
        return ok(user(customer), "The setting was saved")
    }

    /**
     * addresses (POST): the signed-in customer saves an address (a Branch: its name and, where the
     * map gave one, its place, lat and lng); it joins the saved addresses under a new id (from 101,
     * apart from the branches' ids, which cart/branch/{id} also takes), in the form GET addresses lists.
     */
    fun saveAddress(call: Call): Reply {
        val customer = requireUser(call)
        val body = call.bodyObject
        val name = body.string("name")?.takeIf { it.isNotBlank() } ?: throw StoreError(422, "The name is required")
        val id = (customer.addresses.mapNotNull { it.get("id")?.asLong }.maxOrNull() ?: 100L) + 1
        val address = obj("id" to id, "name" to name)
        for (key in listOf("lat", "lng")) body.get(key)?.takeIf { !it.isJsonNull }?.let { address.add(key, it) }
        customer.addresses.add(address)
        return ok(address, "The address was saved")
    }

    /** addresses/{id} (DELETE): removes the saved address [id] of the signed-in customer. */
    fun deleteAddress(call: Call, id: Long): Reply {
        val customer = requireUser(call)
        if (!customer.addresses.removeIf { it.get("id")?.asLong == id }) throw StoreError(404, "No address $id")
        return ok(null, "The address was deleted")
    }

    /** The signed-in customer of [call], null when the request carries no valid token. */
    fun userOf(call: Call): Customer? {
        val token = call.token ?: return null
        val id = tokens[token] ?: throw StoreError(401, "Unauthenticated")
        return customers.first { it.id == id }
    }

    fun requireUser(call: Call): Customer = userOf(call) ?: throw StoreError(401, "Unauthenticated")

    /** The User model of [customer]. */
    fun user(customer: Customer): JsonObject = obj(
        "id" to customer.id,
        "firstName" to customer.firstName,
        "lastName" to customer.lastName,
        "email" to customer.email,
        "avatar" to customer.avatar,
        "birthday" to customer.birthday,
        "gender" to customer.gender,
        "phone" to obj("code" to customer.dialCode, "number" to customer.phone, "country" to customer.countryCode),
        "isHiddenName" to customer.isHiddenName,
        "loyaltyProgramPoints" to customer.points,
    )

    /**
     * profile (POST, multipart form): first_name (at most 255 characters), last_name, birthday,
     * gender (Male or Female) of the signed-in customer; a new picture in the part "image" becomes
     * their avatar (an address under avatars/), else a kept "avatar" stays. Answers the User.
     */
    fun updateProfile(call: Call): Reply {
        val customer = requireUser(call)
        val form = call.formParts()
        val firstName = form["first_name"]?.trim()
        if (firstName.isNullOrEmpty()) throw StoreError(422, "The first name is required")
        if (firstName.length > 255) throw StoreError(422, "The first name may not be greater than 255 characters")
        val gender = form["gender"]
        if (gender != null && gender != "Male" && gender != "Female") throw StoreError(422, "Unknown gender $gender")
        customer.firstName = firstName
        form["last_name"]?.let { customer.lastName = it.trim() }
        form["birthday"]?.let { customer.birthday = it.takeIf { b -> b.isNotBlank() } }
        if (gender != null) customer.gender = gender
        val image = form["image"]
        if (image != null) {
            customer.avatar = "avatars/${customer.id}/" + image.removePrefix("file:").substringBeforeLast(':')
        } else {
            form["avatar"]?.let { customer.avatar = it }
        }
        return ok(user(customer), "The profile was updated")
    }

    /** The Wallet model of [customer]: balance and transactions, newest first, at [rate] (no endpoint moves money). */
    fun wallet(customer: Customer, rate: Double): JsonObject = obj(
        "balance" to money(customer.walletBalance * rate),
        "transactions" to obj("currentPage" to 1, "nextPageUrl" to null, "data" to customer.walletTransactionsAt(rate)),
    )

    private fun signIn(customer: Customer): JsonObject {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[token] = customer.id
        refreshTokens[refresh] = customer.id
        return obj(
            "token" to token,
            "refreshToken" to refresh,
            "refresh_token" to refresh,
            "user" to user(customer),
        )
    }

    private fun checkCode(identity: String, code: String) {
        val issued = codes[identity] ?: throw StoreError(422, "No code was sent to $identity")
        if (issued != code) throw StoreError(422, "The code is wrong")
    }

    /** The e-mail (lowercased) when [by] is "email", else the phone number as sent. */
    private fun identityOf(body: JsonObject, by: String): String {
        val identity = if (by == "email") body.string("email") else body.string("phone")
        return identity?.trim()?.lowercase() ?: throw StoreError(422, "The ${if (by == "email") "e-mail" else "phone"} is required")
    }

    /** Test hook: the saved addresses of the customer of [email]. */
    fun addressesOf(email: String): MutableList<JsonObject> = find(email)!!.addresses

    private fun find(identity: String): Customer? =
        customers.firstOrNull { it.email == identity || it.phone?.lowercase() == identity }
}
