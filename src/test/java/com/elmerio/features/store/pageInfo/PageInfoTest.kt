/*
 * Robolectric tests that start MainActivity against a StoreServer, tap a banner on the home
 * screen, and wait for the screen the banner opens. tapHomeBanner sets the server's home content
 * and the app's base URL before it builds the activity. It then scrolls the home list until the
 * wanted banner is laid out. views and banners read the live view tree, and every wait polls the
 * main looper with runMainLooperUntil until its condition holds.
 */
package com.elmerio.features.store.pageInfo

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.homePage.HomePageFragment
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.externalLinks.ExternalLinksWebViewFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreServer
import testing.callAs
import testing.named
import testing.registerElsewhere
import testing.resumed
import testing.runMainLooperUntil
import testing.tap

@RunWith(RobolectricTestRunner::class)
class PageInfoTest {
    /**
     * Each test gets its own server, because JUnit creates a new instance per test; close stops it
     * after the test.
     */
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /**
     * Depth-first, parent before children; a view that is not VISIBLE drops its whole subtree, so
     * a GONE group with three children yields an empty list.
     */
    private fun views(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Banners are matched by class simple name, not by type.
     */
    private fun banners(v: View) = views(v).filter { it.javaClass.simpleName == "FixedBannerView" }

    /** Starts the app with the content on the home, scrolls down to its banner [index] and taps it. */
    private fun tapHomeBanner(index: Int): MainActivity {
        // Both settings must be in place before the activity is built, because the app reads them
        // as it starts.
        server.content.onHome = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        // The home list is the RecyclerView whose adapter is the resumed HomePageFragment's
        // homeAdapter; this is null until that fragment is resumed.
        fun home() = views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter === activity.resumed<HomePageFragment>()?.homeAdapter }
        // Each banner laid out, by its place in the home (its row, then its place in the row): the first ones leave as the home scrolls on.
        fun placed() = home()?.let { list -> banners(list).associateBy { b -> generateSequence(b) { it.parent as? View }.first { it.parent === list }.let { row -> list.getChildAdapterPosition(row) to banners(row).indexOf(b) } } }.orEmpty()
        // Keys are ordered by row, then by place in the row, and they accumulate across scrolls,
        // so banners that have left the screen keep their rank; with (0,0), (0,1) and (3,0) seen,
        // index 2 is (3,0).
        val seen = sortedSetOf(compareBy<Pair<Int, Int>>({ it.first }, { it.second }))
        // The loop stops once the index-th key exists and is still laid out; otherwise the
        // false.also branch scrolls 200 px and returns false.
        runMainLooperUntil { seen.addAll(placed().keys); (seen.size > index && seen.elementAt(index) in placed()) || false.also { home()?.scrollBy(0, 200) } }
        // getValue finds the key, because the loop only ended after seeing it in placed().
        placed().getValue(seen.elementAt(index)).tap()
        return activity
    }

    @Test
    fun aHomeBannerOpensTheServersPage() {
        // The home's second banner links to the "about us" page.
        val activity = tapHomeBanner(1)

        // The wait ends once the resumed PageInfoFragment's web view was last loaded with data
        // holding that text; == true turns a null anywhere in the chain into false.
        runMainLooperUntil {
            activity.resumed<PageInfoFragment>()?.binding?.webView
                ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("متجر للقهوة المختصة") } == true
        }
    }

    @Test
    fun aHomeBannersYouTubeLinkOpensItsEmbeddedPlayer() {
        val activity = tapHomeBanner(2)

        runMainLooperUntil {
            // Checks the last URL loaded into the first visible WebView of the external-link
            // screen.
            activity.resumed<ExternalLinksWebViewFragment>()?.view?.let { view ->
                views(view).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }
            } == "https://www.youtube.com/embed/storeTour"
        }
    }

    /** A guest's report of a comment on a page asks for the login. */
    @Test
    fun aGuestsReportOfAPagesCommentOpensTheLoginSheet() {
        // Another account posts a comment on content 1 through the server, so the page has a
        // comment to report while the app stays a guest.
        callAs(server, registerElsewhere(server, "reader@store.test"), "contents/1/comments", """{"comment":"A fine story"}""")
        val activity = tapHomeBanner(1)
        // Report controls are found by their resource entry name.
        fun reports() = activity.resumed<PageInfoFragment>()?.view?.let { page -> views(page).filter { named(it) == "cell_comment_icons" } }.orEmpty()
        runMainLooperUntil { reports().isNotEmpty() }
        reports().first().tap()
        runMainLooperUntil { activity.resumed<HostLoginSheetFragment>() != null }
    }
}
