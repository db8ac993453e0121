package com.elmerio.features.store.productDetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import testing.allFragments
import testing.runMainLooperUntil
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun shown(root: View, wanted: (View) -> Boolean): List<View> {
        if (root.visibility != View.VISIBLE) return emptyList()
        val here = if (wanted(root)) listOf(root) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { shown(root.getChildAt(it), wanted) } else emptyList()
    }

    private fun named(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""

    /** Prints the shown views (class, id name, text, [click]) when a wait fails. */
    private fun dump(v: View, d: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        println("  ".repeat(d) + v.javaClass.simpleName + " " + named(v) + (if (v is TextView) " '" + v.text + "'" else "") + (if (v.hasOnClickListeners()) " [click]" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    private fun page(activity: MainActivity): ProductDetailsFragment? {
        fun look(fm: androidx.fragment.app.FragmentManager): ProductDetailsFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? ProductDetailsFragment ?: look(it.childFragmentManager) }
        return look(activity.supportFragmentManager)
    }

    /** Runs the main looper, its clock going on too (the home hands its cards over after 500 ms), until [done]. */
    private fun runUntil(done: () -> Boolean) = runMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun openFromHome(activity: MainActivity, wanted: (String) -> Boolean): String {
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val root = activity.window.decorView
        fun isCard(v: View) = v is TextView && wanted(v.text.toString())
        try {
            runUntil { shown(root, ::isCard).isNotEmpty() }
        } catch (e: AssertionError) { dump(root); throw e }
        var card = shown(root, ::isCard).first()
        val name = (card as TextView).text.toString()
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        try {
            runUntil { page(activity)?.view?.let { v -> shown(v) { it is TextView && it.text == name }.isNotEmpty() } == true }
        } catch (e: AssertionError) { dump(root); throw e }
        return name
    }

    @Test
    fun aProductOpenedFromTheHomeShowsTheServersProduct() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val names = server.catalogue.products.flatMap { listOf(it.name.ar, it.name.en) }
        openFromHome(activity) { it in names }
    }

    private fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)

    @Test
    fun optionsChosenOnTheProductPageReachTheCart() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val coffee = server.catalogue.products.first { it.options.size > 1 }
        val size = coffee.options.first { it.required }.values[1]
        openFromHome(activity) { it == coffee.name.ar || it == coffee.name.en }
        // The customer reads the page a few seconds: the start's word sync (two seconds in) stores
        // the words that the options sheet reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.cart["add_to_cart"] != null }
        val page = page(activity)!!
        page.requireView().findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.performClick()
        fun sheet() = page.childFragmentManager.fragments.filterIsInstance<com.elmerio.features.store.productOptions.ProductOptionSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        fun sizeShown() = sheet()?.let { shown(it) { v -> v is TextView && v.text.toString().let { t -> t == size.name.ar || t == size.name.en } } }.orEmpty()
        try {
            runUntil { sizeShown().isNotEmpty() }
        } catch (e: AssertionError) { dump(activity.window.decorView); sheet()?.let { dump(it) }; throw e }
        clickable(sizeShown().first()).performClick()
        shown(sheet()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().performClick()
        try {
            runUntil { server.carts.allLines.any { it.productId == coffee.id && size.id in it.valueIds } }
        } catch (e: AssertionError) { sheet()?.let { dump(it) }; println("=== lines " + server.carts.allLines.map { it.productId to it.valueIds }); throw e }
    }

    @Test
    fun aProductWithoutOptionsAddedFromItsPageReachesTheServerAndTheCartCount() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dripper = server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 }
        openFromHome(activity) { it == dripper.name.ar || it == dripper.name.en }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        page(activity)!!.requireView().findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.performClick()
        // The page hands the product to the store host, which adds it and counts the cart.
        val host = activity.allFragments().filterIsInstance<RalbeZaFragment>().first()
        runUntil { server.carts.allLines.any { it.productId == dripper.id } && runBlocking { host.viewModel.cartItemsCount.first() } == 1 }
    }
}
