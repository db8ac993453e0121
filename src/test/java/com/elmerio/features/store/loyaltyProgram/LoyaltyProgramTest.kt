package com.elmerio.features.store.loyaltyProgram

import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.allFragments
import testing.runMainLooperUntil
import testing.shownText
import testing.dump
import testing.resumed
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import android.content.Intent
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import testing.startSignedUp
import testing.storeTheProfile
import testing.tap; import testing.touch
import testing.callAs
import testing.orderADripper
import kotlinx.coroutines.flow.first

@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** Starts the app as a signed-up customer whose profile the app keeps, as its login keeps it: the program loads for a customer only. */
    private fun startAsMember(email: String): MainActivity {
        val activity = startSignedUp(server, email)
        val stored = kotlin.concurrent.thread { kotlinx.coroutines.runBlocking { storeTheProfile(server, activity.preferencesRepository) } }
        runMainLooperUntil { !stored.isAlive }
        return activity
    }

    /** Opens the account tab, then the loyalty program, as the settings' loyalty row sends it. */
    private fun openTheLoyaltyProgram(activity: MainActivity) {
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        runMainLooperUntil { activity.resumed<SettingsFragment>() != null }
        activity.resumed<SettingsFragment>()!!.settingsAdapter.loyaltyListener!!.onClick()
    }

    /** A guest's loyalty header on the Account tab: its "اكتشف" opens the login, since the program loads for a customer only. */
    @Test
    fun aGuestsDiscoverOnTheAccountTabOpensTheLogin() {
        app.util.AppConfigHolder.baseUrl = server.baseUrl
        val activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        runMainLooperUntil { activity.resumed<SettingsFragment>()?.view?.shownText("اكتشف") != null }
        activity.resumed<SettingsFragment>()!!.view!!.shownText("اكتشف")!!.tap()
        runMainLooperUntil { activity.resumed<com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment>() != null }
    }

    @Test
    fun theLoyaltyProgramScreenGetsTheStoresProgram() {
        val activity = startAsMember("member@store.test")
        openTheLoyaltyProgram(activity)
        fun loyalty() = activity.allFragments().filterIsInstance<LoyaltyProgramFragment>().firstOrNull()
        // The program's name is shown by the screen's binding (its layout variables).
        runMainLooperUntil { loyalty()?.view?.shownText("المكافآت") != null }
    }

    @Test
    fun aPrizeListedOnTheLoyaltyScreenOpensItsDetails() {
        val activity = startAsMember("member@store.test")
        openTheLoyaltyProgram(activity)

        // The program's prizes are listed (LoyaltyProgramBinder), each with its show button.
        val prize = { activity.resumed<LoyaltyProgramFragment>()?.binding?.prizesRecyclerView?.shownText("خصم 20") }
        runMainLooperUntil { prize() != null }
        (prize()!!.parent as android.view.View).findViewById<android.view.View>(R.id.btnAction)!!.performClick()
        runMainLooperUntil { activity.resumed<LoyaltyPrizeDetailsFragment>()?.view?.shownText("خصم 20") != null }
    }

    /** A way to earn points opens its sheet: its button shares the store, its branch's address opens the map there. */
    @Test
    fun aWayToEarnOpensItsHowToEarnSheetWhoseButtonSharesTheStore() {
        val activity = startAsMember("lina@store.test")
        openTheLoyaltyProgram(activity)

        val way = { activity.resumed<LoyaltyProgramFragment>()?.binding?.pointsRecyclerView?.shownText("شارك المتجر") }
        runMainLooperUntil { way() != null }
        way()!!.tap()
        runMainLooperUntil { activity.resumed<HowToEarnPointsSheetFragment>()?.binding?.footerText?.text == "شارك المتجر" }
        // The way's branch address, tapped with the location allowed, opens the in-app map (no maps app here) on that branch.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        activity.resumed<HowToEarnPointsSheetFragment>()!!.run { requireView().shownText(server.catalogue.branch(1).address.ar)!!.touch(dialog!!.window!!.decorView) }
        fun map() = activity.allFragments().filterIsInstance<com.elmerio.features.store.map.MapFragment>().firstOrNull()
        runMainLooperUntil { map()?.isResumed == true }
        assertEquals(server.catalogue.branch(1).lat, (map()!!.arguments!!.get("map_location") as com.elmerio.models.MapLocation).lat)
        activity.resumed<HowToEarnPointsSheetFragment>()!!.run { binding!!.btnAction.touch(dialog!!.window!!.decorView) }
        runMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://store.test/", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * A member with points: the account tab keeps the member's points, and its loyalty section (which,
     * beside the store's wallet, takes the touch for its hidden details button) opens the program, which shows them.
     */
    @Test
    fun theAccountsLoyaltyDetailsOpenTheProgramWithTheMembersPoints() {
        // Signed up as the app signs up (the token only): the app stores the member itself.
        val activity = startSignedUp(server, "points@store.test")
        val token = kotlinx.coroutines.runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        orderADripper(server, token)
        val points = Regex("\"points\":(\\d+)").find(callAs(server, token, "loyalty/points"))!!.groupValues[1]
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        // The member's row heads the list (which its rows' redraws may scroll).
        fun details() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            (list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder)?.binding?.loyaltyContainer
        }
        // With the wallet shown beside it, the loyalty section takes the tap itself (SectionsAdapter).
        runMainLooperUntil { details()?.let { it.isShown && it.hasOnClickListeners() } == true && kotlinx.coroutines.runBlocking { activity.preferencesRepository.loyaltyFlow.first()?.points } != null }
        details()!!.touch()
        runMainLooperUntil { activity.resumed<LoyaltyProgramFragment>()?.binding?.pointsValue?.let { it.isShown && it.text.toString() == points } == true }
    }

    /**
     * A member with fifty points exchanges them for the free dripper on the exchange sheet (opened at
     * its destination): the confirmation spends the points on the
     * server, and the member's cart holds the dripper.
     */
    @Test
    fun anExchangeConfirmedOnItsSheetSpendsThePointsForThePrize() {
        val activity = startAsMember("exchange@store.test")
        val token = kotlinx.coroutines.runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        repeat(5) { orderADripper(server, token) }
        // The app has the member's cart, which the prize goes into.
        val carts = (activity.generatedComponent() as app.util.ActivityComponentImpl).component.getCartDataStore()
        runMainLooperUntil { kotlinx.coroutines.runBlocking { carts.cartId().first() } != 0L }
        val prize = com.elmerio.models.LoyaltyProgram.PrizeItem(id = 1, name = "قمع مجاني", productID = 3, costPoints = 50)
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_container)
            .navigate(R.id.exchangePointsSheetFragment, androidx.core.os.bundleOf("prize_item" to prize))
        fun exchange() = activity.resumed<com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment>()
        runMainLooperUntil { exchange()?.binding?.confirmButton?.isShown == true }
        exchange()!!.binding!!.confirmButton.performClick()
        runMainLooperUntil { callAs(server, token, "loyalty/points").contains("\"points\":0") }
        assert(server.carts.allLines.any { it.productId == 3L && it.free })
        // The cart tells what the points were exchanged for.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<android.view.View>(R.id.navigation_cart)!!.performClick()
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.cart.CartFragment>()?.cartAdapter?.cartItems?.contains(app.offers.CartItemType.LoyaltyPoints) == true }
        val cart = activity.resumed<com.elmerio.features.store.cart.CartFragment>()!!
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        runMainLooperUntil { list.scrollToPosition(cart.cartAdapter.cartItems.indexOf(app.offers.CartItemType.LoyaltyPoints)); cart.requireView().shownText("استبدلت 50 نقطة مقابل منتج مجاني") != null }
    }

    /**
     * A member with points and a cart: the exchange button of the cart's loyalty row opens the
     * exchange-points sheet, which lists the program's prizes; the free dripper's button asks to
     * confirm the exchange, whose confirmation spends its points for the dripper in the cart.
     */
    @Test
    fun theCartsLoyaltyRowExchangesThePointsForAListedPrize() {
        val (activity, token) = openTheCartOfAMember("row@store.test")
        fun cart() = activity.resumed<com.elmerio.features.store.cart.CartFragment>()
        val list = cart()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun exchange() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<app.cart.holders.StyledItemViewHolder>().firstOrNull()?.binding?.tvLoyaltyDetails
        try {
            runMainLooperUntil { list.scrollToPosition(cart()!!.cartAdapter.cartItems.indexOf(app.offers.CartItemType.LoyaltyPoints)); exchange()?.isShown == true }
        } catch (e: AssertionError) { println(cart()!!.requireView().dump()); throw e }
        exchange()!!.performClick()
        runMainLooperUntil { activity.resumed<LoyaltyProgramSheetFragment>()?.binding?.titleTextView?.text?.toString() == "استبدل النقاط" }
        val points = Regex("\"points\":(\\d+)").find(callAs(server, token, "loyalty/points"))!!.groupValues[1].toInt()
        // The prize under its tab (which bears the same name) in the listed prizes.
        val prize = { activity.resumed<LoyaltyProgramSheetFragment>()?.view?.findViewById<android.view.View>(R.id.section_loyalty_points_and_prizes_rv_prizes)?.shownText("قمع مجاني") }
        runMainLooperUntil { prize() != null }
        (prize()!!.parent as android.view.View).findViewById<android.view.View>(R.id.btnAction)!!.performClick()
        fun confirm() = activity.resumed<com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment>()?.binding?.confirmButton
        runMainLooperUntil { confirm()?.isShown == true }
        confirm()!!.performClick()
        runMainLooperUntil { callAs(server, token, "loyalty/points").contains("\"points\":${points - 50}") }
        assert(server.carts.allLines.any { it.productId == 3L && it.free })
        // The cart loads again: its loyalty row tells of the prize, its coupon row that no coupon goes with it.
        runMainLooperUntil { list.scrollToPosition(cart()!!.cartAdapter.cartItems.indexOf(app.offers.CartItemType.LoyaltyPoints)); list.shownText("استبدلت 50 نقطة مقابل منتج مجاني") != null }
        fun coupon() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<app.cart.holders.CouponViewHolder>().firstOrNull()?.binding
        runMainLooperUntil { list.scrollToPosition(cart()!!.cartAdapter.cartItems.indexOf(app.offers.CartItemType.Coupon)); coupon()?.tvCantUseCoupon?.isShown == true }
    }

    /**
     * A member who took the free dripper for fifty points: the cart's loyalty row offers "إلغاء",
     * which gives the points back on the server and takes the prize out of the cart; the row's
     * button then opens the exchange sheet again.
     */
    @Test
    fun theCartsLoyaltyRowCancelsTheTakenPrize() {
        lateinit var points: String
        val (activity, token) = openTheCartOfAMember("cancel@store.test") { token ->
            points = Regex("\"points\":(\\d+)").find(callAs(server, token, "loyalty/points"))!!.groupValues[1]
            callAs(server, token, "cart/loyalty-prize", """{"loyalty_prize_id":1}""")
        }
        fun cart() = activity.resumed<com.elmerio.features.store.cart.CartFragment>()
        val list = cart()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun row() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<app.cart.holders.StyledItemViewHolder>().firstOrNull()?.binding
        fun button(title: String) = row()?.tvLoyaltyDetails?.takeIf { it.isShown && it.title == title }
        runMainLooperUntil { list.scrollToPosition(cart()!!.cartAdapter.cartItems.indexOf(app.offers.CartItemType.LoyaltyPoints)); button("إلغاء") != null && row()!!.root.shownText("استبدلت 50 نقطة مقابل منتج مجاني") != null }
        button("إلغاء")!!.performClick()
        runMainLooperUntil { callAs(server, token, "loyalty/points").contains("\"points\":$points") && server.carts.allLines.none { it.free } }
        runMainLooperUntil { list.scrollToPosition(cart()!!.cartAdapter.cartItems.indexOf(app.offers.CartItemType.LoyaltyPoints)); button("استبدل النقاط") != null }
        button("استبدل النقاط")!!.performClick()
        runMainLooperUntil { activity.resumed<LoyaltyProgramSheetFragment>()?.binding?.titleTextView?.text?.toString() == "استبدل النقاط" }
    }

    /** A member who took the free dripper: the cart's coupon row says a coupon can't go with the prize, and offers no coupon field nor its apply. */
    @Test
    fun theCartsCouponRowOffersNoCouponBesideATakenPrize() {
        val (activity, _) = openTheCartOfAMember("coupon@store.test") { token -> callAs(server, token, "cart/loyalty-prize", """{"loyalty_prize_id":1}""") }
        val cart = activity.resumed<com.elmerio.features.store.cart.CartFragment>()!!
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun row() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<app.cart.holders.CouponViewHolder>().firstOrNull()?.binding
        runMainLooperUntil { list.scrollToPosition(cart.cartAdapter.cartItems.indexOf(app.offers.CartItemType.Coupon)); row()?.tvCantUseCoupon?.isShown == true }
        assert(!row()!!.etCoupon.isShown && !row()!!.tvApplyCoupon.isShown)
    }

    /**
     * On the exchange sheet (opened at its destination), a member confirms the discount of 20 with
     * an empty cart: the server refuses it, its message shows and the member keeps their points.
     */
    @Test
    fun aDiscountExchangedWithAnEmptyCartShowsTheServersRefusalAndKeepsThePoints() {
        val activity = startAsMember("discount@store.test")
        val token = kotlinx.coroutines.runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        repeat(4) { orderADripper(server, token) }
        val points = Regex("\"points\":(\\d+)").find(callAs(server, token, "loyalty/points"))!!.groupValues[1]
        val carts = (activity.generatedComponent() as app.util.ActivityComponentImpl).component.getCartDataStore()
        runMainLooperUntil { kotlinx.coroutines.runBlocking { carts.cartId().first() } != 0L }
        val prize = com.elmerio.models.LoyaltyProgram.PrizeItem(id = 2, name = "خصم 20", costPoints = 30)
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_container)
            .navigate(R.id.exchangePointsSheetFragment, androidx.core.os.bundleOf("prize_item" to prize))
        fun exchange() = activity.resumed<com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment>()
        runMainLooperUntil { exchange()?.binding?.confirmButton?.isShown == true }
        exchange()!!.binding!!.confirmButton.performClick()
        fun toast() = activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText("The cart is empty") }
        try {
            runMainLooperUntil { toast() != null }
        } catch (e: AssertionError) { println("FRAGMENTS " + activity.allFragments().map { it.javaClass.simpleName }); println(activity.window.decorView.dump()); throw e }
        assert(callAs(server, token, "loyalty/points").contains("\"points\":$points"))
    }

    /**
     * The program's sheet and the exchange of points' sheet, opened at their destinations: the
     * program's sheet shows its title and its back icon closes it; the
     * exchange's sheet names the prize given to it and its confirmation closes it.
     */
    @Test
    fun theProgramsSheetsOpenAtTheirDestinations() {
        val activity = startAsMember("sheets@store.test")
        val words = (activity.generatedComponent() as app.util.ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().common.elements["exchange_points"] != null }
        val navigation = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_container)
        navigation.navigate(R.id.loyaltyProgramSheetFragment, androidx.core.os.bundleOf("currency" to "SAR", "points" to 120))
        fun program() = activity.resumed<LoyaltyProgramSheetFragment>()
        runMainLooperUntil { program()?.binding?.titleTextView?.text?.toString() == "استبدل النقاط" }
        program()!!.binding!!.backIcon.performClick()
        runMainLooperUntil { activity.allFragments().none { it is LoyaltyProgramSheetFragment } }

        val prize = com.elmerio.models.LoyaltyProgram.PrizeItem(id = 1, name = "خصم 20", costPoints = 150)
        navigation.navigate(R.id.exchangePointsSheetFragment, androidx.core.os.bundleOf("prize_item" to prize))
        fun exchange() = activity.resumed<com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment>()
        runMainLooperUntil { exchange()?.binding?.prizeNameText?.text?.toString() == "(خصم 20)" }
        exchange()!!.binding!!.confirmButton.performClick()
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment } }
    }

    /**
     * A member of [email] with five dripper orders and the kettle in the cart ([before] runs on the
     * server next): the cart tab opened once the app has the cart and shows its loyalty row; the
     * activity and the member's token.
     */
    private fun openTheCartOfAMember(email: String, before: (String) -> Unit = {}): Pair<MainActivity, String> {
        val activity = startAsMember(email)
        val token = kotlinx.coroutines.runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        repeat(5) { orderADripper(server, token) }
        callAs(server, token, "cart/submit", """{"action":"add","product_id":4,"quantity":1}""")
        before(token)
        // The app has the member's cart, which the prize goes into.
        val carts = (activity.generatedComponent() as app.util.ActivityComponentImpl).component.getCartDataStore()
        runMainLooperUntil { kotlinx.coroutines.runBlocking { carts.cartId().first() } != 0L }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<android.view.View>(R.id.navigation_cart)!!.performClick()
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.cart.CartFragment>()?.cartAdapter?.cartItems?.contains(app.offers.CartItemType.LoyaltyPoints) == true }
        return activity to token
    }
}
