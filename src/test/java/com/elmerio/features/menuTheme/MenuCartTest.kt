package com.elmerio.features.menuTheme

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.BranchesBinding2
import app.databinding.MenuBinding
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreServer
import testing.allFragments
import testing.resumed
import testing.runMainLooperUntil
import testing.scrollDownUntil
import testing.shownText
import testing.tap
import testing.touch
import testing.signUp
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The menu's send-order button, with no branch chosen yet, opens the branches; the pickup branch
 * chosen there serves the cart, and the cart opens.
 */
@RunWith(RobolectricTestRunner::class)
class MenuCartTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /**
     * Starts the menu theme and taps its send-order button with no branch chosen: the branches
     * screen opens once the words that it reads ([word] of the checkout page) are stored; [before]
     * runs on the menu first.
     */
    private fun openTheBranches(word: String, before: (MainActivity) -> Unit = {}): Pair<MainActivity, BranchesBinding2> {
        server.catalogue.themeType = "Menu"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { activity.resumed<MenuFragment>() != null }
        // The words (the branches screen reads its checkout words) come two seconds after the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        runMainLooperUntil { component.getLanguageWords().pages.checkout[word] != null }
        before(activity)

        (activity.resumed<MenuFragment>()!!.binding as MenuBinding).cartBar.btnSendOrder.touch()
        runMainLooperUntil { activity.resumed<BranchesFragment>()?.view != null }
        return activity to activity.resumed<BranchesFragment>()!!.binding as BranchesBinding2
    }

    /** Chooses the pickup branch on the branches screen and confirms it: the cart opens. */
    private fun chooseThePickupBranch(activity: MainActivity, branches: BranchesBinding2): NavController {
        branches.root.shownText("استلام من الفرع")!!.touch()
        runMainLooperUntil { branches.branchesList.shownText("فرع الرياض") != null }
        branches.branchesList.shownText("فرع الرياض")!!.touch()
        runMainLooperUntil { activity.resumed<BranchesFragment>()!!.selectedBranch != null }
        branches.ibCheckoutAddresses.touch()

        val restaurant = Navigation.findNavController(activity, R.id.container_view)
        runMainLooperUntil { restaurant.currentDestination?.id == R.id.checkoutFragment }
        return restaurant
    }

    @Test
    fun aPickupBranchChosenFromTheMenuServesTheCart() {
        val (activity, branches) = openTheBranches("pickup_option")
        chooseThePickupBranch(activity, branches)
        assertEquals(listOf(1L), server.carts.allBranchIds)
    }

    @Test
    fun aSignedInCustomerWithABranchChoosesHowTheOrderIsReceivedAgain() {
        val (activity, branches) = openTheBranches("pickup_option")
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "diner@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }
        val restaurant = chooseThePickupBranch(activity, branches)

        // Back on the menu, with a branch stored, the send-order button asks the host (ReceivingMethodAction).
        restaurant.popBackStack(R.id.menuGraphRoot, false)
        runMainLooperUntil { activity.resumed<MenuFragment>()?.binding != null }
        assertNotNull(runBlocking { activity.resumed<MenuFragment>()!!.branchDataStore.branchFlow().first() })
        (activity.resumed<MenuFragment>()!!.binding as MenuBinding).cartBar.btnSendOrder.touch()
        runMainLooperUntil { restaurant.currentDestination?.id == R.id.branchesFragment }
    }

    @Test
    fun aGuestAskedToSignInForDeliveryGetsTheLoginSheet() {
        // Delivery lists the customer's addresses; a guest's list has only the row that asks to sign in.
        val (activity, branches) = openTheBranches("delivery_option")
        branches.root.shownText("توصيل")!!.touch()
        runMainLooperUntil { branches.branchesList.childCount == 1 }
        branches.branchesList.getChildAt(0).touch()
        runMainLooperUntil { activity.resumed<HostLoginSheetFragment>() != null }
    }

    @Test
    fun aPickupBranchsDetailsShowItsPhoneWhichDials() {
        val (activity, branches) = openTheBranches("pickup_option")
        branches.root.shownText("استلام من الفرع")!!.touch()
        runMainLooperUntil { branches.branchesList.shownText("فرع الرياض") != null }
        var row = branches.branchesList.shownText("فرع الرياض")!!
        while (row.parent != branches.branchesList) row = row.parent as android.view.View
        row.findViewById<android.view.View>(R.id.btnDetails)!!.touch()
        fun sheet() = activity.resumed<BranchDetailsSheetFragment>()?.dialog?.window?.decorView
        runMainLooperUntil { sheet()?.shownText("+966110000001") != null }
        sheet()!!.shownText("+966110000001")!!.tap()
        assertEquals("tel:+966110000001", shadowOf(activity).nextStartedActivity?.data.toString())
    }

    @Test
    fun aClosedPickupBranchIsRefusedWithItsMessageAndServesNoCart() {
        val (activity, branches) = openTheBranches("the_branch_is_closed")
        branches.root.shownText("استلام من الفرع")!!.touch()
        scrollDownUntil(branches.branchesList) { branches.branchesList.shownText("فرع جدة") != null }
        branches.branchesList.shownText("فرع جدة")!!.touch()
        runMainLooperUntil { activity.resumed<BranchesFragment>()!!.selectedBranch != null }
        branches.ibCheckoutAddresses.touch()

        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("الفرع مغلق") != null } }
        assertEquals(emptyList<Long>(), server.carts.allBranchIds)
        assertNotNull(activity.resumed<BranchesFragment>())
    }

    private val dripper get() = server.catalogue.products.first { it.categoryId == server.catalogue.categories[1].id && it.options.isEmpty() }

    /** Signs diner@store.test up on the menu, who adds the dripper from its row to their cart. */
    private fun signUpAndAddTheDripper(activity: MainActivity) {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "diner@store.test") } }
        // The sign-in has the menu's host load the customer's cart (InitAction); its id, stored
        // marked first-time, is the cart that the add, the branch and the checkout then name.
        val cart = (activity.generatedComponent() as ActivityComponentImpl).component.getCartDataStore().cartFlow
        runMainLooperUntil { !signedUp.isAlive && runBlocking { cart.first()?.is_first_time } == true }
        activity.theDripperRow(dripper).findViewById<android.view.View>(R.id.add_button)!!.touch()
        runMainLooperUntil { server.carts.allLines.any { it.productId == dripper.id } }
    }

    /** The checkout's complete button touched: the dripper's order is placed. */
    private fun placeTheOrder(activity: MainActivity) {
        fun complete() = activity.resumed<com.elmerio.features.store.cart.CartFragment>()?.view?.findViewById<android.view.View>(R.id.view_cart_total_btn_complete)
        runMainLooperUntil { complete()?.isShown == true }
        complete()!!.touch()
        runMainLooperUntil { server.orders.unitsSold(dripper.id) == 1 }
    }

    /** A signed-in customer's menu order, picked up at a branch, is placed from the cart that the branch opens. */
    @Test
    fun aMenuOrderPickedUpAtABranchIsPlaced() {
        val (activity, branches) = openTheBranches("pickup_option", ::signUpAndAddTheDripper)
        chooseThePickupBranch(activity, branches)
        placeTheOrder(activity)
    }

    /** A signed-in customer's menu order for delivery: the saved address touched and confirmed takes the cart, whose order goes to it. */
    @Test
    fun aMenuOrderDeliveredToASavedAddressIsPlacedToIt() {
        val (activity, branches) = openTheBranches("delivery_option") { activity ->
            signUpAndAddTheDripper(activity)
            server.auth.addressesOf("diner@store.test").add(com.google.gson.JsonParser.parseString("""{"id":101,"name":"البيت"}""").asJsonObject)
        }
        branches.root.shownText("توصيل")!!.touch()
        runMainLooperUntil { branches.branchesList.shownText("البيت") != null }
        branches.branchesList.shownText("البيت")!!.touch()
        runMainLooperUntil { activity.resumed<BranchesFragment>()!!.selectedBranch != null }
        branches.ibCheckoutAddresses.touch()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.container_view).currentDestination?.id == R.id.checkoutFragment }
        placeTheOrder(activity)
        assertEquals(listOf("البيت"), server.orders.allAddressLines)
    }
}
