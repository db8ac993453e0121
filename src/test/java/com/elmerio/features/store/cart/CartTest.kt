package com.elmerio.features.store.cart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreServer
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun shown(root: View, wanted: (View) -> Boolean): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val here = if (wanted(root)) listOf(root) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it), wanted) } else emptyList()
    }

    private fun named(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

    private fun dump(v: View, d: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        println("  ".repeat(d) + v.javaClass.simpleName + " " + named(v) + (if (v is TextView) " '" + v.text + "'" else "") + (if (v.hasOnClickListeners()) " [click]" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    private fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

    private fun <T> find(activity: MainActivity, type: Class<T>): T? {
        fun look(fm: androidx.fragment.app.FragmentManager): T? =
            fm.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else look(it.childFragmentManager) }
        return look(activity.supportFragmentManager)
    }

    private fun cartScreen(activity: MainActivity): CartFragment? {
        fun look(fm: androidx.fragment.app.FragmentManager): CartFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? CartFragment ?: look(it.childFragmentManager) }
        return look(activity.supportFragmentManager)
    }

    /** Runs the main looper, its clock going on too (the home hands its cards over after 500 ms), until [done]. */
    private fun runUntil(done: () -> Boolean) = runMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private val coffee = server.catalogue.products.first { it.options.isNotEmpty() }
    private val names = listOf(coffee.name.ar, coffee.name.en)

    /**
     * Adds the coffee (it has options: the home card opens its page, the page's options sheet
     * adds it) and opens the cart tab; returns the cart screen once it shows the coffee.
     */
    private fun addTheCoffeeAndOpenTheCart(): CartFragment {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        val root = activity.window.decorView
        val size = coffee.options.first { it.required }.values[0]
        try {
            runUntil { shown(root) { it is TextView && it.text.toString() in names }.isNotEmpty() }
        } catch (e: AssertionError) { dump(root); throw e }
        clickable(shown(root) { it is TextView && it.text.toString() in names }.first()).performClick()
        fun page() = find(activity, com.elmerio.features.store.productDetails.ProductDetailsFragment::class.java)
        runUntil { page()?.view?.let { v -> shown(v) { it is TextView && it.text.toString() in names }.isNotEmpty() } == true }
        // The start's word sync (two seconds in) stores the words that the options sheet reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        runMainLooperUntil { (activity.generatedComponent() as ActivityComponentImpl).component.getLanguageWords().pages.cart["add_to_cart"] != null }
        page()!!.requireView().findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.performClick()
        fun sheet() = find(activity, com.elmerio.features.store.productOptions.ProductOptionSheetFragment::class.java)?.dialog?.window?.decorView
        fun sizeShown() = sheet()?.let { shown(it) { v -> v is TextView && v.text.toString() in listOf(size.name.ar, size.name.en) } }.orEmpty()
        runUntil { sizeShown().isNotEmpty() }
        clickable(sizeShown().first()).performClick()
        shown(sheet()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().performClick()
        runUntil { server.carts.allLines.any { it.productId == coffee.id } }
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.findViewById<View>(R.id.navigation_cart) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.findViewById<View>(R.id.navigation_cart)!!.performClick()
        try {
            runUntil { cartScreen(activity)?.view?.let { cart -> shown(cart) { it is TextView && it.text.toString() in names }.isNotEmpty() } == true }
        } catch (e: AssertionError) { dump(activity.window.decorView); throw e }
        return cartScreen(activity)!!
    }

    @Test
    fun aProductAddedFromItsPageIsShownInTheCartTab() {
        addTheCoffeeAndOpenTheCart()
    }

    @Test
    fun aQuantityRaisedInTheCartReachesTheServerAndTheCartShowsIt() {
        val cart = addTheCoffeeAndOpenTheCart().requireView()
        shown(cart) { named(it) == "increase_image_view" }.first().performClick()
        try {
            runUntil {
                server.carts.allLines.any { it.productId == coffee.id && it.quantity == 2 } &&
                    shown(cart) { it is TextView && named(it) == "counter_edit_text" && it.text.toString() == "2" }.isNotEmpty()
            }
        } catch (e: AssertionError) { dump(cart); println("=== lines " + server.carts.allLines.map { it.productId to it.quantity }); throw e }
    }

    @Test
    fun aCouponEnteredInTheCartReachesTheServerAndTheCartShowsIt() {
        val screen = addTheCoffeeAndOpenTheCart()
        val list = screen.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        fun entry() = shown(screen.requireView()) { named(it) == "section_coupon_et_coupon_entry" }.firstOrNull() as android.widget.EditText?
        runUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); entry() != null }
        entry()!!.setText("SAVE10")
        shown(screen.requireView()) { named(it) == "section_coupon_y_referral_code_input" }.first().performClick()
        try {
            runUntil { server.carts.allCoupons == listOf("SAVE10") && entry()?.let { it.text.toString() == "SAVE10" && !it.isEnabled } == true }
        } catch (e: AssertionError) { dump(screen.requireView()); throw e }
    }
}
