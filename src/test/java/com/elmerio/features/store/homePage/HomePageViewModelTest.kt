/*
 * Builds HomePageViewModel by hand with real repositories, backed by a preferences DataStore in a
 * temporary folder and by Retrofit services with Gson that point at StoreServer, so the plain
 * Application runs without MainActivity. The test waits on refreshState for a GetHomePageSuccess
 * and checks its components. The DataStore's coroutine scope is cancelled in @After, before the
 * server stops.
 */
package com.elmerio.features.store.homePage

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.CartRepository
import app.api.StoreRepository
import app.config.DataStoreManager
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository
import app.config.SettingsRepository
import app.core2.AppConfig3
import app.core2.Holder
import app.home.tasks.GetHomePageSuccess
import app.services.CartService
import app.services.CheckoutApiService
import app.services.ProductsService
import app.storage.CacheManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.next
import app.config.CartRepository as CartDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePageViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the scope owns the
     * DataStore's work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun theHomePageLoadsItsBannerAndASectionPerCategoryWhenTheScreenStarts() {
        val context = RuntimeEnvironment.getApplication()
        // The file sits in the rule's folder, which is fresh for each test.
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val session = PreferencesRepository(store)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Passed to the model as its categories argument.
        val categories = Holder().apply { primary = store; secondary = Gson() }
        val model = HomePageViewModel(
            StoreRepository(retrofit.create(CheckoutApiService::class.java), retrofit.create(ProductsService::class.java),
                CacheManager(store, context), SettingsRepository(store, context), AppConfig3(store)),
            CartRepository(retrofit.create(CartService::class.java), retrofit.create(ProductsService::class.java),
                CartDataStore(store), session),
            CartDataStore(store), session, categories, LikedProductsDataStore(store, session))

        // next waits for the first state that matches, here a GetHomePageSuccess.
        val home = model.refreshState.next { it is GetHomePageSuccess } as GetHomePageSuccess
        // Four components are expected, in exactly this order of ids.
        assertEquals(listOf(1L, 11L, 12L, 13L), home.components.map { it.id })
        // The second component's title, followed by its product names: one category title and then
        // two of its products.
        assertEquals(listOf("قهوة", "قهوة إثيوبية", "قهوة كولومبية"),
            listOf(home.components[1].title) + home.components[1].settings.products.map { it.name })
    }
}
