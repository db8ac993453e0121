package com.elmerio.features.store.orders

import androidx.navigation.Navigation
import android.os.Looper
import app.util.ActivityComponentImpl
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.elmerio.R
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.btnInvoice
import com.elmerio.features.store.orderDetails.btnOrderAction
import com.elmerio.features.store.orderDetails.tvShippingCompanyName
import com.elmerio.features.store.orderDetails.tvTrackShipment
import com.elmerio.features.store.orderDetails.btnAddRate
import com.elmerio.features.store.orderDetails.tvShipmentNumberLabel
import com.elmerio.features.store.orderDetails.btnCancelOrder
import com.elmerio.features.store.orderDetails.tvOrderStatus
import com.elmerio.features.store.orderDetails.tvCountryCity
import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.scrolledIntoView
import testing.startSignedUp
import testing.callAs
import testing.orderADripper
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.tap
import testing.touch
import testing.allFragments

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** Opens the signed-in customer's orders once the store's words are in. */
    private fun openTheOrders(activity: com.elmerio.features.mainActivity.MainActivity) {
        // The customer takes a few seconds over the store first: the start's word sync (two seconds
        // in) stores the words that the orders screen opens an order with.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.orders["details"] != null }
        // The account menu's orders row opens the orders (SettingsFragment.openUserItem); the account
        // list does not show that menu yet, so the graph's own destination is opened.
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.ordersFragment)
    }

    /** A new customer's order of a dripper (#100001), opened from the orders list; [before] runs on the server first. */
    private fun openTheOrder(email: String, before: () -> Unit = {}): Pair<com.elmerio.features.mainActivity.MainActivity, OrderDetailsFragment> {
        val activity = startSignedUp(server, email)
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        orderADripper(server, token)
        before()
        openTheOrders(activity)
        runMainLooperUntil { activity.resumed<OrdersFragment>()?.view?.shownText(": 100001") != null }
        activity.resumed<OrdersFragment>()!!.view!!.shownText(": 100001")!!.tap()
        runMainLooperUntil { activity.resumed<OrderDetailsFragment>()?.view?.shownText("قمع تقطير") != null }
        return activity to activity.resumed<OrderDetailsFragment>()!!
    }

    /** A customer without orders: the list's load shows the empty orders. */
    @Test
    fun aCustomerWithoutOrdersSeesTheEmptyOrders() {
        val activity = startSignedUp(server, "new@store.test")
        openTheOrders(activity)
        runMainLooperUntil { activity.resumed<OrdersFragment>()?.binding?.ordersEmptyState?.shownText("لا توجد طلبات") != null }
    }

    /** A customer with orders: the list shows them, and the other tab's empty list (no order awaits payment) leaves the empty orders hidden. */
    @Test
    fun aCustomersOrdersShowWithoutTheEmptyOrders() {
        val activity = startSignedUp(server, "three@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        repeat(3) { orderADripper(server, token) }
        openTheOrders(activity)
        fun orders() = activity.resumed<OrdersFragment>()
        runMainLooperUntil { orders()?.view?.shownText(": 100003") != null }
        // The other tab's list (the orders awaiting payment: none) loads again, as on the screen's resume; three seconds for it.
        orders()!!.secondTabAdapter.refresh()
        val later = System.currentTimeMillis() + 3000
        runMainLooperUntil { System.currentTimeMillis() > later }
        assertEquals(null, orders()!!.binding!!.ordersEmptyState.shownText("لا توجد طلبات"))
    }

    /** An ordered Colombian coffee of 500 g: the order's page names its option beside the chosen size. */
    @Test
    fun anOrderedLinesOptionIsNamedOnTheOrdersPage() {
        val activity = startSignedUp(server, "sized@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "cart/submit", """{"action":"add","product_id":2,"quantity":1,"options":[102]}""")
        callAs(server, token, "cart/submit", Regex("\"cartId\":(\\d+)").find(callAs(server, token, "cart/data"))!!.groupValues[1])
        openTheOrders(activity)
        runMainLooperUntil { activity.resumed<OrdersFragment>()?.view?.shownText(": 100001") != null }
        activity.resumed<OrdersFragment>()!!.view!!.shownText(": 100001")!!.tap()
        runMainLooperUntil { activity.resumed<OrderDetailsFragment>()?.view?.shownText("قهوة كولومبية") != null }
        val page = activity.resumed<OrderDetailsFragment>()!!.requireView()
        runMainLooperUntil { page.shownText("الحجم :") != null }
    }

    /** A delivered order's page shows the country and the city it was delivered to (the store's delivery address, Jeddah here), its courier, and no cancel button. */
    @Test
    fun aDeliveredOrdersPageShowsWhereItWasDelivered() {
        server.catalogue.shipTo = listOf(storeserver.Text("السعودية", "Saudi Arabia"), storeserver.Text("جدة", "Jeddah"), storeserver.Text("حي الروضة", "Al Rawdah"))
        val (_, order) = openTheOrder("delivered@store.test") { server.orders.deliver(1) }
        runMainLooperUntil { order.binding!!.tvCountryCity.shownText("السعودية , جدة") != null }
        assertEquals(false, order.binding!!.btnCancelOrder.isShown)
        // The courier is the store's shipping company, named in the customer's language.
        assertEquals("توصيل المتجر", order.binding!!.tvShippingCompanyName.text.toString())
    }

    /** A pending order (not delivered, no shipment yet): its page offers no rating and shows no shipment number or track link. */
    @Test
    fun aPendingOrdersPageOffersNoRatingAndNoShipment() {
        val (_, order) = openTheOrder("pending@store.test")
        val page = order.binding!!
        runMainLooperUntil { page.btnCancelOrder.isShown }
        assertEquals(listOf(false, false, false), listOf(page.btnAddRate, page.tvShipmentNumberLabel, page.tvTrackShipment).map { it.isShown })
    }

    /** A shipment's row on the order page (OrderShipmentView, which the page lists for an order of two shipments or more) bound without its shipment: no shipment number's title and no track link. */
    @Test
    fun aShipmentRowWithoutItsShipmentShowsNoShipmentNumberOrTrackLink() {
        val (activity, _) = openTheOrder("rows@store.test")
        val row = app.orders.ui.OrderShipmentView(activity).apply { bindShipment(com.elmerio.models.OrderShipmentModel(), null) }
        assertEquals(listOf(null, null), listOf("رقم الشحنة", "تتبع الشحنة").map { row.shownText(it) })
    }

    @Test
    fun theOrdersInvoiceButtonLoadsItsInvoicePage() {
        val (activity, order) = openTheOrder("buyer@store.test")
        order.binding!!.btnInvoice.performClick()
        runMainLooperUntil { activity.resumed<OrderInvoiceWebViewFragment>()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } == server.baseUrl + "orders/1/invoice" }
    }

    /** A line delivered to a location: its map option on the order page opens the map, read-only, centred on that location. */
    @Test
    fun anOrderLinesLocationOpensOnTheMap() {
        server.catalogue.locatedProductIds = listOf(3L)
        val (activity, order) = openTheOrder("located@store.test")
        runMainLooperUntil { order.view?.shownText("الرياض") != null }
        order.requireView().shownText("الرياض")!!.scrolledIntoView().touch()
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.map.MapFragment>()?.binding?.fullScreenToolbar?.isShown == true }
        val map = activity.resumed<com.elmerio.features.store.map.MapFragment>()!!
        assertEquals(com.google.android.gms.maps.model.LatLng(24.7136, 46.6753), map.getMapLocationLatLng())
        assertEquals(android.view.View.GONE, map.binding!!.confirmButton.visibility)
    }

    @Test
    fun aShippedOrdersTrackLinkLoadsTheCouriersTrackingPage() {
        val (activity, order) = openTheOrder("buyer@store.test") { server.orders.deliver(1) }
        val track = order.binding!!.tvTrackShipment
        // The link reads the store's word for it.
        runMainLooperUntil { track.isShown && track.text.toString() == "تتبع الشحنة" }
        // A finger's touch at the link's place: the link lies apart from the page's other views.
        track.touch()
        runMainLooperUntil { activity.resumed<OrderTrackingWebViewFragment>()?.binding?.webView?.let { shadowOf(it).lastLoadedUrl } == server.baseUrl + "tracking/SHP100001" }
    }

    @Test
    fun orderAgainPutsTheOrdersProductsInTheCustomersNewCart() {
        val (activity, order) = openTheOrder("buyer@store.test")
        val again = order.binding!!.btnOrderAction
        runMainLooperUntil { again.isShown }
        again.scrolledIntoView().touch()
        runMainLooperUntil { activity.resumed<OrdersFragment>() != null }
        // The app keeps the customer's new cart, which holds the dripper.
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        val serverCart = callAs(server, token, "cart/data")
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        assertEquals(Regex("\"cartId\":(\\d+)").find(serverCart)!!.groupValues[1].toLong(), runBlocking { component.getCartDataStore().cartId().first() })
        assertEquals(listOf(3L), server.carts.allLines.takeLast(1).map { it.productId })
    }

    @Test
    fun orderAgainOfASoldOutProductShowsTheServersMessageAndKeepsTheCustomersCart() {
        val (activity, order) = openTheOrder("again@store.test") { server.catalogue.product(3).stock = 0 }
        // The customer's cart holds a coffee meanwhile.
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "cart/submit", """{"action":"add","product_id":2,"quantity":1,"options":[101]}""")
        val again = order.binding!!.btnOrderAction
        runMainLooperUntil { again.isShown }
        again.scrolledIntoView().touch()
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("Out of stock") != null } }
        assertEquals(order, activity.resumed<OrderDetailsFragment>())
        assert(callAs(server, token, "cart/data").contains("\"count\":1"))
    }

    @Test
    fun theCancelButtonCancelsTheOrderWhosePageThenShowsItCanceled() {
        val (_, order) = openTheOrder("buyer@store.test")
        val cancel = order.binding!!.btnCancelOrder
        runMainLooperUntil { cancel.isShown }
        cancel.performClick()
        // The page loads the order again: the server canceled it, and it can't be canceled again.
        runMainLooperUntil { order.binding!!.tvOrderStatus.shownText("ملغي") != null }
        assert(!cancel.isShown)
    }

    /** An ordered product's option details, opened at their destination (no code of the app opens them): the product's name and the option; the close icon closes them. */
    @Test
    fun anOrderedOptionsDetailsShowTheProductAndTheOption() {
        val activity = startSignedUp(server, "options@store.test")
        val product = com.elmerio.models.OrderProduct(id = 1, name = "قهوة إثيوبية")
        Navigation.findNavController(activity, R.id.nav_host_container)
            .navigate(R.id.orderOptionDetailsSheetFragment, androidx.core.os.bundleOf("data" to product, "optionName" to "طحن ناعم"))
        fun sheet() = activity.resumed<com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment>()
        runMainLooperUntil { sheet()?.binding?.tvTitle?.text?.toString() == "قهوة إثيوبية" && sheet()?.binding?.tvDesc?.text?.toString() == "طحن ناعم" }
        sheet()!!.binding!!.ivClose.performClick()
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment } }
    }
}
