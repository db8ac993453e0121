/*
 * Builds PageViewViewModel on a real StoreRepository, with Retrofit services aimed at a
 * StoreServer and DataStore preferences in a temporary folder. The test then checks that loadPage
 * and loadComments each put a data state on refreshState. The IO scope owns the DataStore and is
 * cancelled before the server stops.
 */
package com.elmerio.features.store.pageInfo

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.StoreRepository
import app.pageinfo.GetCommentsSuccess
import app.pageinfo.GetPageInfoData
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageViewViewModelTest {
    /**
     * A fresh folder per test keeps stored preferences from carrying over.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun aPageOpensWithItsContentAndItsComments() {
        val context = RuntimeEnvironment.getApplication()
        // PreferenceDataStoreFactory requires the .preferences_pb extension on this file.
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Both services come from one Retrofit and share its base URL; CacheManager,
        // SettingsRepository and AppConfig3 share one DataStoreManager.
        val model = PageViewViewModel(StoreRepository(retrofit.create(CheckoutApiService::class.java),
            retrofit.create(ProductsService::class.java), CacheManager(store, context), SettingsRepository(store, context), AppConfig3(store)))

        model.loadPage("about-us")
        // Waits on refreshState for a GetPageInfoData state; the cast holds because of the
        // predicate.
        val page = (model.refreshState.next { it is GetPageInfoData } as GetPageInfoData).page
        assertEquals(listOf("من نحن", "<p>متجر للقهوة المختصة</p>"), listOf(page.name, page.content))

        // Comments are requested only after the page state has been read, because both results
        // arrive on the same refreshState.
        model.loadComments("about-us")
        val comments = (model.refreshState.next { it is GetCommentsSuccess } as GetCommentsSuccess).comments
        assertEquals(listOf("Great store"), comments.map { it.content })
    }
}
