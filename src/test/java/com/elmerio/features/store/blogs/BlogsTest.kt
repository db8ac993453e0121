/*
 * Drives the real main activity against a local store server, from the home's blog section through
 * its list of articles to an article's screen. Every step waits on the main looper until a
 * destination, fragment or text appears.
 */
package com.elmerio.features.store.blogs

import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.resumed
import testing.runMainLooperUntil
import testing.scrollDownUntil
import testing.shownText
import testing.tap

@RunWith(RobolectricTestRunner::class)
class BlogsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theHomesBlogSectionOpensTheBlogsArticles() {
        server.content.onHome = true
        // It is set before the activity is built so that the app's requests go to this server.
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        // The home must be the current destination before its sections are searched.
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val root = activity.window.decorView
        // The blog's section has its own "see all" beside its title.
        scrollDownUntil(root) { root.shownText("المدونة") != null }
        val section = root.shownText("المدونة")!!.parent as ViewGroup
        // The section's clickable child that isn't its title is the "see all" beside it.
        section.children.first { it !== root.shownText("المدونة") && it.hasOnClickListeners() }.performClick()

        // The newest article comes first; the customer scrolls down to the other one.
        runMainLooperUntil { activity.resumed<BlogsFragment>()?.view?.shownText("أصول القهوة") != null }
        val list = activity.resumed<BlogsFragment>()!!.binding!!.rvBlogs
        // Until the article shows, `false.also` scrolls the list 100 px and keeps the wait going.
        runMainLooperUntil { list.shownText("كيف تحضر قهوة التقطير") != null || false.also { list.scrollBy(0, 100) } }

        // A tap on an article opens it.
        list.shownText("كيف تحضر قهوة التقطير")!!.tap()
        runMainLooperUntil { activity.resumed<BlogArticleFragment>() != null }
    }
}
