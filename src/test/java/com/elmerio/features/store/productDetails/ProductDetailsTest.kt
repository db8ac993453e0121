package com.elmerio.features.store.productDetails

import android.graphics.Rect
import android.view.View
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
import testing.runMainLooperInLongerStepsUntil
import testing.dump
import testing.named
import testing.shown
import testing.tap
import testing.touch
import testing.card
import testing.scrolledIntoView
import testing.inSight
import testing.shownText
import testing.resumed
import testing.pickTheDollarOnTheAccountTab
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView
import com.like.LikeButton
import testing.callAs
import testing.startSignedUp
import testing.storeTheProfile

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun page(activity: MainActivity) = activity.allFragments().filterIsInstance<ProductDetailsFragment>().firstOrNull()

    /** Runs the main looper until [done], [sections] scrolled one row further each step (from its top again at its end), so each row is bound in turn. */
    private fun scrollUntil(sections: RecyclerView, done: () -> Boolean) {
        var at = 0
        runMainLooperUntil { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(at++ % it) }; done() }
    }

    private fun openFromHome(activity: MainActivity, wanted: (String) -> Boolean): String {
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        val root = activity.window.decorView
        fun isCard(v: View) = v is TextView && wanted(v.text.toString())
        try {
            runMainLooperInLongerStepsUntil { shown(root, ::isCard).isNotEmpty() }
        } catch (e: AssertionError) { println(root.dump()); throw e }
        val title = shown(root, ::isCard).first() as TextView
        val name = title.text.toString()
        // A finger on the card's centre.
        title.card().scrolledIntoView().touch()
        try {
            runMainLooperInLongerStepsUntil { page(activity)?.view?.let { v -> shown(v) { it is TextView && it.text == name }.isNotEmpty() } == true }
        } catch (e: AssertionError) { println(root.dump()); throw e }
        return name
    }

    /** The app started against the stand-in, one of its products opened from the home (openFromHome). */
    private fun startAtAProductFromHome(): MainActivity {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val names = server.catalogue.products.flatMap { listOf(it.name.ar, it.name.en) }
        openFromHome(activity) { it in names }
        return activity
    }

    @Test
    fun aProductOpenedFromTheHomeShowsTheServersProduct() {
        startAtAProductFromHome()
    }

    /** The default design's page: the product's name, its price and the page's add button each have a place of their own on the screen. */
    @Test
    fun aProductsNamePriceAndAddButtonStandApartOnItsPage() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val view = page(startAtAProductFromHome())!!.requireView()
        val sections = view.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        fun header() = (0 until (sections.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { sections.findViewHolderForAdapterPosition(it)?.itemView?.takeIf { v -> v.findViewById<View>(R.id.section_product_info_view13) != null } }
        runMainLooperUntil { header()?.findViewById<TextView>(R.id.section_product_info_view9)?.let { it.isShown && it.text.isNotEmpty() } == true }
        val row: View = header()!!
        val views = listOf(row.findViewById<View>(R.id.section_product_info_view13)!!, row.findViewById<View>(R.id.section_product_info_view9)!!, view.findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!)
        val places = views.map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assert(places.none { it.isEmpty }) { places.toString() }
        for (i in places.indices) for (j in i + 1 until places.size) assert(!Rect.intersects(places[i], places[j])) { places.toString() }
    }

    /** Signed up as the app signs up (the token only), a product liked on its page is the customer's: after the Account tab, the page shown again reads it liked. */
    @Test
    fun aProductLikedOnItsPageJustAfterASignUpStaysLiked() {
        val activity = testing.startSignedUp(server, "pageliker@store.test")
        val names = server.catalogue.products.flatMap { listOf(it.name.ar, it.name.en) }
        openFromHome(activity) { it in names }
        fun likes() = shown(page(activity)!!.view!!) { it is com.like.LikeButton }.map { it as com.like.LikeButton }
        likes().first().touch()
        runMainLooperUntil { runBlocking { activity.likedProductsDataStore.observeLikedIdsFlow().first() }.isNotEmpty() }

        val tabs = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)!!
        tabs.selectedItemId = R.id.navigation_account
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.settings.SettingsFragment>() != null && runBlocking { activity.preferencesRepository.userFlow.first() } != null }
        tabs.selectedItemId = R.id.navigation_home
        runMainLooperUntil { page(activity)?.isResumed == true && likes().isNotEmpty() && likes().all { it.isLiked } }
    }

    /** A guest's heart on a product's page opens the login in the tab: a known customer's phone and code sign them in, the login goes, and the page shows again. */
    @Test
    fun aGuestsHeartOnAProductPageLogsInAndComesBackToThePage() {
        runBlocking {
            val auth = retrofit2.Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(app.services.AuthService::class.java)
            auth.resendCode(hashMapOf("phone" to "505550022"))
            auth.register(hashMapOf("phone" to "505550022", "code" to StoreServer.lastCodeFor("505550022"), "first_name" to "Rana", "verified_by" to "phone"))
        }
        val activity = startAtAProductFromHome()
        shown(page(activity)!!.view!!) { it is LikeButton }.first().touch()
        fun login() = activity.resumed<com.elmerio.features.authentication.hostLogin.HostLoginFragment>()
        fun screen() = login()?.navHostFragment?.childFragmentManager?.primaryNavigationFragment
        runMainLooperUntil { screen() is com.elmerio.features.authentication.login.LoginFragment }
        (screen() as com.elmerio.features.authentication.login.LoginFragment).binding!!.run {
            phoneView.viewBinding!!.tfPhoneEt.setText("505550022")
            chbConditionAgreement.isChecked = true
            clLoginBtn.performClick()
        }
        runMainLooperUntil { screen() is com.elmerio.features.authentication.verification.VerificationFragment }
        (screen() as com.elmerio.features.authentication.verification.VerificationFragment).binding!!.run {
            pinView.setText(StoreServer.lastCodeFor("505550022"))
            btnVerify.performClick()
        }
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.authentication.hostLogin.HostLoginFragment } && page(activity)?.isResumed == true }
        org.junit.Assert.assertTrue(runBlocking { activity.preferencesRepository.isLoggedInFlow.first() })
    }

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
        runMainLooperUntil { component.getLanguageWords().pages.cart["add_to_cart"] != null && page(activity)!!.product.productId == coffee.id }
        val page = page(activity)!!
        page.requireView().findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.touch()
        fun sheet() = page.childFragmentManager.fragments.filterIsInstance<com.elmerio.features.store.productOptions.ProductOptionSheetFragment>().firstOrNull()?.dialog?.window?.decorView
        fun sizeShown() = sheet()?.let { shown(it) { v -> v is TextView && v.text.toString().let { t -> t == size.name.ar || t == size.name.en } } }.orEmpty()
        try {
            runMainLooperInLongerStepsUntil { sizeShown().isNotEmpty() }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); sheet()?.let { println(it.dump()) }; throw e }
        sizeShown().first().touch()
        shown(sheet()!!) { named(it) == "elmerioButtonActual" && it.hasOnClickListeners() }.first().touch()
        try {
            runMainLooperInLongerStepsUntil { server.carts.allLines.any { it.productId == coffee.id && size.id in it.valueIds } }
        } catch (e: AssertionError) { sheet()?.let { println(it.dump()) }; println("=== lines " + server.carts.allLines.map { it.productId to it.valueIds }); throw e }
        // The app's answer (its success toast) comes before the test ends, not in the next test's start.
        runMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("MessagesDialog") != null }
    }

    /** A product without options, two of it asked for on its page's stepper (the default design's): the server's line holds two, and the cart counts two. */
    @Test
    fun aProductWithoutOptionsAddedFromItsPageReachesTheServerAndTheCartCount() =
        addTwoFromItsPage(server.catalogue.products.first { it.options.isEmpty() && it.stock > 1 })

    /** The kettle (three in stock, no limit per customer): its stepper's plus takes it to two, which reach the server and the cart count. */
    @Test
    fun aProductOfSeveralInStockWithoutALimitPerCustomerIsAddedTwiceFromItsStepper() =
        addTwoFromItsPage(server.catalogue.products.first { it.options.isEmpty() && it.stock in 2..9 && it.maxPerCustomer == null })

    /** [product] opened from the home in the default design; its stepper's plus (once it may be tapped) and the page's add. */
    private fun addTwoFromItsPage(product: storeserver.Product) {
        server.catalogue.productDetailsType = "DefaultDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFromHome(activity) { it == product.name.ar || it == product.name.en }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val view = page(activity)!!.requireView()
        fun plus() = shown(view) { it is com.elmerio.views.QuantityItemView }.firstOrNull()?.let { stepper -> shown(stepper) { named(it) == "increase_image_view" }.firstOrNull() }
        val sections = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        runMainLooperUntil { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(row++ % it) }; plus()?.isEnabled == true }
        inSight(sections, ::plus).touch()
        view.findViewById<View>(R.id.fragment_product_details_btn_add_to_cart)!!.touch()
        // The page hands the product to the store host, which adds it and counts the cart.
        val host = activity.allFragments().filterIsInstance<RalbeZaFragment>().first()
        try {
            runMainLooperInLongerStepsUntil { server.carts.allLines.any { it.productId == product.id && it.quantity == 2 } && runBlocking { host.viewModel.cartItemsCount.first() } == 2 }
        } catch (e: AssertionError) { println("=== lines " + server.carts.allLines.map { it.productId to it.quantity } + " count " + runBlocking { host.viewModel.cartItemsCount.first() }); throw e }
    }

    /** A customer's heart on a card of the product page's offer (the coffee's offer lists the coffees): the card's product is liked on the server. */
    @Test
    fun aHeartOnACardOfTheProductPagesOfferLikesItsProductOnTheServer() {
        server.catalogue.favoriteButton = true
        val activity = startSignedUp(server, "offerliker@store.test")
        runBlocking { storeTheProfile(server, activity.preferencesRepository) }
        // The app stores the login on its own thread: the token is read once it is there.
        runMainLooperUntil { runBlocking { activity.preferencesRepository.loginFlow.first()?.token } != null }
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        val (heart, liked) = aCardOfTheOfferOn(activity, server.catalogue.product(1)) { it is LikeButton }
        heart.performClick()
        runMainLooperUntil { com.google.gson.JsonParser.parseString(callAs(server, token, "products/wishlist")).asJsonObject["data"].asJsonArray.any { it.asJsonObject["id"].asLong == liked.id } }
    }

    /** A guest's add on a card of the dripper's page's offer (the tools offer: the dripper and the kettle, neither with options): the card's product is in the server's cart. */
    @Test
    fun anAddOnACardOfTheProductPagesOfferPutsItsProductInTheServersCart() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (add, added) = aCardOfTheOfferOn(activity, server.catalogue.product(3)) { named(it) == "buttonIcon" }
        add.performClick()
        runMainLooperInLongerStepsUntil { server.carts.allLines.any { it.productId == added.id } }
    }

    /** A guest's add on a card of the Colombian coffee's page's offer (the coffees, each taking a size): the server refuses the add, and its message shows. */
    @Test
    fun anAddOnAnOfferCardOfAProductWithARequiredOptionShowsTheServersRefusal() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ethiopian = server.catalogue.product(1)
        val (add, added) = aCardOfTheOfferOn(activity, server.catalogue.product(2)) { named(it) == "buttonIcon" && generateSequence(it.parent) { p -> p.parent }.filterIsInstance<ProductCardView>().first().findViewById<TextView>(R.id.tvMainTitle)?.text == ethiopian.name.ar }
        val size = added.options.first { it.required }
        add.performClick()
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("Choose a ${size.name.en}") != null } }
    }

    /** [product]'s page opened from the home, scrolled until a card of its offer shows a view that [part] picks: that view, and the server's product of its card. */
    private fun aCardOfTheOfferOn(activity: MainActivity, product: storeserver.Product, part: (View) -> Boolean): Pair<View, storeserver.Product> {
        openFromHome(activity) { it == product.name.ar || it == product.name.en }
        val view = page(activity)!!.requireView()
        fun inOffer(v: View) = generateSequence(v.parent) { it.parent }.any { it is RecyclerView && it.adapter is adapters.ProductListAdapter }
        fun card() = shown(view) { it is ProductCardView && inOffer(it) && shown(it, part).isNotEmpty() }.firstOrNull()
        val sections = view.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        runMainLooperUntil { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(row++ % it) }; card() != null }
        val card = card()!!
        val name = card.findViewById<TextView>(R.id.tvMainTitle)!!.text.toString()
        return shown(card, part).first() to server.catalogue.products.first { it.name.ar == name || it.name.en == name }
    }

    /** A product in the store's offers (the coffee): its page's offers row shows the offer, and no empty header ("null: | : | : | :"). */
    @Test
    fun aProductsOffersRowShowsItsOfferWithoutAnEmptyHeader() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val coffee = server.catalogue.product(1)
        val offer = server.catalogue.offersOf(coffee.id).first()
        openFromHome(activity) { it == coffee.name.ar || it == coffee.name.en }
        val view = page(activity)!!.requireView()
        val sections = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        fun row() = (0 until (sections.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { sections.findViewHolderForAdapterPosition(it) as? app.ui.checkout.AdapterViewHolder }?.itemView
        try {
            scrollUntil(sections) { row()?.shownText(offer.name.ar) != null }
        } catch (e: AssertionError) { println(view.dump()); throw e }
        val empty = shown(row()!!) { it is TextView && it.text.startsWith("null") }
        org.junit.Assert.assertTrue(row()!!.dump(), empty.isEmpty())
    }

    /** A product page of the store's own design hides the store's toolbar, which shows again once the customer goes back. */
    @Test
    fun aProductPageOfItsOwnDesignHidesTheStoresToolbarUntilLeft() {
        server.catalogue.productDetailsType = "DefaultDesign"
        val activity = startAtAProductFromHome()
        val toolbar = activity.allFragments().filterIsInstance<RalbeZaFragment>().first().requireView().findViewById<View>(R.id.toolbarContainer)!!
        runMainLooperUntil { !toolbar.isShown }
        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { page(activity) == null && toolbar.isShown }
    }

    /** The store's advert for the product page (GET ads at the start, catalogue.ads) shows in its header, and a tap opens its category. */
    @Test
    fun theStoresAdvertOnTheProductPageOpensItsCategory() {
        val activity = startAtAProductFromHome()
        fun advert() = page(activity)?.view?.findViewById<AppAdsView>(R.id.ads_view)?.binding?.adContainer
        try {
            runMainLooperInLongerStepsUntil { advert()?.isShown == true }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); throw e }
        advert()!!.touch()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.arguments?.getString("item_id") == "1" }
    }

    /** A product without a size guide (the kettle) in a store that does not sell per branch: its details show neither the size guide's row nor the branch row, in the default design and in the new one. */
    @Test
    fun aProductWithoutASizeGuideOrBranchesShowsNeitherRowInTheDefaultDesign() = neitherTheSizeGuideNorTheBranchRowIn("DefaultDesign")

    @Test
    fun aProductWithoutASizeGuideOrBranchesShowsNeitherRowInTheNewDesign() = neitherTheSizeGuideNorTheBranchRowIn("NewDesign")

    /** The kettle's page in [design], scrolled until its details row is laid out with the store's words (its size guide's title): neither row shows. */
    private fun neitherTheSizeGuideNorTheBranchRowIn(design: String) {
        server.catalogue.productDetailsType = design
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val kettle = server.catalogue.product(4)
        openFromHome(activity) { it == kettle.name.ar || it == kettle.name.en }
        runMainLooperUntil { page(activity)?.product?.productId == kettle.id }
        val sections = page(activity)!!.requireView().findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        fun details() = (0 until (sections.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { at ->
            sections.findViewHolderForAdapterPosition(at)?.itemView?.takeIf { v ->
                v.isShown && (v.findViewById<TextView>(R.id.section_product_description_default_design_view14) ?: v.findViewById(R.id.tvSizeGuides))?.text == "دليل المقاسات"
            }
        }
        scrollUntil(sections) { details() != null }
        val row = details()!!
        org.junit.Assert.assertTrue(row.dump(), listOf("دليل المقاسات", "عرض دليل المقاسات", "اختر الفرع").all { row.shownText(it) == null })
    }

    /** The kettle's page in the new design: its quantity row shows the stepper under the store's word for it ("الكمية"). */
    @Test
    fun aProductsPageInTheNewDesignShowsItsQuantityStepperUnderItsLabel() {
        server.catalogue.productDetailsType = "NewDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val kettle = server.catalogue.product(4)
        openFromHome(activity) { it == kettle.name.ar || it == kettle.name.en }
        val sections = page(activity)!!.requireView().findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        fun quantity() = (0 until (sections.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { (sections.findViewHolderForAdapterPosition(it) as? app.details.ProductDetailsViewHolder2)?.binding?.quanitiyContainer }
        scrollUntil(sections) {
            quantity()?.let { it.isShown && it.shownText("الكمية") != null && shown(it) { v -> v is com.elmerio.views.QuantityItemView }.isNotEmpty() } == true
        }
    }

    /** The kettle's page opened in riyals, then US Dollar picked on the Account tab: the kettle's page opened again reads its dollar price (129 riyals at 3.75 a dollar), not the riyal amount. */
    @Test
    fun aProductPageOpenedAgainAfterACurrencySwitchShowsTheNewCurrencysPrice() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val kettle = server.catalogue.product(4)
        openFromHome(activity) { it == kettle.name.ar || it == kettle.name.en }
        runMainLooperUntil { page(activity)?.product?.productId == kettle.id }
        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { page(activity) == null }
        val tabs = activity.pickTheDollarOnTheAccountTab()
        tabs.selectedItemId = R.id.navigation_home
        openFromHome(activity) { it == kettle.name.ar || it == kettle.name.en }
        // The page shows the card's product first, then the details that its load brings.
        runMainLooperUntil { page(activity)?.product?.productId == kettle.id }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = page(activity)!!.requireView()
        org.junit.Assert.assertTrue(view.dump(), view.shownText("34.40 $") != null && view.shownText("129.00 $") == null)
    }

    /** The Colombian coffee's and the dripper's pages opened in riyals, then US Dollar picked: both pages opened again read their dollar prices (48 and 89 riyals at 3.75 a dollar), not their riyal amounts. */
    @Test
    fun twoProductPagesOpenedBeforeACurrencySwitchBothReadTheNewCurrency() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prices = mapOf(server.catalogue.product(2) to ("12.80 $" to "48.00 $"), server.catalogue.product(3) to ("23.73 $" to "89.00 $"))
        fun visit(product: storeserver.Product, check: (View) -> Unit) {
            openFromHome(activity) { it == product.name.ar || it == product.name.en }
            runMainLooperUntil { page(activity)?.product?.productId == product.id }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            check(page(activity)!!.requireView())
            activity.onBackPressedDispatcher.onBackPressed()
            runMainLooperUntil { page(activity) == null }
        }
        prices.keys.forEach { visit(it) {} }
        activity.pickTheDollarOnTheAccountTab().selectedItemId = R.id.navigation_home
        for ((product, price) in prices) visit(product) { view ->
            org.junit.Assert.assertTrue(view.dump(), view.shownText(price.first) != null && view.shownText(price.second) == null)
        }
    }

    /** The dripper (at most two a customer): its stepper's plus, tapped three times, stops at two with the store's word for it. */
    @Test
    fun theSteppersPlusStopsAtTheProductsLimitWithTheStoresWord() {
        server.catalogue.productDetailsType = "DefaultDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dripper = server.catalogue.product(3)
        openFromHome(activity) { it == dripper.name.ar || it == dripper.name.en }
        // The stepper takes its limit from the server's details, which follow the card's product.
        runMainLooperUntil { page(activity)?.product?.productId == dripper.id }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = page(activity)!!.requireView()
        fun stepper() = shown(view) { it is com.elmerio.views.QuantityItemView }.firstOrNull()
        fun plus() = stepper()?.let { s -> shown(s) { named(it) == "increase_image_view" }.firstOrNull() }
        val sections = view.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details)!!
        var row = 0
        runMainLooperUntil { sections.adapter?.itemCount?.takeIf { it > 0 }?.let { sections.scrollToPosition(row++ % it) }; plus()?.isEnabled == true }
        repeat(3) { plus()!!.performClick() }
        org.junit.Assert.assertEquals("2", (shown(stepper()!!) { named(it) == "counter_edit_text" }.single() as TextView).text.toString())
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("لا يمكنك زيادة الكمية") != null } }
    }
}
