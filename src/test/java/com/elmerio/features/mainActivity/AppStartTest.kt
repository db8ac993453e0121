package com.elmerio.features.mainActivity

import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.resumed
import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.forceUpdate.ForceUpdateSheetFragment
import com.google.gson.JsonParser
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import testing.shownText
import org.robolectric.Shadows.shadowOf

/**
 * The start, as the README runs it: the stand-in server, the base-URL setting pointed at it, AppConfig
 * and MainActivity built by Robolectric, the splash let run until the store home; then the
 * destination reached is printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theAppStartsOnTheSplashAndMovesOnToTheStoreHome() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }

        println("Reached: " + navigation.currentDestination?.displayName)
        // No picker on a first start: the store's default language is stored (the requests and screens read it).
        val language = (activity.generatedComponent() as ActivityComponentImpl).component.getCurrentLanguage()
        assertEquals("ar", runBlocking { language.observeLanguage().first()?.isoCode })
    }

    @Test
    fun aStoreWithIntroPagesOpensOnTheIntroWhoseSkipLeadsToTheHome() {
        server.catalogue.introImages = listOf("LargeImage", "MediumImage").map {
            listOf(JsonParser.parseString("""{"type":"$it","image":"${server.baseUrl}images/intro-$it.png"}""").asJsonObject)
        }
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = { activity.resumed<IntroFragment>()?.binding?.introListViewPager?.adapter?.itemCount }
        runMainLooperUntil { pages() == 2 }
        activity.resumed<IntroFragment>()!!.binding!!.btnSkip.performClick()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun anIntrosContinueTurnsItsPagesOneByOneThenLeadsToTheHome() {
        server.catalogue.introImages = (1..3).map {
            listOf(JsonParser.parseString("""{"type":"MediumImage","image":"${server.baseUrl}images/intro-$it.png"}""").asJsonObject)
        }
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun intro() = activity.resumed<IntroFragment>()?.binding
        fun page() = (intro()?.introListViewPager?.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        // Continue on each of the three pages: the next page, then after the last the home.
        for (shown in 0..2) {
            runMainLooperUntil { page() == shown }
            intro()!!.btnEnd.performClick()
        }
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun aStoreThatNoLongerAcceptsThisVersionShowsTheForceUpdateSheetWhichTheBackKeyLeaves() {
        server.catalogue.minimumAppVersion = "5.0.40"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.resumed<ForceUpdateSheetFragment>()?.dialog?.isShowing == true }
        // Its texts and its button read the app's words (the sheet is handed none).
        val sheet = activity.resumed<ForceUpdateSheetFragment>()!!
        listOf(R.string.force_update_title, R.string.force_update_message).forEach { assertNotNull(sheet.view!!.shownText(sheet.getString(it))) }
        assertEquals(sheet.getString(R.string.force_update_button), sheet.binding!!.btnUpdate.binding!!.button.text.toString())
        sheet.dialog!!.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.resumed<ForceUpdateSheetFragment>()?.dialog?.isShowing == true)
    }

    /** A second start on a device in English (the store's default is Arabic): the picker lists the store's languages, and a pick goes on to the home. */
    @Test
    fun aSecondStartInAnotherLanguageOffersTheStoresLanguagesAndGoesOnWithThePick() {
        AppConfigHolder.baseUrl = server.baseUrl
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        runMainLooperUntil { Navigation.findNavController(first.get(), R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun group() = activity.resumed<SelectLanguageSheetFragment>()?.binding?.radioGroup
        runMainLooperUntil { group()?.childCount == 2 }
        (0 until 2).map { group()!!.getChildAt(it) }.first { (it.tag as SchemaModel.Supported).isoCode == "en" }.performClick()
        activity.resumed<SelectLanguageSheetFragment>()!!.binding!!.confirmButton.performClick()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
    }

    /** A store that names its outside services' keys: the start hands them to each SDK (Adjust keeps the store's event tokens). */
    @Test
    fun aStoresServiceKeysStartItsSdks() {
        server.catalogue.externalServices = JsonParser.parseString("""{"adjust":{"services":{"adjust":{"appId":"adjust-app","androidEvents":{"searchEvent":"search-token"}}}},
            "addonAppsFlayer":{"services":{"addonAppsFlayer":{"appID":"appsflyer-app"}}}, "webengage":{"services":{"webengage":{"licenceCode":"webengage-code"}}},
            "moengage":{"services":{"moengage":{"appId":"moengage-app","dataCenter":"dc02-eu"}}}}""").asJsonObject
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.adjustTracker.eventsTokens[app.analytics.AnalyticsEvent.Search] == "search-token" }
    }

    /** A device in Arabic: the store lays its screens out right to left, the direction that the activity sets for Arabic. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "+ar")
    fun anArabicDeviceLaysTheStoreOutRightToLeft() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, activity.findViewById<android.view.View>(R.id.bottom_navigation)!!.layoutDirection)
    }
}
