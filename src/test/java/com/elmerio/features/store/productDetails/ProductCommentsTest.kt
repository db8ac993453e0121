package com.elmerio.features.store.productDetails

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.callAs
import testing.dump
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.signUp
import testing.tap

@RunWith(RobolectricTestRunner::class)
class ProductCommentsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /**
     * The store's look (its schema's product page design) holds from the first start; the default
     * design lists the product's comments, each with its text.
     */
    @Test
    fun aCustomersCommentIsShownOnTheProductPageOfTheStoresDesign() {
        server.catalogue.productDetailsType = "DefaultDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "taster@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "products/1/comments", """{"comment":"Lovely beans"}""")

        val product = server.catalogue.product(1)
        val root = activity.window.decorView
        runMainLooperUntil { root.shownText(product.name.ar) != null }
        root.shownText(product.name.ar)!!.tap()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.view?.shownText(product.name.ar) != null }
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        val sections = page.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        try {
            runMainLooperUntil {
                val rows = sections.adapter?.itemCount ?: 0
                if (rows > 0) sections.scrollToPosition(row++ % rows)
                page.shownText("Lovely beans") != null
            }
        } catch (e: AssertionError) { println(page.dump()); throw e }
    }
}
