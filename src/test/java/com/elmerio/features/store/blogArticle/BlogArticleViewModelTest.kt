/*
 * Checks that the blog article view model reports an article's details, its comments and an
 * unknown article's failure, each as a state read from refreshState. The model is built on a
 * repository whose two Retrofit services call a local store server. That repository's cache,
 * settings and config share one preferences DataStore kept in a temporary folder. The server
 * starts with each test instance, and after each test the server is stopped and the DataStore's
 * scope is cancelled.
 */
package com.elmerio.features.store.blogArticle

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.StoreRepository
import app.blogarticle.handlers.GetArticleByIdSuccess
import app.blogarticle.handlers.GetBlogsCommentsSuccess
import app.config.DataStoreManager
import app.config.SettingsRepository
import app.core2.AppConfig3
import app.services.CheckoutApiService
import app.services.ProductsService
import app.storage.CacheManager
import blogarticle.ShowNetworkStateAction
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
class BlogArticleViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the DataStore's other work
     * in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        // Cancelling first ends the DataStore's coroutines so they don't outlive the test.
        scope.cancel()
        server.stop()
    }

    @Test
    fun anArticleOpensWithItsTagsRelatedArticlesAndCommentsAndAnUnknownOneShowsTheLoadFailure() {
        val context = RuntimeEnvironment.getApplication()
        // The preferences file lives in the rule's fresh folder, so every test starts with empty
        // settings.
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val model = BlogArticleViewModel(StoreRepository(retrofit.create(CheckoutApiService::class.java),
            retrofit.create(ProductsService::class.java), CacheManager(store, context), SettingsRepository(store, context), AppConfig3(store)))

        model.loadArticle(3)
        // refreshState can hold other states before the success; the predicate skips them, so the
        // cast only sees GetArticleByIdSuccess.
        val article = (model.refreshState.next { it is GetArticleByIdSuccess } as GetArticleByIdSuccess).blogs
        assertEquals("كيف تحضر قهوة التقطير", article.name)
        assertEquals(listOf("قهوة", "وصفات"), article.tags.map { it.name })
        assertEquals(listOf("4"), article.related.map { it.id })

        model.fetchComments(3)
        val comments = (model.refreshState.next { it is GetBlogsCommentsSuccess } as GetBlogsCommentsSuccess).comments
        assertEquals(listOf("Thanks for the recipe"), comments.map { it.content })

        // The server has no article 99, and the model reports that as ShowNetworkStateAction.
        model.loadArticle(99)
        assertEquals(ShowNetworkStateAction, model.refreshState.next { it == ShowNetworkStateAction })
    }
}
