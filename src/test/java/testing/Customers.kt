package testing

import androidx.navigation.Navigation
import app.config.PreferencesRepository
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import retrofit2.converter.gson.GsonConverterFactory
import app.services.AuthService
import com.elmerio.models.LoginModel
import com.elmerio.models.User
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import retrofit2.Retrofit
import storeserver.StoreServer

/** Signs a new customer up on the stand-in server with the code sent to [email]; [session] keeps the login. */
suspend fun signUp(retrofit: Retrofit, session: PreferencesRepository, email: String) = signUp(retrofit, session, email, null)

/** As signUp, the customer's [phone] (if given) registered with the e-mail. */
suspend fun signUp(retrofit: Retrofit, session: PreferencesRepository, email: String, phone: String?) {
    val auth = retrofit.create(AuthService::class.java)
    auth.resendCode(hashMapOf("email" to email))
    val registered = auth.register(hashMapOf("email" to email, "code" to StoreServer.lastCodeFor(email),
        "first_name" to email.substringBefore('@'), "verified_by" to "email", "phone" to phone))
    session.saveLogin(LoginModel(token = registered.getAsJsonObject("data").get("token").asString))
}

/** As the app's login stores the signed-in customer: [session]'s profile on the stand-in [server] is kept in [session]. */
suspend fun storeTheProfile(server: StoreServer, session: PreferencesRepository) {
    val profile = JsonParser.parseString(callAs(server, session.loginFlow.first()!!.token!!, "profile")).asJsonObject
    session.saveUser(Gson().fromJson(profile["data"], User::class.java))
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

/** Another customer of [email], registered on the stand-in [server] with the code sent to it (not the app's own login); their token. */
fun registerElsewhere(server: StoreServer, email: String): String {
    callAs(server, "", "auth/send-code", """{"email":"$email"}""")
    val register = """{"email":"$email","code":"${StoreServer.lastCodeFor(email)}","first_name":"${email.substringBefore('@')}","verified_by":"email"}"""
    return Regex("\"token\":\"([^\"]+)").find(callAs(server, "", "auth/register", register))!!.groupValues[1]
}

/** The customer of [token] orders the dripper (product 3): its cart is filled and submitted on the stand-in [server]. */
fun orderADripper(server: StoreServer, token: String) {
    callAs(server, token, "cart/submit", """{"action":"add","product_id":3,"quantity":1}""")
    val cartId = Regex("\"cartId\":(\\d+)").find(callAs(server, token, "cart/data"))!!.groupValues[1]
    callAs(server, token, "cart/submit", cartId)
}

/** Starts the app against the stand-in [server]; once its home shows, a new customer of [email] signs up. */
fun startSignedUp(server: StoreServer, email: String, controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
    AppConfigHolder.baseUrl = server.baseUrl
    val activity = controller.setup().get()
    runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
    val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, email) } }
    runMainLooperUntil { !signedUp.isAlive }
    return activity
}

/** The signed-in customer confirms the Account tab's logout row: the guest graph's splash fetches the store's data again, then opens the store home. */
fun MainActivity.logOutFromTheAccountTab() {
    val navigation = Navigation.findNavController(this, R.id.nav_host_container)
    // The Account tab's last rows: the signed-in customer's logout row.
    runMainLooperUntil { findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
    findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
    runMainLooperUntil { resumed<SettingsFragment>()?.binding?.recyclerView?.adapter?.itemCount?.let { it > 2 } == true }
    val list = resumed<SettingsFragment>()!!.binding!!.recyclerView
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    runMainLooperUntil { list.shownText("تسجيل الخروج") != null }
    list.shownText("تسجيل الخروج")!!.tap()
    fun sheet() = resumed<LogoutConfirmationBottomSheetFragment>()
    runMainLooperUntil { sheet()?.binding != null }
    sheet()!!.run { binding!!.btnLogout.touch(dialog!!.window!!.decorView) }
    runMainLooperUntil {
        navigation.currentDestination?.id == R.id.homeFragment &&
            runCatching { navigation.getBackStackEntry(R.id.guest_nav_basic_theme_graph) }.isSuccess
    }
}
