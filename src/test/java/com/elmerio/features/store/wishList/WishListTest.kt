package com.elmerio.features.store.wishList

import android.view.View
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.google.gson.JsonObject
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.callAs
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.signUp
import android.view.ViewGroup
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class WishListTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun count(v: View, text: String): Int = when {
        v.visibility != View.VISIBLE -> 0
        v is TextView -> if (v.text.toString() == text) 1 else 0
        v is ViewGroup -> (0 until v.childCount).sumOf { count(v.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun aLikedProductIsListedOnceInTheWishListTab() {
        server.catalogue.tabs.add(JsonObject().apply { addProperty("type", "Wishlist"); addProperty("text", "Wishlist"); addProperty("icon", 0xE904L) })
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "liker@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "products/1/like?liked=true", "")

        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_wishlist) != null }
        activity.findViewById<View>(R.id.navigation_wishlist)!!.performClick()
        runMainLooperUntil { activity.resumed<WishListFragment>()?.view?.shownText("قهوة إثيوبية") != null }
        assertEquals(1, count(activity.resumed<WishListFragment>()!!.view!!, "قهوة إثيوبية"))
    }
}
