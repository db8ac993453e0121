/*
 * Checks the wish list tab against the server's and the device's record of liked products. Each
 * test first adds a Wishlist tab to the catalogue before the app starts, so the bottom navigation
 * gains navigation_wishlist, and then signs a customer up. The first two tests like product 1
 * directly through callAs and check the listing, including that an unlike from the list empties
 * the server's wishlist. The third likes a product from a home card. count walks the view tree to
 * catch duplicate rows.
 */
package com.elmerio.features.store.wishList

import android.view.View
import com.elmerio.R
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.storeTheProfile
import testing.startSignedUp
import testing.callAs
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.shown
import testing.named
import testing.touch
import app.productcell.ProductCardView
import com.elmerio.features.store.homePage.HomePageFragment
import android.view.ViewGroup
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class WishListTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /**
     * Counts visible TextViews whose whole text equals the given text; a hidden ViewGroup stops
     * the descent, so nothing under it counts. For example, a row with the title shown plus a
     * hidden copy counts 1.
     */
    private fun count(v: View, text: String): Int = when {
        v.visibility != View.VISIBLE -> 0
        v is TextView -> if (v.text.toString() == text) 1 else 0
        v is ViewGroup -> (0 until v.childCount).sumOf { count(v.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun aLikedProductIsListedOnceInTheWishListTab() {
        server.catalogue.tabs.add(JsonObject().apply { addProperty("type", "Wishlist"); addProperty("text", "Wishlist"); addProperty("icon", 0xE904L) })
        val activity = startSignedUp(server, "liker@store.test")
        // Reads the token saved by sign-up; the !! fails the test if no login was stored.
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        // An empty body still counts as non-null, so callAs sends a POST.
        callAs(server, token, "products/1/like?liked=true", "")

        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_wishlist) != null }
        activity.findViewById<View>(R.id.navigation_wishlist)!!.performClick()
        runMainLooperUntil { activity.resumed<WishListFragment>()?.view?.shownText("قهوة إثيوبية") != null }
        // Exactly 1 is required, so a product listed twice fails even though the wait above
        // passed.
        assertEquals(1, count(activity.resumed<WishListFragment>()!!.view!!, "قهوة إثيوبية"))
    }

    @Test
    fun aProductUnlikedOnTheWishListTabLeavesTheList() {
        server.catalogue.tabs.add(JsonObject().apply { addProperty("type", "Wishlist"); addProperty("text", "Wishlist"); addProperty("icon", 0xE904L) })
        // Turned on so the list rows carry a LikeButton to touch.
        server.catalogue.favoriteButton = true
        val activity = startSignedUp(server, "unliker@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        // Liked earlier, as the product page likes it: on the server and on the device.
        callAs(server, token, "products/1/like?liked=true", "")
        // The profile and the local liked id are stored so the device's state agrees with the
        // server's before the list opens.
        runBlocking {
            storeTheProfile(server, activity.preferencesRepository)
            activity.likedProductsDataStore.addLikedProduct(1)
        }
        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_wishlist) != null }
        activity.findViewById<View>(R.id.navigation_wishlist)!!.performClick()
        runMainLooperUntil { activity.resumed<WishListFragment>()?.view?.shownText("قهوة إثيوبية") != null }
        val list = activity.resumed<WishListFragment>()!!.view!!
        // The list holds only product 1, so the first visible LikeButton belongs to it.
        testing.shown(list) { it is com.like.LikeButton }.first().touch()
        runMainLooperUntil { list.shownText("قهوة إثيوبية") == null }
        // The regex takes the data array up to its first ']', which is enough for an empty or flat
        // list; "[]" means the server holds no liked product.
        assertEquals("[]", callAs(server, token, "products/wishlist").let { Regex("\"data\":(\\[[^\\]]*\\])").find(it)!!.groupValues[1] })
    }

    @Test
    fun aProductLikedOnAHomeCardIsListedInTheWishListTab() {
        server.catalogue.tabs.add(JsonObject().apply { addProperty("type", "Wishlist"); addProperty("text", "Wishlist"); addProperty("icon", 0xE904L) })
        server.catalogue.favoriteButton = true
        val activity = startSignedUp(server, "homeliker@store.test")
        runBlocking { storeTheProfile(server, activity.preferencesRepository) }
        // A home product card showing its image: in the default image size (Normal), a page of its image list.
        fun imaged(v: View) = shown(v) { named(it) == "rvImages" && (it as ViewGroup).childCount > 0 }.isNotEmpty()
        runMainLooperUntil { activity.resumed<HomePageFragment>()?.view?.let { home -> shown(home) { it is ProductCardView && imaged(it) } }.orEmpty().isNotEmpty() }
        val card = shown(activity.resumed<HomePageFragment>()!!.view!!) { it is ProductCardView && imaged(it) }.first()
        // The card's title is kept so the wish list can be searched for that same product.
        val title = card.findViewById<TextView>(R.id.tvMainTitle)!!.text.toString()
        shown(card) { it is com.like.LikeButton }.first().touch()
        activity.findViewById<View>(R.id.navigation_wishlist)!!.performClick()
        // No wait sits between the like and the tab click; this final poll covers both.
        runMainLooperUntil { activity.resumed<WishListFragment>()?.view?.shownText(title) != null }
    }
}
