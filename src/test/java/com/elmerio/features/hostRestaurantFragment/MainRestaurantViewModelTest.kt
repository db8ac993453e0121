/*
 * Builds MainRestaurantViewModel by hand against a local store server and a file-backed
 * preferences DataStore, then drives its cart loading under Robolectric. The view model and every
 * repository share one DataStoreManager, so the cart that the model stores can be read back
 * through CartDataStore's cartFlow. The test calls loadCart twice and then loadLatestCart. Each
 * result arrives asynchronously, so the test pumps the main looper after each call until cartState
 * or the stored cart changes.
 */
package com.elmerio.features.hostRestaurantFragment

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.CartRepository
import app.api.StoreRepository
import app.config.DataStoreManager
import app.config.PreferencesRepository
import app.config.SchemaRepository
import app.config.SchemaRepository2
import app.config.SettingsRepository
import app.core2.AppConfig3
import app.language.LanguageWordsDataStore
import app.services.CartService
import app.services.CheckoutApiService
import app.services.ProductsService
import app.storage.CacheManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import testing.runMainLooperUntil
import app.config.CartRepository as CartDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainRestaurantViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * This scope runs the DataStore; close cancels it, so the store's coroutines do not outlive
     * the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        // The scope is cancelled before the server stops, so the DataStore is shut down first.
        scope.cancel()
        server.stop()
    }

    @Test
    fun aNewCartIsStoredAndFollowedThenTheLatestCartIsKeptAsTheFirstOfTheVisit() {
        val context = RuntimeEnvironment.getApplication()
        // The preferences file sits in the rule's temporary folder, so each test starts with no
        // stored session or cart.
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val session = PreferencesRepository(store)
        val carts = CartDataStore(store)
        val schema = SchemaRepository(store, context)
        val model = MainRestaurantViewModel(
            carts, session,
            CartRepository(retrofit.create(CartService::class.java), retrofit.create(ProductsService::class.java), carts, session),
            StoreRepository(retrofit.create(CheckoutApiService::class.java), retrofit.create(ProductsService::class.java),
                CacheManager(store, context), SettingsRepository(store, context), AppConfig3(store)),
            AppConfig3(store), LanguageWordsDataStore(store, context), SchemaRepository2(store, schema),
        )

        model.loadCart()
        // A null cartState counts as 0, so this wait ends only once the first loadCart has put a
        // nonzero cart id there.
        runMainLooperUntil { (model.cartState.value ?: 0L) != 0L }
        val newCart = model.cartState.value
        // The cart created by that first load is stored with is_first_time false.
        assertEquals(false, runBlocking { carts.cartFlow.first()?.is_first_time })

        model.loadCart()
        // The second loadCart is expected to give a different id, so the wait is on any change
        // from newCart rather than on a known value.
        runMainLooperUntil { model.cartState.value != newCart }
        val latest = model.cartState.value
        assertNotEquals(newCart, latest)

        model.loadLatestCart()
        // The sign that loadLatestCart has run is the stored cart flipping to is_first_time true;
        // cartState must then still hold the id from the second load.
        runMainLooperUntil { runBlocking { carts.cartFlow.first()?.is_first_time } == true }
        assertEquals(latest, model.cartState.value)
    }
}
