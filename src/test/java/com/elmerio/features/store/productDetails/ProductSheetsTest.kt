package com.elmerio.features.store.productDetails

import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import testing.allFragments
import testing.named
import testing.shown
import testing.callAs
import testing.dump
import testing.registerElsewhere
import testing.resumed
import testing.runMainLooperUntil
import testing.scrollDownUntil
import testing.shownText
import testing.signUp
import testing.tap
import testing.touch
import testing.card
import testing.scrolledIntoView
import testing.inSight

@RunWith(RobolectricTestRunner::class)
class ProductSheetsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** Starts the app as a signed-up customer (its token) and waits for the synced words. */
    private fun start(): Pair<MainActivity, String> {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "taster@store.test") } }
        runMainLooperUntil { !signedUp.isAlive }
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.cart["add_to_cart"] != null }
        return activity to runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
    }

    /** Opens [name]'s page from the home, once it holds the server's details, and scrolls its sections until [text] shows; that view. */
    private fun openAndFind(activity: MainActivity, name: String, text: String): View {
        val root = activity.window.decorView
        runMainLooperUntil { root.shownText(name) != null }
        root.shownText(name)!!.card().scrolledIntoView().touch()
        // The page shows the card's product at once and the server's details after its loads: it waits for those.
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.let { it.view?.shownText(name) != null && it.product.productId != null } == true }
        return find(activity.resumed<ProductDetailsFragment>()!!.requireView(), text)
    }

    /** Scrolls the product [page]'s sections until [text] shows; that view. */
    private fun find(page: View, text: String): View {
        val sections = page.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        try {
            runMainLooperUntil {
                val rows = sections.adapter?.itemCount ?: 0
                if (rows > 0) sections.scrollToPosition(row++ % rows)
                page.shownText(text) != null
            }
        } catch (e: AssertionError) { println(page.dump()); throw e }
        return page.shownText(text)!!
    }

    /**
     * The store's look (its schema's product page design) holds from the first start: the default
     * design lists the product's comments, each with its text, and its "see all" opens the sheet of
     * all of them, as the server lists them, where a like counts.
     */
    @Test
    fun allOfAProductsCommentsOpenInTheirSheet() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, token) = start()
        for (text in listOf("Lovely beans", "Fruity", "Smooth", "Bold")) callAs(server, token, "products/1/comments", """{"comment":"$text"}""")
        openAndFind(activity, server.catalogue.product(1).name.ar, "Bold")
        find(activity.resumed<ProductDetailsFragment>()!!.requireView(), "عرض الكل").tap()
        fun sheet() = activity.allFragments().filterIsInstance<AllCommentsSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        try {
            runMainLooperUntil { sheet()?.shownText("Bold") != null }
            scrollDownUntil(sheet()!!) { sheet()?.shownText("Lovely beans") != null }
            // A comment's like in the sheet reaches the server, and the sheet's list shows its count under the store's word.
            shown(sheet()!!) { named(it) == "cell_comment_view8" }.first().tap()
            runMainLooperUntil { sheet()?.shownText("مفيد (1)") != null }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); sheet()?.let { println(it.dump()) }; throw e }
    }

    /** The all-comments screen of a product (opened at its destination: no screen of the app links it) lists the product's comments from the server. */
    @Test
    fun theCommentsScreenListsAProductsComments() {
        val (activity, token) = start()
        for (text in listOf("Lovely beans", "Bold")) callAs(server, token, "products/1/comments", """{"comment":"$text"}""")
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.commentsFragment, androidx.core.os.bundleOf("contentId" to 1L, "isLatestSort" to true, "is_product" to true))
        fun screen() = activity.resumed<com.elmerio.features.store.allComments.AllCommentsFragment>()?.view
        runMainLooperUntil { screen()?.shownText("Lovely beans") != null && screen()?.shownText("Bold") != null }
    }

    /** Quick buy of a product with options: the options sheet's choice is a cart of its own on the server, whose payment page opens. */
    @Test
    fun aQuickBuyWithOptionsOpensThePaymentOfItsOwnCart() {
        val (activity, _) = start()
        val coffee = server.catalogue.product(1)
        val size = coffee.options.first { it.required }.values[1]
        openAndFind(activity, coffee.name.ar, coffee.name.ar)
        val quickBuy = activity.resumed<ProductDetailsFragment>()!!.requireView().findViewById<View>(R.id.fragment_product_details_btn_quick_buy)!!
        runMainLooperUntil { quickBuy.isShown }
        quickBuy.touch()
        fun sheet() = activity.allFragments().filterIsInstance<ProductOptionSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        runMainLooperUntil { sheet()?.shownText(size.name.ar) != null }
        sheet()!!.shownText(size.name.ar)!!.touch()
        shown(sheet()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        fun payment() = activity.allFragments().filterIsInstance<PaymentSheetFragment>().firstOrNull()?.arguments?.getString("payment_url")
        try {
            runMainLooperUntil { payment() != null }
        } catch (e: AssertionError) { println("=== " + server.carts.allLines.map { it.productId } + activity.allFragments().map { it.javaClass.simpleName + ":" + it.isResumed }); throw e }
        assert(payment()!!.contains("checkout/") && server.carts.allLines.single().let { it.productId == coffee.id && size.id in it.valueIds })
        // The payment page loads with the app's headers (the web view's stores are the app's).
        val page = activity.allFragments().filterIsInstance<PaymentSheetFragment>().first().binding!!.webView
        runMainLooperUntil { org.robolectric.Shadows.shadowOf(page).lastLoadedUrl == payment() }
        assert(org.robolectric.Shadows.shadowOf(page).lastAdditionalHttpHeaders["Authorization"]?.startsWith("Bearer ") == true)
        org.junit.Assert.assertEquals("SAR", org.robolectric.Shadows.shadowOf(page).lastAdditionalHttpHeaders["Currency"])
    }

    /** A product's tags past the ten its header shows open in the tags sheet, whose tag lists the products that carry it. */
    @Test
    fun aProductsTagsOpenInTheirSheetWhoseTagListsItsProducts() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        val coffee = server.catalogue.product(1)
        openAndFind(activity, coffee.name.ar, coffee.name.ar)
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        // A row still shown by the list's change animation takes no tap: it is tapped until the sheet opens.
        fun opened() = activity.allFragments().filterIsInstance<ProductTagsBottomSheetFragment>().firstOrNull()
        runMainLooperUntil {
            if (opened() == null) page.findViewById<View>(R.id.section_product_info_compat1)?.takeIf { it.isShown }?.touch()
            opened() != null
        }
        fun sheet() = opened()?.dialog?.window?.decorView
        try {
            runMainLooperUntil { sheet()?.shownText(coffee.tags.last().ar) != null }
        } catch (e: AssertionError) { println(page.dump()); sheet()?.let { println(it.dump()) }; throw e }
        sheet()!!.shownText(coffee.tags.last().ar)!!.tap()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.productCardAdapter?.products?.map { it.name } == listOf(coffee.name.ar) }
    }

    /** The coffee's header bound again (as when scrolled back to): its tags keep the one spacing between them. */
    @Test
    fun aProductsHeaderBoundAgainKeepsOneSpacingBetweenItsTags() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        val coffee = server.catalogue.product(1)
        openAndFind(activity, coffee.name.ar, coffee.tags.first().ar)
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        val tags = page.findViewById<RecyclerView>(R.id.section_product_info_view4)!!
        val sections = page.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        val header = sections.findContainingViewHolder(tags)!!
        @Suppress("UNCHECKED_CAST")
        (sections.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(header, header.bindingAdapterPosition)
        org.junit.Assert.assertEquals(1, tags.itemDecorationCount)
    }

    /** A product's custom-field section, listed on its page, opens its fields in their sheet. */
    @Test
    fun aProductsCustomFieldsOpenInTheirSheet() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        val coffee = server.catalogue.product(1)
        val section = server.catalogue.customFields[1L]!!.first()
        openAndFind(activity, coffee.name.ar, section.name.ar)
        find(activity.resumed<ProductDetailsFragment>()!!.requireView(), "المزيد").tap()
        fun sheet() = activity.allFragments().filterIsInstance<CustomFieldsSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        try {
            runMainLooperUntil { sheet()?.shownText(section.fields.first().second) != null }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); sheet()?.let { println(it.dump()) }; throw e }
    }

    /** A product's page lists its related products (the server's, of its category), and one opens its own page. */
    @Test
    fun aRelatedProductOpensItsPage() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        val other = server.catalogue.product(2)
        openAndFind(activity, server.catalogue.product(1).name.ar, other.name.ar).tap()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.product?.productId == other.id }
    }

    /** Another customer's comment on a product's page: its report button's sheet reports it to the server, and the server's message shows. */
    @Test
    fun aCommentReportedOnTheProductPageReachesTheServer() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        reportTheCriticsComment(activity)
        fun sheet() = activity.allFragments().filterIsInstance<ReportCommentSheetFragment>().firstOrNull()
        runMainLooperUntil { sheet()?.binding != null }
        shown((sheet()!!.binding as app.databinding.SheetFragmentReportCommentBinding).btnReport) { it.hasOnClickListeners() }.first().touch()
        runMainLooperUntil { server.products.reports[server.products.comments.single().id]?.size == 1 }
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("The comment was reported") != null } }
    }

    /** A guest's report of a comment on the product page opens the login (the store's screen, the page not being of the digital-cards design). */
    @Test
    fun aGuestsReportOfACommentOpensTheLogin() {
        server.catalogue.productDetailsType = "DefaultDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        reportTheCriticsComment(activity)
        runMainLooperUntil { activity.resumed<HostLoginFragment>() != null }
        assertTrue(activity.allFragments().none { it is ReportCommentSheetFragment })
    }

    /**
     * A customer's like of another's comment on the product page turns its button to liked: the page
     * keeps the liked comment's id; the sheet of all the comments then counts that one like.
     */
    @Test
    fun aCommentLikedOnTheProductPageShowsLiked() {
        server.catalogue.productDetailsType = "DefaultDesign"
        server.catalogue.visitorCanComment = true
        val (activity, _) = start()
        val critic = registerElsewhere(server, "critic@store.test")
        for (text in listOf("Sour", "Thin", "Flat", "Too bitter")) callAs(server, critic, "products/1/comments", """{"comment":"$text"}""")
        openAndFind(activity, server.catalogue.product(1).name.ar, "Too bitter")
        fun like() = shown(activity.resumed<ProductDetailsFragment>()!!.requireView()) { named(it) == "cell_comment_view8" }.firstOrNull() as com.elmerio.views.widgets.ElmerioTextWithIconView?
        like()!!.tap()
        runMainLooperUntil { like()?.icon == "\uf206" && like()?.title == "مفيد (1)" }
        find(activity.resumed<ProductDetailsFragment>()!!.requireView(), "عرض الكل").tap()
        fun sheet() = activity.allFragments().filterIsInstance<AllCommentsSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        try {
            runMainLooperUntil { sheet()?.shownText("Too bitter") != null && sheet()?.shownText("مفيد (1)") != null }
        } catch (e: AssertionError) { sheet()?.let { println(it.dump()) }; throw e }
    }

    /** Another customer's comment "Too bitter" on product 1, whose report icon [activity] taps on the product's page. */
    private fun reportTheCriticsComment(activity: MainActivity) {
        callAs(server, registerElsewhere(server, "critic@store.test"), "products/1/comments", """{"comment":"Too bitter"}""")
        openAndFind(activity, server.catalogue.product(1).name.ar, "Too bitter")
        val sections = activity.resumed<ProductDetailsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        inSight(sections) { shown(sections) { named(it) == "cell_comment_icons" }.firstOrNull() }.touch()
    }

    /** A comment written in the product page's comment row reaches the server as the customer's, and its answer's message shows. */
    @Test
    fun aCommentWrittenOnTheProductPageReachesTheServer() {
        server.catalogue.productDetailsType = "DefaultDesign"
        server.catalogue.visitorCanComment = true
        val (activity, _) = start()
        openAndFind(activity, server.catalogue.product(1).name.ar, server.catalogue.product(1).name.ar)
        val sections = activity.resumed<ProductDetailsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        fun cell() = shown(sections) { it is com.elmerio.views.SendCommentCell }.firstOrNull() as com.elmerio.views.SendCommentCell?
        var row = 0
        runMainLooperUntil { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(row++ % it) }; cell() != null }
        cell()!!.binding.commentEdit.setText("Rich and sweet")
        inSight(sections) { cell()?.binding?.sendIcon }.touch()
        runMainLooperUntil { server.products.comments.any { it.productId == 1L && it.content == "Rich and sweet" } }
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("Your comment was added") != null } }
    }

    /** The store's installment plan shows under a product's price and its row opens the installments sheet. */
    @Test
    fun anInstallmentPlanOpensItsSheet() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        val coffee = server.catalogue.product(1)
        openAndFind(activity, coffee.name.ar, "4 دفعات مع tabby")
        val sections = activity.resumed<ProductDetailsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        inSight(sections) { sections.shownText("4 دفعات مع tabby") }.touch()
        fun sheet() = activity.allFragments().filterIsInstance<InstallmentsBottomSheetFragment>().firstOrNull { it.isResumed }
        runMainLooperUntil { sheet()?.binding != null }
        // Its page is the plan's for the product, from the keys the row passes.
        val page = sheet()!!.binding!!.installmentsWebView
        runMainLooperUntil { org.robolectric.Shadows.shadowOf(page).lastLoadedUrl?.endsWith("${coffee.id}/services/tabby/details") == true }
    }

    /** An out-of-stock product of a store that offers notify-me: the page's notify button opens the sheet, whose request reaches the server. */
    @Test
    fun aNotifyMeRequestForAnOutOfStockProductReachesTheServer() {
        server.catalogue.availabilityNotify = true
        val (activity, _) = start()
        val dates = server.catalogue.product(5)
        openAndFind(activity, dates.name.ar, dates.name.ar)
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        runMainLooperUntil { page.findViewById<View>(R.id.btnNotifyAvailability)?.isShown == true }
        page.findViewById<View>(R.id.btnNotifyAvailability)!!.performClick()
        fun sheet() = activity.allFragments().filterIsInstance<NotifyMeSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        runMainLooperUntil { sheet()?.binding != null }
        val form = sheet()!!.binding!!
        form.etEmail.viewBinding!!.edtEmail.setText("taster@store.test")
        form.etPhoneNumber.countryPicker.setCountryForNameCode("SA")
        form.etPhoneNumber.viewBinding!!.tfPhoneEt.setText("501234567")
        form.btnSubmit.performClick()
        runMainLooperUntil { server.products.contactRequests.any { it["product_ids"].toString() == "[5]" && it["email"].asString == "taster@store.test" } }
    }
    /**
     * A video in the description goes full screen: the description's web view hands its custom view
     * over (onShowCustomView, as the engine does on the video's full-screen button; Robolectric's web
     * view plays no page), and the page shows that view on its sheet.
     */
    @Test
    fun theDescriptionsFullScreenVideoShowsOnItsSheet() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val (activity, _) = start()
        val name = server.catalogue.products.first().name.ar
        openAndFind(activity, name, name)
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        fun webViews(v: View): List<android.webkit.WebView> = if (v is android.webkit.WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        fun description() = webViews(page).firstOrNull { org.robolectric.Shadows.shadowOf(it).webChromeClient != null }
        val sections = page.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        runMainLooperUntil { sections.scrollToPosition(row++ % sections.adapter!!.itemCount); description() != null }
        val video = View(activity)
        org.robolectric.Shadows.shadowOf(description()!!).webChromeClient!!.onShowCustomView(video) {}
        fun sheet() = activity.resumed<com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment>()
        runMainLooperUntil { sheet()?.binding?.flContainer?.getChildAt(0) === video && video.isShown }
    }

    /** The product group's sheet, opened at its destination (no code of the app builds its openers), lists the products of the group given to it. */
    @Test
    fun theProductGroupSheetListsItsProducts() {
        val (activity, _) = start()
        val group = arrayListOf(com.elmerio.models.Product(id = 1, name = "قهوة إثيوبية"), com.elmerio.models.Product(id = 3, name = "قمع تقطير"))
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.productGroupSheetFragment, androidx.core.os.bundleOf("consisted_products" to group))
        fun sheet() = activity.resumed<com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment>()?.binding?.recyclerView
        runMainLooperUntil { sheet()?.shownText("قهوة إثيوبية") != null && sheet()?.shownText("قمع تقطير") != null }
    }
}
