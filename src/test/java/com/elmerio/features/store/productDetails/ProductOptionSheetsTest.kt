package com.elmerio.features.store.productDetails

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.allFragments
import testing.callAs
import testing.startSignedUp
import testing.dump
import testing.inSight
import testing.named
import testing.pickTheDollarOnTheAccountTab
import testing.resumed
import testing.runMainLooperUntil
import testing.shown
import testing.shownText
import testing.tap
import testing.touch

@RunWith(RobolectricTestRunner::class)
class ProductOptionSheetsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** The shown sheet of type [T]'s window, null while there is none. */
    private inline fun <reified T : DialogFragment> MainActivity.sheet(): View? =
        allFragments().filterIsInstance<T>().firstOrNull { it.isResumed }?.dialog?.window?.decorView

    /** Starts the app (doing [first] once the home shows), opens [product]'s page from the home once the words are synced and taps its add-to-cart: the options sheet. */
    private fun openItsOptions(product: storeserver.Product, first: (MainActivity) -> Unit = {}): MainActivity {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        first(activity)
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.cart["add_to_cart"] != null && activity.window.decorView.shownText(product.name.ar) != null }
        activity.window.decorView.shownText(product.name.ar)!!.tap()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.product?.productId == product.id }
        activity.resumed<ProductDetailsFragment>()!!.requireView().findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.touch()
        runMainLooperUntil { activity.sheet<ProductOptionSheetFragment>()?.shownText(product.options.first().values.first().name.ar) != null }
        return activity
    }

    /** An option of more than five values is picked in a sheet of its own: the pick reaches the cart line. */
    @Test
    fun anOptionOfManyValuesPickedInItsSheetReachesTheCartLine() {
        val coffee = server.catalogue.product(2)
        coffee.options = coffee.options + server.catalogue.papers
        val size = coffee.options.first().values[0]
        val paper = server.catalogue.papers.values[3]
        val activity = openItsOptions(coffee)
        activity.sheet<ProductOptionSheetFragment>()!!.shownText(size.name.ar)!!.touch()
        activity.sheet<ProductOptionSheetFragment>()!!.shownText("اختر")!!.tap()
        try {
            runMainLooperUntil { activity.sheet<SelectOptionBottomSheetFragment>()?.shownText(paper.name.ar) != null }
        } catch (e: AssertionError) { println(activity.sheet<ProductOptionSheetFragment>()!!.dump()); throw e }
        activity.sheet<SelectOptionBottomSheetFragment>()!!.shownText(paper.name.ar)!!.tap()
        (activity.resumed<SelectOptionBottomSheetFragment>()!!.binding as app.databinding.SheetFragmentSelectOptionBinding).buttonView.performClick()
        runMainLooperUntil { activity.sheet<SelectOptionBottomSheetFragment>() == null }
        shown(activity.sheet<ProductOptionSheetFragment>()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        // Until the app has the answer too (the sheet closes on it), so that none of it comes after the test.
        try {
            runMainLooperUntil { server.carts.allLines.any { it.productId == coffee.id && it.valueIds == listOf(size.id, paper.id) } && activity.sheet<ProductOptionSheetFragment>() == null }
        } catch (e: AssertionError) { println("=== lines " + server.carts.allLines.map { it.productId to it.valueIds }); throw e }
    }

    /** A colour option: its row opens the colour sheet under the option's name; the colour picked there reaches the cart line. */
    @Test
    fun aColourPickedInTheColourSheetReachesTheCartLine() {
        val coffee = server.catalogue.product(2)
        val colour = server.catalogue.colour
        coffee.options = coffee.options + colour
        val activity = openItsOptions(coffee)
        activity.sheet<ProductOptionSheetFragment>()!!.shownText(coffee.options.first().values.first().name.ar)!!.touch()
        // The colour row reads the option's name; once picked, its swatch shows the colour. It is the list's last row,
        // at its lower edge, so it is scrolled into sight as a user does before reading it.
        fun row() = inSight(shown(activity.sheet<ProductOptionSheetFragment>()!!) { it is androidx.recyclerview.widget.RecyclerView }.first() as androidx.recyclerview.widget.RecyclerView) {
            shown(activity.sheet<ProductOptionSheetFragment>()!!) { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) is app.databinding.SectionColorPickerBinding }.singleOrNull()
        }
        row().shownText(colour.name.ar)!!.tap()
        runMainLooperUntil { activity.sheet<SelectColorBottomSheetFragment>()?.shownText(colour.name.ar) != null }
        val picker = activity.resumed<SelectColorBottomSheetFragment>()!!.binding as app.databinding.SheetFragmentColorSelectionBinding
        picker.etHexaColor.setText("#FF0000")
        picker.selectButton.performClick()
        runMainLooperUntil { activity.sheet<SelectColorBottomSheetFragment>() == null }
        val swatch = (androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row()) as app.databinding.SectionColorPickerBinding).swatch
        runMainLooperUntil { swatch.isShown && (swatch.background as? android.graphics.drawable.ColorDrawable)?.color == android.graphics.Color.RED }
        shown(activity.sheet<ProductOptionSheetFragment>()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        try {
            runMainLooperUntil { server.carts.allLines.any { it.productId == coffee.id && it.texts[colour.id]?.endsWith("FF0000") == true } && activity.sheet<ProductOptionSheetFragment>() == null }
        } catch (e: AssertionError) { println("=== texts " + server.carts.allLines.map { it.texts }); throw e }
    }

    /** US Dollar picked on the Account tab: the coffee's options sheet writes its sizes' extras in dollars (25 riyals at 3.75 a dollar) with the dollar's sign ("+" in its embedding marks). */
    @Test
    fun theOptionsExtrasAfterACurrencySwitchReadTheNewCurrencysSign() {
        val coffee = server.catalogue.product(2)
        val activity = openItsOptions(coffee) { it.pickTheDollarOnTheAccountTab().selectedItemId = R.id.navigation_home }
        try {
            runMainLooperUntil { activity.sheet<ProductOptionSheetFragment>()?.shownText("\u202B+\u202C 6.67 $") != null }
        } catch (e: AssertionError) { println(activity.sheet<ProductOptionSheetFragment>()?.dump()); throw e }
    }

    /** A required option (the coffee's size) left unpicked: the add reaches the server, whose refusal shows; the cart stays empty. */
    @Test
    fun anAddWithARequiredOptionUnpickedShowsTheServersRefusal() {
        val coffee = server.catalogue.product(2)
        val size = coffee.options.first { it.required }
        val activity = openItsOptions(coffee)
        shown(activity.sheet<ProductOptionSheetFragment>()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("Choose a ${size.name.en}") != null } }
        org.junit.Assert.assertTrue(server.carts.allLines.isEmpty())
    }

    /** [product] added with its first size (and [typed] in its text option), from its page; the cart tab opened: the cart screen, once it lists the line. */
    private fun addAndOpenTheCart(product: storeserver.Product, typed: String? = null): MainActivity {
        val activity = openItsOptions(product)
        activity.sheet<ProductOptionSheetFragment>()!!.shownText(product.options.first().values.first().name.ar)!!.touch()
        typed?.let { (shown(activity.sheet<ProductOptionSheetFragment>()!!) { v -> v is android.widget.EditText }.single() as android.widget.EditText).setText(it) }
        shown(activity.sheet<ProductOptionSheetFragment>()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        runMainLooperUntil { server.carts.allLines.any { it.productId == product.id } && activity.sheet<ProductOptionSheetFragment>() == null }
        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { activity.findViewById<View>(R.id.navigation_cart) != null }
        activity.findViewById<View>(R.id.navigation_cart)!!.performClick()
        runMainLooperUntil { activity.resumed<CartFragment>()?.view?.shownText(product.name.ar) != null }
        return activity
    }

    /** A product with a text option: the text typed in its options sheet shows on its cart line. */
    @Test
    fun aTextTypedInTheOptionsSheetShowsOnTheCartLine() {
        val coffee = server.catalogue.product(2)
        coffee.options = coffee.options + server.catalogue.engraving
        val activity = addAndOpenTheCart(coffee, "For Sami")
        try {
            runMainLooperUntil { line(activity)?.itemView?.shownText("For Sami") != null }
        } catch (e: AssertionError) { println("=== texts " + server.carts.allLines.map { it.texts }); line(activity)?.let { println(it.itemView.dump()) }; throw e }
    }

    /** The cart screen's row of its first line. */
    private fun line(activity: MainActivity): app.cart2.ProductOptionsViewHolder? {
        val list = activity.resumed<CartFragment>()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.cart_recycler_view)!!
        return (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.findViewHolderForAdapterPosition(it) as? app.cart2.ProductOptionsViewHolder }
    }

    /** A product whose cart line takes a note: the note written in the cart row's note sheet reaches the line on the server. */
    @Test
    fun aNoteWrittenOnACartLineReachesTheServer() {
        val coffee = server.catalogue.product(2)
        server.catalogue.notedProductIds = listOf(coffee.id)
        val activity = addAndOpenTheCart(coffee)
        runMainLooperUntil { line(activity)?.binding?.tvWriteNote?.isShown == true }
        line(activity)!!.binding.tvWriteNote.performClick()
        fun sheet() = activity.resumed<WriteNoteSheetFragment>()?.binding as bindings.SheetFragmentWriteNoteBinding?
        runMainLooperUntil { sheet() != null }
        sheet()!!.etNote.setText("Grind it for a moka pot")
        sheet()!!.btnSendNote.performClick()
        runMainLooperUntil { server.carts.allLines.single().note == "Grind it for a moka pot" }
    }

    /** A store that takes quick orders: a guest opens the quick order sheet from the product page's row; the activity and the sheet's form. */
    private fun openTheQuickOrder(): Pair<MainActivity, app.databinding.SheetFragmentQuickOrderBinding> {
        server.catalogue.quickCheckout = true
        val coffee = server.catalogue.product(1)
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.window.decorView.shownText(coffee.name.ar) != null }
        activity.window.decorView.shownText(coffee.name.ar)!!.tap()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.product?.productId == coffee.id }
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        val sections = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        runMainLooperUntil { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(row++ % it) }; page.shownText("اطلب الآن") != null }
        // The row's button (the title and the button's text are the store's quick order settings).
        (0 until sections.adapter!!.itemCount).firstNotNullOf { sections.findViewHolderForAdapterPosition(it) as? app.ui.checkout.CheckoutViewHolder }.binding.btnQuickCheckout.performClick()
        fun sheet() = activity.resumed<QuickOrderSheetFragment>()?.binding
        runMainLooperUntil { sheet() != null }
        return activity to sheet()!!
    }

    /** A guest's quick order from the product page's row reaches the server with the product; on the server's answer the sheet closes. */
    @Test
    fun aGuestsQuickOrderReachesTheServerAndItsSheetCloses() {
        val (activity, form) = openTheQuickOrder()
        form.nameInput.setText("Guest taster")
        form.phoneInput.countryPicker.setCountryForNameCode("SA")
        form.phoneInput.viewBinding!!.tfPhoneEt.setText("501234567")
        form.cbTerms.isChecked = true
        form.btnSubmit.performClick()
        runMainLooperUntil { server.products.contactRequests.any { it["product_ids"].toString() == "[1]" && it["full_name"].asString == "Guest taster" } }
        runMainLooperUntil { activity.allFragments().none { it is QuickOrderSheetFragment } }
    }

    /** A quick order whose mobile is no number: the sheet's check stops it, and the activity shows the store's word for it. */
    @Test
    fun aQuickOrderWithAWrongMobileShowsTheStoresWordAndSendsNothing() {
        val (activity, form) = openTheQuickOrder()
        form.nameInput.setText("Guest taster")
        form.phoneInput.countryPicker.setCountryForNameCode("SA")
        form.phoneInput.viewBinding!!.tfPhoneEt.setText("123")
        form.cbTerms.isChecked = true
        form.btnSubmit.performClick()
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("رقم الجوال غير صحيح") != null } }
        org.junit.Assert.assertTrue(server.products.contactRequests.isEmpty())
    }

    /** A cart line's product under a bank card's offer: the row's offer opens the special offers sheet, listing that offer. */
    @Test
    fun aCartLinesBankOfferOpensTheSpecialOffersSheet() {
        server.catalogue.bankOffered = true
        val activity = addAndOpenTheCart(server.catalogue.product(2))
        runMainLooperUntil { line(activity)?.binding?.layoutSpecialOffer?.isShown == true }
        line(activity)!!.binding.layoutSpecialOffer.performClick()
        try {
            runMainLooperUntil { activity.sheet<SpecialOfferSheetFragment>()?.shownText(server.catalogue.bankOffer.name.ar) != null }
        } catch (e: AssertionError) { activity.sheet<SpecialOfferSheetFragment>()?.let { println(it.dump()) }; throw e }
    }

    /** An ordered product of more than two options: its order row's details button opens the options sheet, listing each chosen value. */
    @Test
    fun anOrderedProductsOptionsOpenInTheirSheet() {
        val coffee = server.catalogue.product(1)
        coffee.options = coffee.options + server.catalogue.papers
        val chosen = coffee.options.map { it.values.last() }
        val activity = startSignedUp(server, "taster@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "cart/submit", """{"action":"add","product_id":1,"quantity":1,"options":${chosen.map { it.id }}}""")
        callAs(server, token, "cart/submit", Regex("\"cartId\":(\\d+)").find(callAs(server, token, "cart/data"))!!.groupValues[1])
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.orders["details"] != null }
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.ordersFragment)
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.orders.OrdersFragment>()?.view?.shownText(": 100001") != null }
        activity.resumed<com.elmerio.features.store.orders.OrdersFragment>()!!.view!!.shownText(": 100001")!!.tap()
        fun row() = activity.resumed<com.elmerio.features.store.orderDetails.OrderDetailsFragment>()?.view?.let { shown(it) { v -> v is app.orders.ui.OrderProductView }.firstOrNull() as app.orders.ui.OrderProductView? }
        runMainLooperUntil { row()?.binding?.showProductDetails?.isShown == true }
        row()!!.binding.showProductDetails.performClick()
        fun sheet() = activity.sheet<com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment>()
        try {
            runMainLooperUntil { chosen.all { sheet()?.shownText(it.name.ar) != null } }
        } catch (e: AssertionError) { sheet()?.let { println(it.dump()) }; throw e }
    }
}
