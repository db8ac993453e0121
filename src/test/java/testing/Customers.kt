package testing

import app.config.PreferencesRepository
import app.services.AuthService
import com.elmerio.models.LoginModel
import retrofit2.Retrofit
import storeserver.StoreServer

/** Signs a new customer up on the stand-in server with the code sent to [email]; [session] keeps the login. */
suspend fun signUp(retrofit: Retrofit, session: PreferencesRepository, email: String) {
    val auth = retrofit.create(AuthService::class.java)
    auth.resendCode(hashMapOf("email" to email))
    val registered = auth.register(hashMapOf("email" to email, "code" to StoreServer.lastCodeFor(email),
        "first_name" to email.substringBefore('@'), "verified_by" to "email"))
    session.saveLogin(LoginModel(token = registered.getAsJsonObject("data").get("token").asString))
}

/** [path] of the stand-in [server] called as the customer of [token]: POST with [body], else GET; the answer's text. */
fun callAs(server: StoreServer, token: String, path: String, body: String? = null): String {
    val c = java.net.URL(server.baseUrl + path).openConnection() as java.net.HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer $token")
    c.setRequestProperty("Content-Type", "application/json")
    if (body != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
}

/** The customer of [token] orders the dripper (product 3): its cart is filled and submitted on the stand-in [server]. */
fun orderADripper(server: StoreServer, token: String) {
    callAs(server, token, "cart/submit", """{"action":"add","product_id":3,"quantity":1}""")
    val cartId = Regex("\"cartId\":(\\d+)").find(callAs(server, token, "cart/data"))!!.groupValues[1]
    callAs(server, token, "cart/submit", cartId)
}
