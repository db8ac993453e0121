package app.api

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import app.config.PreferencesRepository
import app.services.AuthService
import app.services.ItemService
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.models.LoginModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        scope.cancel()
        server.stop()
    }

    private fun status(call: suspend () -> Any?): Int = runBlocking {
        try {
            call(); 200
        } catch (e: HttpException) {
            e.code()
        }
    }

    @Test
    fun anOrderIsAskedForWithTheStoredLoginsToken() = runBlocking {
        val session = PreferencesRepository(DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("user.preferences_pb")
        }))
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val auth = retrofit.create(AuthService::class.java)
        val orders = OrdersRepository(retrofit.create(ItemService::class.java))

        assertEquals(401, status { FetchItemById(orders, 1)() })

        auth.resendCode(hashMapOf("email" to "sara@example.com"))
        val code = StoreServer.lastCodeFor("sara@example.com") ?: return@runBlocking fail("no code issued")
        val registered = auth.register(hashMapOf(
            "email" to "sara@example.com", "code" to code, "first_name" to "Sara", "verified_by" to "email"))
        session.saveLogin(LoginModel(token = registered.getAsJsonObject("data").get("token").asString))

        assertEquals(404, status { FetchItemById(orders, 1)() })
    }
}
