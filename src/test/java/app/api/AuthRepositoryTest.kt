/*
 * Checks the mobile login under Robolectric against the StoreServer started for each test.
 * AuthRepository runs on Retrofit and on a CacheManager backed by a temporary preferences
 * DataStore, and it asks the server for a code. The test then reads the code the server recorded
 * for the phone. A wrong code must fail with HTTP 422, and the recorded code must verify as a new
 * customer.
 */
package app.api

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import app.services.AuthService
import app.storage.CacheManager
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun aMobileLoginSendsACodeThatOnlyItselfVerifies() = runBlocking {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val cache = CacheManager(DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("cache.preferences_pb")
        }), RuntimeEnvironment.getApplication())
        val auth = AuthRepository(retrofit.create(AuthService::class.java), cache)
        val model = AuthModel(mobile = "501234567", countryCode = "966", countryKey = "SA")

        auth.login(model).first()
        // The key is the country code followed by the mobile number, 966 + 501234567. If no code
        // was recorded, the test fails here.
        val code = StoreServer.lastCodeFor("966501234567") ?: return@runBlocking fail("no code sent to the phone")

        try {
            // Picks a code that differs from the sent one: 0001 when the sent code is 0000, else
            // 0000.
            auth.verifyCode(model.copy(code = if (code == "0000") "0001" else "0000")).first()
            fail("a wrong code verified")
        } catch (e: HttpException) {
            // The rejected code surfaces from first() as a Retrofit HttpException, and its status
            // must be 422.
            assertEquals(422, e.code())
        }
        assertEquals(LoginModel.Case.NewCustomer, auth.verifyCode(model.copy(code = code)).first().case)
    }
}
