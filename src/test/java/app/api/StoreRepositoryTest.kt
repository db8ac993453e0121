/*
 * Checks that StoreRepository loads the store over Retrofit from a local StoreServer, keeps its
 * payment methods in DataStore, and serves later reads from the cache unless forceRefresh is set.
 * CacheManager, SettingsRepository and AppConfig3 share one DataStoreManager file, so what one of
 * them writes, the others can read.
 */
package app.api

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import app.config.SettingsRepository
import app.core2.AppConfig3
import app.services.CheckoutApiService
import app.services.ProductsService
import app.storage.CacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreRepositoryTest {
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
    fun theStoreIsFetchedOnceItsPaymentsKeptAndThenServedFromTheCacheUnlessForced() = runBlocking {
        // The Robolectric application is the context that CacheManager and SettingsRepository
        // need.
        val context = RuntimeEnvironment.getApplication()
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = StoreRepository(retrofit.create(CheckoutApiService::class.java), retrofit.create(ProductsService::class.java),
            CacheManager(store, context), SettingsRepository(store, context), AppConfig3(store))

        // single() also asserts that the flow emits exactly one value.
        assertEquals("Test Store", repository.getStore().toList().single().data?.store?.name)
        // The payment methods are kept as a JSON array string; the "" default is returned only
        // when nothing was saved.
        assertEquals("[\"cod\",\"wallet\"]", store.getValue(DataStoreManager.paymentMethodsKey, "").first())

        // Once the server is stopped, every network call fails, so this unchanged name can only
        // come from the cache.
        server.stop()
        assertEquals("Test Store", repository.getStore().toList().single().data?.store?.name)
        // A forced load skips the cache and must fail with the connection's IOException; a success
        // or any other exception fails the test.
        try {
            repository.getStore(forceRefresh = true).toList()
            fail("a forced load went past the stopped server")
        } catch (expected: IOException) {
        }
    }
}
