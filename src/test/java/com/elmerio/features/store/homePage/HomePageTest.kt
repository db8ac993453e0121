/*
 * Robolectric tests that run MainActivity against a StoreServer, after they change its catalogue
 * or content to suit the case, and then wait until the home screen shows the change. They cover
 * loaded sections, sections after recreation, the assistant category tabs, testimonial star
 * alignment, the video banner's full-screen player and a home advert's link. Activities that the
 * app starts are read from Robolectric's shadow of the activity, then built by hand when the test
 * needs them.
 */
package com.elmerio.features.store.homePage

import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.allFragments
import testing.resumed
import testing.shownText
import testing.touch
import com.google.gson.JsonParser
import android.view.View
import app.home.views.TestimonialView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theHomeShowsTheServersSections() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val fragments = { activity.allFragments() }
        runMainLooperUntil { fragments().any { it is HomePageFragment } }
        // The wait above ensures at least one HomePageFragment exists.
        val home = fragments().filterIsInstance<HomePageFragment>().first()
        // The test ends once the home adapter holds any item from the server.
        runMainLooperUntil { home.homeAdapter.items.isNotEmpty() }
    }

    @Test
    fun theHomeShowsItsSectionsAgainAfterTheActivityIsRecreated() {
        AppConfigHolder.baseUrl = server.baseUrl
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A local function, so after recreation it finds the new fragment; the isResumed filter
        // skips the destroyed one.
        fun home() = controller.get().allFragments().filterIsInstance<HomePageFragment>().firstOrNull { it.isResumed }
        runMainLooperUntil { home()?.homeAdapter?.items?.isNotEmpty() == true }
        // recreate destroys and rebuilds the activity; the wait after it requires the sections to
        // show again on the new instance.
        controller.recreate()
        runMainLooperUntil { home()?.homeAdapter?.items?.isNotEmpty() == true }
    }

    @Test
    fun theAssistantBarOfTheSchemaShowsTheCategoriesWhoseTabShowsItsProducts() {
        server.catalogue.assistantBar = JsonParser.parseString("""{"type":"Category","categoryBar":{"selectedItemColor":4278190080}}""").asJsonObject
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = { activity.resumed<HomePageFragment>()?.binding?.toolbar?.viewBinding?.categoriesTabs?.binding?.categoriesView?.binding?.tabLayout }
        // Expected tabs are the fixed home label, then each category, then the brands title; two
        // categories give four tabs.
        val names = listOf("الرئيسية") + server.catalogue.categories.map { it.name.ar } + server.catalogue.brandsTitle.ar
        // Compares the whole list of tab texts, so both the count and the order must match.
        runMainLooperUntil { tabs()?.let { bar -> (0 until bar.tabCount).map { bar.getTabAt(it)!!.text.toString() } } == names }
        // The first tab is the home's own feed; each category's tab shows that category's products in the home.
        for (index in 0..1) {
            tabs()!!.getTabAt(index + 1)!!.view.performClick()
            val product = server.catalogue.products.first { it.categoryId == server.catalogue.categories[index].id }.name.ar
            runMainLooperUntil { activity.resumed<HomePageFragment>()?.binding?.categoryContainer?.shownText(product) != null }
        }
    }

    @Test
    fun aTestimonialsStarsStartAtTheRightInTheStoresArabic() {
        server.content.testimonials = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        runMainLooperUntil { root.shownText("أفضل قهوة في المدينة") != null }
        // Walks up the parents from the quoted text to its enclosing TestimonialView.
        val card = generateSequence(root.shownText("أفضل قهوة في المدينة")) { it.parent as? View }.filterIsInstance<TestimonialView>().first()
        // Arabic reads from the right, so the card's stars start there.
        runMainLooperUntil { card.starsContainer.gravity == SimpleRatingBar.Gravity.Right }
    }

    /** The home's video section opens the video full screen, its id handed on, and the player loads it once ready. */
    @Test
    fun theHomesVideoOpensFullScreen() {
        server.content.onHome = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun list() = activity.resumed<HomePageFragment>()?.binding?.recyclerView
        runMainLooperUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        // Scrolls to the last section, then searches the shown views for the video banner.
        list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
        fun video() = list()?.let { testing.shown(it) { v -> v is video.BannerView }.firstOrNull() }
        // Keeps scrolling until the banner's visible height equals its full height, so the touch
        // lands inside it.
        testing.scrollDownUntil(list()!!) { video()?.let { val r = android.graphics.Rect(); it.getGlobalVisibleRect(r) && r.height() == it.height } == true }
        video()!!.touch()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity below takes it.
        runMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("storeTour", started.getStringExtra("videoId"))
        // Builds the full-screen player from the intent the home started, so the video id travels
        // as the app sent it.
        val player = Robolectric.buildActivity(com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity::class.java, started).setup().get()
        // The player starts once the device reports its network, and its page tells its bridge that it is ready, as YouTube's script does.
        val connectivity = player.getSystemService(android.net.ConnectivityManager::class.java)
        // Reports a network to each registered callback, which lets the player start.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
        runMainLooperUntil { testing.shown(player.window.decorView) { it is android.webkit.WebView }.isNotEmpty() }
        val web = testing.shown(player.window.decorView) { it is android.webkit.WebView }.first() as android.webkit.WebView
        // Waits until the page's bridge is added as a JavaScript interface.
        runMainLooperUntil { shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") != null }
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // Calls the bridge in the order the page would: the API is ready first, then the player.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        // Passes once a loaded URL calls loadVideo with the id handed over.
        runMainLooperUntil { shadowOf(web).lastLoadedUrl?.contains("loadVideo('storeTour'") == true }
    }

    /** The store's advert for the home: the store shows it, and a touch on the toolbar's advert icon opens its link (the icon has a size). */
    @Test
    fun theStoresAdvertForTheHomeShowsAndItsToolbarIconOpensItsLink() {
        // One advert, of the external_link type, shown on the home page.
        server.catalogue.ads = listOf(JsonParser.parseString("""{"id":3,"type":{"name":"external_link","url":"https://store.test/sale"},"pages":["home"]}""").asJsonObject)
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.findViewById<AppAdsView>(R.id.appAdsView)?.binding?.adContainer?.isShown == true }
        val toolbar = activity.resumed<HomePageFragment>()!!.binding!!.toolbar
        // The touch is sent through the toolbar, so the icon's real bounds take it.
        toolbar.binding.iconImageView.touch(toolbar)
        runMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent's data must be the advert's URL.
        assertEquals("https://store.test/sale", shadowOf(activity).nextStartedActivity.dataString)
    }
}
