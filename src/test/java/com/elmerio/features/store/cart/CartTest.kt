package com.elmerio.features.store.cart

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil
import testing.runMainLooperInLongerStepsUntil
import testing.allFragments
import testing.dump
import testing.named
import testing.shown
import testing.tap
import testing.resumed
import testing.shownText
import testing.signUp
import testing.pickTheDollarOnTheAccountTab
import testing.touch
import testing.scrollDownUntil
import testing.callAs
import testing.startSignedUp
import kotlinx.coroutines.flow.first
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun cartScreen(activity: MainActivity) = activity.allFragments().filterIsInstance<CartFragment>().firstOrNull()

    /** Runs the main looper, its clock going on too (the home hands its cards over after 500 ms), until [done]. */

    private val coffee = server.catalogue.products.first { it.options.isNotEmpty() }
    private fun catalogue(id: Long) = server.catalogue.products.first { it.id == id }

    /**
     * Adds [product] from its page (the coffee has options: the home card opens its page, the
     * page's options sheet adds it), signed up as [customer] when one is named, and opens the cart
     * tab; returns the cart screen once it shows the product.
     */
    private fun addTheCoffeeAndOpenTheCart(product: storeserver.Product = coffee, customer: String? = null): CartFragment {
        val names = listOf(product.name.ar, product.name.en)
        AppConfigHolder.baseUrl = server.baseUrl
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        if (customer != null) {
            val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, customer) } }
            runMainLooperUntil { !signedUp.isAlive }
        }
        val root = activity.window.decorView
        try {
            runMainLooperInLongerStepsUntil { shown(root) { it is TextView && it.text.toString() in names }.isNotEmpty() }
        } catch (e: AssertionError) { println(root.dump()); throw e }
        shown(root) { it is TextView && it.text.toString() in names }.first().tap()
        fun page() = activity.allFragments().filterIsInstance<com.elmerio.features.store.productDetails.ProductDetailsFragment>().firstOrNull()
        runMainLooperInLongerStepsUntil { page()?.view?.let { v -> shown(v) { it is TextView && it.text.toString() in names }.isNotEmpty() } == true }
        // The words that the options sheet reads come with the start's word sync (two seconds in),
        // and the page's details (its options) after its extra loads; the test's clock runs ahead of
        // the server's answers, so it waits for both (till then the page holds the card's product).
        runMainLooperUntil { (activity.generatedComponent() as ActivityComponentImpl).component.getLanguageWords().pages.cart["add_to_cart"] != null && page()!!.product.productId == product.id }
        page()!!.requireView().findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.touch()
        if (product.options.isNotEmpty()) addTheFirstSize(activity)
        runMainLooperInLongerStepsUntil { server.carts.allLines.any { it.productId == product.id } }
        activity.onBackPressedDispatcher.onBackPressed()
        return openTheCart(controller)
    }

    /** The options sheet of the coffee's page: its first size is chosen and added. */
    private fun addTheFirstSize(activity: MainActivity) {
        val size = coffee.options.first { it.required }.values[0]
        fun sheet() = activity.allFragments().filterIsInstance<com.elmerio.features.store.productOptions.ProductOptionSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        fun sizeShown() = sheet()?.let { shown(it) { v -> v is TextView && v.text.toString() in listOf(size.name.ar, size.name.en) } }.orEmpty()
        runMainLooperInLongerStepsUntil { sizeShown().isNotEmpty() }
        sizeShown().first().touch()
        shown(sheet()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
    }

    private fun openTheCart(controller: org.robolectric.android.controller.ActivityController<MainActivity>): CartFragment {
        val activity = controller.get()
        val names = server.carts.allLines.map { catalogue(it.productId) }.flatMap { listOf(it.name.ar, it.name.en) }
        runMainLooperInLongerStepsUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.findViewById<View>(R.id.navigation_cart) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(R.id.navigation_cart)!!.performClick()
        try {
            runMainLooperInLongerStepsUntil { cartScreen(activity)?.view?.let { cart -> shown(cart) { it is TextView && it.text.toString() in names }.isNotEmpty() } == true }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); throw e }
        return cartScreen(activity)!!
    }

    /** A product added from its page is shown in the cart tab, and its row opens its page again. */
    @Test
    fun aProductAddedFromItsPageIsShownInTheCartTabAndItsRowOpensItsPage() {
        val cart = addTheCoffeeAndOpenTheCart()
        val activity = cart.requireActivity()
        // The row's product part (its name and prices) is what opens it.
        shown(cart.requireView()) { named(it) == "cell_cart_product_layout2" }.first().performClick()
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.productDetails.ProductDetailsFragment>()?.product?.productId == coffee.id }
    }

    /** Under the store's cart offer in steps, the cart shows the offer's row: its title and the discount still to be had. */
    @Test
    fun theStoresCartOfferInStepsShowsInTheCart() {
        server.catalogue.conditionalOffered = true
        val cart = addTheCoffeeAndOpenTheCart()
        try {
            runMainLooperUntil { cart.view?.shownText(server.catalogue.conditionalOffer.name.ar) != null }
            runMainLooperUntil { shown(cart.requireView()) { it is TextView && it.text.contains("10%") }.isNotEmpty() }
        } catch (e: AssertionError) { println(cart.requireView().dump()); throw e }
    }

    @Test
    fun aQuantityRaisedInTheCartReachesTheServerAndTheCartShowsIt() {
        val cart = addTheCoffeeAndOpenTheCart().requireView()
        shown(cart) { named(it) == "increase_image_view" }.first().performClick()
        try {
            runMainLooperInLongerStepsUntil {
                server.carts.allLines.any { it.productId == coffee.id && it.quantity == 2 } &&
                    shown(cart) { it is TextView && named(it) == "counter_edit_text" && it.text.toString() == "2" }.isNotEmpty()
            }
        } catch (e: AssertionError) { println(cart.dump()); println("=== lines " + server.carts.allLines.map { it.productId to it.quantity }); throw e }
    }

    /** The danger toast's text (CustomToast) shown over [activity], null while none shows. */
    private fun toastText(activity: androidx.fragment.app.FragmentActivity, text: String) =
        activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText(text) }

    @Test
    fun aQuantityAboveTheStockIsRefusedWithTheServersMessageAndTheCartKeepsTheOldOne() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }.apply { stock = 1 }
        val screen = addTheCoffeeAndOpenTheCart(dripper)
        val cart = screen.requireView()
        shown(cart) { named(it) == "increase_image_view" }.first().performClick()
        fun counter() = shown(cart) { named(it) == "counter_edit_text" }.first() as TextView
        try {
            runMainLooperInLongerStepsUntil { toastText(screen.requireActivity(), "Only 1 left") != null && counter().text.toString() == "1" }
        } catch (e: AssertionError) { println(cart.dump()); throw e }
        assertEquals(1, server.carts.allLines.first { it.productId == dripper.id }.quantity)
    }

    @Test
    fun aCouponEnteredInTheCartReachesTheServerAndTheCartShowsIt() {
        val screen = addTheCoffeeAndOpenTheCart()
        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun entry() = shown(screen.requireView()) { named(it) == "section_coupon_et_coupon_entry" }.firstOrNull() as android.widget.EditText?
        runMainLooperInLongerStepsUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); entry() != null }
        entry()!!.setText("SAVE10")
        shown(screen.requireView()) { named(it) == "section_coupon_y_referral_code_input" }.first().performClick()
        try {
            runMainLooperInLongerStepsUntil { server.carts.allCoupons == listOf("SAVE10") && entry()?.let { it.text.toString() == "SAVE10" && !it.isEnabled } == true }
        } catch (e: AssertionError) { println(screen.requireView().dump()); throw e }
    }

    @Test
    fun aRefusedCouponOpensTheCouponSheetWhoseApplyLowersTheTotal() {
        val screen = addTheCoffeeAndOpenTheCart()
        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun total() = screen.requireView().findViewById<TextView>(R.id.view_cart_total_tv_total_value)!!.text.toString()
        fun entry() = shown(screen.requireView()) { named(it) == "section_coupon_et_coupon_entry" }.firstOrNull() as android.widget.EditText?
        runMainLooperInLongerStepsUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); entry() != null }
        val before = total()
        entry()!!.setText("SAVE1")
        shown(screen.requireView()) { named(it) == "section_coupon_y_referral_code_input" }.first().performClick()
        fun sheet() = screen.childFragmentManager.fragments.filterIsInstance<com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment>().firstOrNull()
        runMainLooperInLongerStepsUntil { sheet()?.dialog?.isShowing == true }
        val input = shown(sheet()!!.dialog!!.window!!.decorView) { it is android.widget.EditText }.first() as android.widget.EditText
        assertEquals("SAVE1", input.text.toString())
        input.setText("SAVE10")
        sheet()!!.dialog!!.findViewById<View>(R.id.sheet_fragment_add_cuopon_view1)!!.performClick()
        runMainLooperInLongerStepsUntil { server.carts.allCoupons == listOf("SAVE10") && total() != before }
    }

    /** The coupon row applied with only spaces in its entry asks for the code (the cart's coupon_placeholder word) and sends nothing. */
    @Test
    fun aCouponAppliedEmptyAsksForTheCodeAndSendsNothing() {
        val screen = addTheCoffeeAndOpenTheCart()
        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun entry() = shown(screen.requireView()) { named(it) == "section_coupon_et_coupon_entry" }.firstOrNull() as android.widget.EditText?
        runMainLooperInLongerStepsUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); entry() != null }
        entry()!!.setText("  ")
        shown(screen.requireView()) { named(it) == "section_coupon_y_referral_code_input" }.first().performClick()
        runMainLooperInLongerStepsUntil { toastText(screen.requireActivity(), "أدخل رمز القسيمة") != null }
        assertEquals(emptyList<String>(), server.carts.allCoupons)
    }

    /** The line's last piece (one dripper, of several in stock) removed: the delete sheet asks first. */
    @Test
    fun theLastPieceRemovedFromTheCartIsConfirmedOnItsSheet() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        val cart = addTheCoffeeAndOpenTheCart(dripper)
        shown(cart.requireView()) { named(it) == "cell_cart_product_icons" }.first().touch()
        fun sheet() = cart.requireActivity().allFragments().filterIsInstance<com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        // Its buttons show the store's words.
        runMainLooperInLongerStepsUntil { sheet()?.shownText("حذف") != null && sheet()?.shownText("إلغاء") != null }
        sheet()!!.findViewById<View>(R.id.sheet_fragment_delete_cart_product_delete)!!.performClick()
        runMainLooperInLongerStepsUntil { server.carts.allLines.none { it.productId == dripper.id } }
    }

    @Test
    fun aCheckedOutCartIsAnOrderOnTheServerAndInTheOrders() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        val cart = addTheCoffeeAndOpenTheCart(dripper, "buyer@store.test")
        val activity = cart.requireActivity() as MainActivity
        cart.requireView().findViewById<View>(R.id.cart_cart_total_view)!!.findViewById<View>(R.id.view_cart_total_btn_complete)!!.touch()
        try {
            // The payment sheet loads the page that the server's answer names (the order's).
            runMainLooperInLongerStepsUntil { server.orders.unitsSold(dripper.id) == 1 && activity.allFragments().filterIsInstance<com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment>().firstOrNull()
                ?.binding?.webView?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } == server.baseUrl + "orders/1" }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); throw e }
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.ordersFragment)
        runMainLooperInLongerStepsUntil { activity.resumed<com.elmerio.features.store.orders.OrdersFragment>()?.view?.shownText(": 100001") != null }
    }

    /**
     * A signed-in customer taps a home card's own cart button (the kettle's): the product is bought
     * at once, in a cart of its own on the server, whose payment page opens in the payment sheet.
     */
    @Test
    fun aHomeCardsCartButtonBuysItsProductOnItsPaymentPage() {
        val activity = testing.startSignedUp(server, "card@store.test")
        val kettle = catalogue(4)
        val root = activity.window.decorView
        runMainLooperInLongerStepsUntil { root.shownText(kettle.name.ar) != null }
        val card = generateSequence(root.shownText(kettle.name.ar)) { it.parent as? View }.filterIsInstance<app.productcell.ProductCardView>().first()
        card.findViewById<View>(R.id.buttonIcon)!!.performClick()
        fun sheet() = activity.allFragments().filterIsInstance<com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment>().firstOrNull()
        runMainLooperInLongerStepsUntil { sheet()?.binding?.webView?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl }?.startsWith(server.baseUrl + "checkout/") == true }
        assert(server.carts.allLines.any { it.productId == kettle.id })
    }

    /**
     * A guest's cart holds the kettle (no options) and the Colombian coffee of 1 kg: once the
     * coffee's line is deleted on its sheet, the kettle's row shows no chip of the coffee's size.
     */
    @Test
    fun aLineWithoutOptionsShowsNoChipOfADeletedLinesOptions() {
        AppConfigHolder.baseUrl = server.baseUrl
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        val kettle = catalogue(4)
        val colombian = catalogue(2)
        testing.callAs(server, "", "cart/submit", """{"action":"add","product_id":${kettle.id},"quantity":1}""")
        testing.callAs(server, "", "cart/submit", """{"action":"add","product_id":${colombian.id},"quantity":1,"options":[103]}""")
        val cart = openTheCart(controller)
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun row(name: String) = cart.requireView().shownText(name)?.let { list.findContainingViewHolder(it) as? app.cart2.ProductOptionsViewHolder }
        // The rows may not fit the screen together: the list is scrolled row by row while waiting.
        var at = 0
        fun scroll() = list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(at++ % it) }
        var kettleSeen = false
        try {
            runMainLooperInLongerStepsUntil { kettleSeen = kettleSeen || row(kettle.name.ar) != null; kettleSeen && row(colombian.name.ar)?.itemView?.shownText("1 كيلو") != null || run { scroll(); false } }
        } catch (e: AssertionError) { println(cart.requireView().dump()); throw e }
        shown(row(colombian.name.ar)!!.itemView) { named(it) == "cell_cart_product_icons" }.first().touch()
        fun sheet() = activity.allFragments().filterIsInstance<com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        // The line of one piece goes after its confirmation sheet.
        runMainLooperInLongerStepsUntil { sheet()?.findViewById<View>(R.id.sheet_fragment_delete_cart_product_delete)?.isShown == true || server.carts.allLines.none { it.productId == colombian.id } }
        sheet()?.findViewById<View>(R.id.sheet_fragment_delete_cart_product_delete)?.performClick()
        try {
            runMainLooperInLongerStepsUntil { server.carts.allLines.none { it.productId == colombian.id } && cart.requireView().shownText(colombian.name.ar) == null && row(kettle.name.ar) != null || run { scroll(); false } }
        } catch (e: AssertionError) { println(cart.requireView().dump()); throw e }
        val later = System.currentTimeMillis() + 1000
        runMainLooperUntil { System.currentTimeMillis() > later }
        assertEquals(null, row(kettle.name.ar)!!.itemView.shownText("1 كيلو"))
    }

    /** A line without options (the dripper's) shows no options block: neither its quick edit ("تعديل سريع") nor its arrow. */
    @Test
    fun aLineWithoutOptionsShowsNoOptionsBlock() {
        val dripper = catalogue(3)
        val cart = addTheCoffeeAndOpenTheCart(dripper)
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun row() = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? app.cart2.ProductOptionsViewHolder }?.binding
        runMainLooperUntil { row()?.tvProductName?.run { isShown && text.toString() == dripper.name.ar } == true }
        assert(!row()!!.tvEditProduct.isShown && !row()!!.tvArrowIcon.isShown)
    }

    /** The cart's summary (its items total and its total) writes its amounts in the customer's currency, as its other prices do (ر.س). */
    @Test
    fun theCartSummaryWritesItsAmountsInTheCustomersCurrency() {
        val cart = addTheCoffeeAndOpenTheCart()
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun amounts() = shown(cart.requireView()) { it is app.cart.views.CartSummaryRowView }.map { (it as app.cart.views.CartSummaryRowView).valueView.text.toString() }
        try {
            runMainLooperInLongerStepsUntil { list.scrollToPosition(cart.cartAdapter.cartItems.indexOf(app.offers.CartItemType.CartSummary)); amounts().isNotEmpty() }
        } catch (e: AssertionError) { println(cart.requireView().dump()); throw e }
        assert(amounts().all { it.endsWith(" " + server.catalogue.currencySymbol) }) { amounts().toString() }
    }

    /**
     * A guest with the dripper in the cart picks the US Dollar on the Account tab: back on the cart,
     * its amounts (now in dollars) are written with the dollar's sign, none with the riyal's.
     */
    @Test
    fun theCartWritesItsAmountsInTheCurrencyPickedLater() {
        val cart = addTheCoffeeAndOpenTheCart(catalogue(3))
        val activity = cart.requireActivity() as MainActivity
        val tabs = activity.pickTheDollarOnTheAccountTab()
        tabs.selectedItemId = R.id.navigation_cart
        fun total() = cartScreen(activity)?.view?.findViewById<TextView>(R.id.view_cart_total_tv_total_value)?.text?.toString()
        try {
            runMainLooperInLongerStepsUntil { total()?.endsWith(" $") == true }
        } catch (e: AssertionError) { println(cartScreen(activity)?.view?.dump()); throw e }
        val riyals = shown(cartScreen(activity)!!.requireView()) { it is TextView && it.text.contains(server.catalogue.currencySymbol) }
        assert(riyals.isEmpty()) { riyals.map { (it as TextView).text }.toString() }
    }

    /** A guest's checkout opens the store's checkout page of the guest's cart (where the guest gives their details), and the app stays on the cart. */
    @Test
    fun aGuestsCheckoutOpensTheCheckoutPageOfTheirCart() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        val cart = addTheCoffeeAndOpenTheCart(dripper)
        val activity = cart.requireActivity() as MainActivity
        val cartId = testing.callAs(server, "", "cart/data").let { Regex("\"cartId\":(\\d+)").find(it)!!.groupValues[1] }
        cart.requireView().findViewById<View>(R.id.cart_cart_total_view)!!.findViewById<View>(R.id.view_cart_total_btn_complete)!!.touch()
        fun sheet() = activity.allFragments().filterIsInstance<com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment>().firstOrNull()
        try {
            runMainLooperInLongerStepsUntil { sheet()?.binding?.webView?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } == server.baseUrl + "checkout/" + cartId }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); throw e }
        assertEquals(0, server.orders.unitsSold(dripper.id))
    }

    /** The payment page going on to the store's thank-you page ends the payment: the sheet takes the order and closes. */
    @Test
    fun thePaymentPagesThankYouEndsThePaymentAndClosesItsSheet() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        val cart = addTheCoffeeAndOpenTheCart(dripper, "payer@store.test")
        cart.requireView().findViewById<View>(R.id.cart_cart_total_view)!!.findViewById<View>(R.id.view_cart_total_btn_complete)!!.touch()
        fun sheet() = cart.requireActivity().allFragments().filterIsInstance<com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment>().firstOrNull()
        runMainLooperInLongerStepsUntil { sheet()?.binding?.webView?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } == server.baseUrl + "orders/1" }
        val payment = sheet()!!
        // The web view's pages load (Robolectric then calls its client back), and the paid page goes on to the thank-you page.
        val page = payment.binding!!.webView
        org.robolectric.Shadows.shadowOf(page).performSuccessfulPageLoadClientCallbacks()
        page.loadUrl(server.baseUrl + "orders/1/thankyou")
        runMainLooperInLongerStepsUntil { payment.isOrderPlaced && sheet() == null }
    }

    @Test
    fun aCheckoutOfMoreThanTheStockLeftShowsTheServersMessageAndOrdersNothing() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        val cart = addTheCoffeeAndOpenTheCart(dripper, "late@store.test")
        // Another customer took the last pieces meanwhile.
        dripper.stock = 0
        val complete = cart.requireView().findViewById<View>(R.id.cart_cart_total_view)!!.findViewById<View>(R.id.view_cart_total_btn_complete)!!
        complete.touch()
        runMainLooperInLongerStepsUntil { toastText(cart.requireActivity(), "Only 0 left of ${dripper.name.en}") != null }
        assertEquals(0, server.orders.unitsSold(dripper.id))
        assertEquals(null, cart.requireActivity().allFragments().filterIsInstance<com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment>().firstOrNull())
        assert(complete.isShown && complete.isEnabled)
    }

    /** Taps the cart's order options row (after the item count and the product's row); returns the order options sheet's view, once it lists them. */
    private fun openTheOrderOptions(cart: CartFragment): () -> View? {
        fun show() = shown(cart.requireView()) { named(it) == "section_cart_order_options_show_more" }.firstOrNull()
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        runMainLooperInLongerStepsUntil { list.scrollToPosition(2); show() != null }
        show()!!.performClick()
        val sheet = { cart.requireActivity().allFragments().filterIsInstance<com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment>().firstOrNull()?.dialog?.window?.decorView }
        runMainLooperInLongerStepsUntil { (sheet()?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sheet_fragment_cart_order_options_recycler)?.childCount ?: 0) > 0 }
        return sheet
    }

    /** A line offered gift wrapping at checkout: the cart's order options sheet saves the choice on the line, and the order carries it. */
    @Test
    fun anOrderOptionChosenOnTheCartsSheetReachesTheOrder() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        server.catalogue.wrappedProductIds = listOf(dripper.id)
        val cart = addTheCoffeeAndOpenTheCart(dripper, "wrapped@store.test")
        val sheet = openTheOrderOptions(cart)
        runMainLooperInLongerStepsUntil { sheet()?.shownText("تغليف هدية") != null }
        sheet()!!.shownText("تغليف هدية")!!.tap()
        sheet()!!.findViewById<View>(R.id.sheet_fragment_cart_order_options_save_button)!!.performClick()
        runMainLooperInLongerStepsUntil { server.carts.allLines.any { it.orderValueIds == listOf(51L) } && sheet() == null && cart.requireView().shownText(dripper.name.ar) != null }
        cart.requireView().findViewById<View>(R.id.cart_cart_total_view)!!.findViewById<View>(R.id.view_cart_total_btn_complete)!!.touch()
        runMainLooperInLongerStepsUntil { server.orders.allLines.any { it.productId == dripper.id && 51L in it.valueIds } }
    }

    /** A line that takes the customer's images: the row's upload opens the upload sheet, whose picked image reaches the server when uploaded. */
    @Test
    fun anImagePickedOnACartLinesUploadSheetReachesTheServer() {
        server.catalogue.uploadProductIds = listOf(coffee.id)
        val cart = addTheCoffeeAndOpenTheCart(customer = "uploader@store.test")
        val activity = cart.requireActivity()
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun row() = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? app.cart2.ProductOptionsViewHolder }
        runMainLooperUntil { row()?.binding?.tvUploadImage?.isShown == true }
        row()!!.binding.tvUploadImage.performClick()
        fun sheet() = activity.resumed<com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment>()
        runMainLooperUntil { sheet()?.imagesAdapter?.holder != null }
        (sheet()!!.imagesAdapter.holder as app.viewholders.CartOptionViewHolder).binding.tvSelectFile.performClick()
        val picked = java.io.File.createTempFile("beans", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        runMainLooperUntil { sheet()?.imageFile != null }
        sheet()!!.binding!!.btnUpload.performClick()
        runMainLooperUntil { server.optionImages == 1 && sheet() == null }
        // The sheet's close loads the cart again: the row's upload icon shows the line has a file.
        runMainLooperUntil { row()?.binding?.tvUploadImage?.icon == "\uEB81" }
    }

    /** A line that takes booking dates: the date field of the order options sheet opens the store's booking page for the line (booking-url). */
    @Test
    fun aBookingDateOptionOpensTheStoresBookingPageForTheLine() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        server.catalogue.bookedProductIds = listOf(dripper.id)
        val cart = addTheCoffeeAndOpenTheCart(dripper)
        val sheet = openTheOrderOptions(cart)
        sheet()!!.findViewById<View>(R.id.tvDate)!!.performClick()
        val line = server.carts.allLines.first { it.productId == dripper.id }
        fun page() = cart.requireActivity().allFragments().filterIsInstance<com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment>().firstOrNull()?.binding?.webView
        runMainLooperInLongerStepsUntil { page()?.let { org.robolectric.Shadows.shadowOf(it).lastLoadedUrl } == "${server.baseUrl}bookings/${dripper.id}?item=${line.id}&option=60&embedded=" }
    }
    /** A line with booked dates: the cart's order options row links to them (reservation_list), and the link's sheet lists each date and time. */
    @Test
    fun theBookedDatesOfALineShowOnTheirSheetFromTheCart() {
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        server.catalogue.bookedProductIds = listOf(dripper.id)
        server.catalogue.bookedDates = listOf("2027-01-05 10:00", "2027-01-06 12:30")
        val cart = addTheCoffeeAndOpenTheCart(dripper)
        val list = cart.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        try { runMainLooperInLongerStepsUntil { list.scrollToPosition(2); cart.requireView().shownText("عرض الحجوزات") != null } } catch (e: AssertionError) { println(cart.requireView().dump()); throw e }
        cart.requireView().shownText("عرض الحجوزات")!!.performClick()
        fun sheet() = cart.requireActivity().allFragments().filterIsInstance<SelectedDatesSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        runMainLooperInLongerStepsUntil { sheet()?.shownText("الحجوزات") != null && sheet()?.shownText("2027-01-06") != null && sheet()?.shownText("12:30") != null }
    }

    /**
     * The special price sheets, opened at their destinations (no code of the app builds their
     * openers): the request's confirmation closes it; the success sheet shows the store's message
     * and its continue button closes it.
     */
    @Test
    fun theSpecialPriceSheetsOpenAtTheirDestinations() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        navigation.navigate(R.id.specialPriceSheetFragment)
        fun request() = activity.resumed<com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment>()
        runMainLooperUntil { request()?.binding?.confirmButton?.isShown == true }
        request()!!.binding!!.confirmButton.performClick()
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment } }

        navigation.navigate(R.id.specialPriceSuccessSheetFragment, androidx.core.os.bundleOf("message" to "سنرسل لك السعر قريبا"))
        fun success() = activity.resumed<com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment>()
        runMainLooperUntil { success()?.binding?.titleView?.text?.toString() == "سنرسل لك السعر قريبا" }
        success()!!.binding!!.continueButton.performClick()
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment } }
    }

    /**
     * A member's cart with the coffee (1 kg, whole beans) and the kettle given the optional filter
     * papers, none chosen: a touch on the coffee's chosen size opens the line's options sheet at the
     * line's price, where 500 g chosen shows its price and, confirmed, changes the line on the
     * server and in the cart; the kettle's quick edit opens its options sheet too.
     */
    @Test
    fun aLinesChosenOptionsAndQuickEditOpenItsOptionsWhoseChangeReachesTheServer() {
        catalogue(4).options = listOf(server.catalogue.papers)
        val activity = startSignedUp(server, "options@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "cart/submit", """{"action":"add","product_id":1,"quantity":1,"options":[103,111]}""")
        callAs(server, token, "cart/submit", """{"action":"add","product_id":4,"quantity":1}""")
        val carts = (activity.generatedComponent() as ActivityComponentImpl).component.getCartDataStore()
        runMainLooperUntil { runBlocking { carts.cartId().first() } != 0L }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(R.id.navigation_cart)!!.performClick()
        fun chip(text: String) = cartScreen(activity)?.view?.let { shown(it) { v -> v is TextView && text in v.text.toString() }.firstOrNull() }
        runMainLooperInLongerStepsUntil { chip("1 كيلو") != null }
        chip("1 كيلو")!!.touch()
        fun sheet() = activity.allFragments().filterIsInstance<com.elmerio.features.store.productOptions.ProductOptionSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        runMainLooperInLongerStepsUntil { sheet()?.shownText("500 غرام") != null && sheet()?.shownText("115.00 ر.س") != null }
        sheet()!!.shownText("500 غرام")!!.touch()
        runMainLooperUntil { sheet()!!.shownText("80.00 ر.س") != null }
        shown(sheet()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        runMainLooperInLongerStepsUntil { server.carts.allLines.any { it.productId == 1L && it.valueIds == listOf(102L, 111L) } && chip("500 غرام") != null && chip("80.00 ر.س") != null }
        // The kettle's row, below the coffee's, scrolled into the list's sight.
        scrollDownUntil(cartScreen(activity)!!.requireView()) { sheet() == null && chip("تعديل سريع")?.let { val r = android.graphics.Rect(); it.getGlobalVisibleRect(r) && r.height() == it.height } == true }
        chip("تعديل سريع")!!.touch()
        runMainLooperInLongerStepsUntil { sheet()?.shownText("ورق الترشيح") != null }
    }
}
