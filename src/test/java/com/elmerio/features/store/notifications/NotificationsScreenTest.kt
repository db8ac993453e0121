/*
 * Runs the real MainActivity under Robolectric against an in-process StoreServer and checks that a
 * server notification reached from the home toolbar opens its product category. The flow points
 * the app at the server, signs up a customer, touches the toolbar's second icon and waits for the
 * notification's text anywhere in the window. It then taps that text and compares the category
 * screen's product names with the server's category-1 products. Each wait goes through
 * runMainLooperUntil, which keeps the main looper turning until its condition holds.
 */
package com.elmerio.features.store.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.views.CustomToolbarView
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.signUp
import testing.shownText
import testing.tap
import testing.touch
import testing.resumed
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which close
     * stops afterwards.
     */
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theHomeToolbarOpensTheNotificationsThatTheServerSends() {
        // Set before the activity is built, so anything that reads the base URL during setup sees
        // the test server.
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        // Signed up off the main thread while its looper runs (the session's store may post to it).
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "reader@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }
        // findViewById returns null until the toolbar is inflated, so the test polls for it before
        // touching it.
        runMainLooperUntil { activity.findViewById<CustomToolbarView>(R.id.home_toolbar) != null }

        activity.findViewById<CustomToolbarView>(R.id.home_toolbar)!!.binding.secondIcon.touch()

        // The store's coffee offer is a campaign notification of every customer.
        runMainLooperUntil { texts(activity.window.decorView).contains("عرض القهوة") }
        // Tapped, it opens the coffees, the category its extras name.
        activity.window.decorView.shownText("عرض القهوة")!!.tap()
        // Comparing sets ignores the order and any repeats of names in the adapter's list.
        val coffees = server.catalogue.products.filter { it.categoryId == 1L }.map { it.name.ar }.toSet()
        // The null-safe chain returns null, and so keeps polling, until the fragment is resumed
        // and its adapter is filled.
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.productCardAdapter?.products?.map { it.name }?.toSet() == coffees }
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView, buttons included;
     * views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
