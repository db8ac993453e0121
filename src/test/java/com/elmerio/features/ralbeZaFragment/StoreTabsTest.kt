package com.elmerio.features.ralbeZaFragment

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import mainscreen.OpenCart
import com.elmerio.features.store.pageInfo.PageInfoFragment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.resumed
import testing.runMainLooperUntil
import testing.shown
import testing.shownText
import testing.allFragments

@RunWith(RobolectricTestRunner::class)
class StoreTabsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theStoreGivesWayToAScreenOfTheMainGraphAndComesBackWithItsTabs() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }

        // As a screen asks the activity (BaseFragment.sendActionToActivity); the tabs' hosts go with the store's view.
        activity.supportFragmentManager.setFragmentResult("action", bundleOf("action" to OpenCart))
        runMainLooperUntil { navigation.currentDestination?.id == R.id.cartFragment2 && activity.findViewById<android.view.View>(R.id.mobileNavLayout) == null }

        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment && activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.size() == 4 }
    }

    /** The Arabic store's bottom tabs read the store's words for their types, and the cart tab's page its tab's word as title. */
    @Test
    fun theTabsAndTheCartsTitleReadTheStoresWords() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun tabs() = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        runMainLooperUntil { tabs()?.let { nav -> listOf("الرئيسية", "التصنيفات", "السلة", "الحساب").all { nav.shownText(it) != null } } == true }
        tabs()!!.selectedItemId = R.id.navigation_cart
        runMainLooperUntil { activity.resumed<RalbeZaFragment>()?.binding?.title?.let { it.isShown && it.text.toString() == "السلة" } == true }
    }

    /** The app started against the stand-in with [ad] as the store's one advert (for the home); its banner shown and tapped. */
    private fun tapTheStoresBannerOf(ad: String): MainActivity {
        server.catalogue.ads = listOf(com.google.gson.JsonParser.parseString(ad).asJsonObject)
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun banner() = activity.findViewById<AppAdsView>(R.id.appAdsView)?.binding?.adContainer
        runMainLooperUntil { banner()?.isShown == true }
        banner()!!.performClick()
        return activity
    }

    /** The store's advert for the home shows in the store's banner, and a tap on the banner opens its category's products. */
    @Test
    fun theStoresAdvertBannerOpensItsCategory() {
        val activity = tapTheStoresBannerOf("""{"id":4,"type":{"name":"category","id":2},"pages":["home"]}""")
        val names = server.catalogue.products.filter { it.categoryId == 2L }.map { it.name.ar }.toSet()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.productCardAdapter?.products?.map { it.name }?.toSet() == names }
    }

    /** A "product" advert in the store's banner opens that product's page (a guest). */
    @Test
    fun theStoresProductAdvertOpensThatProductsPage() {
        val activity = tapTheStoresBannerOf("""{"id":5,"type":{"name":"product","id":4},"pages":["home"]}""")
        val name = server.catalogue.products.first { it.id == 4L }.name.ar
        runMainLooperUntil {
            activity.resumed<ProductDetailsFragment>()?.view?.let { v -> shown(v) { it is TextView && it.text == name }.isNotEmpty() } == true
        }
    }

    /** The banner stays over the page that it opened, and a tap there opens its advert again: a second category page. */
    @Test
    fun theStoresBannerOpensItsAdvertFromAPageThatItOpened() {
        val activity = tapTheStoresBannerOf("""{"id":4,"type":{"name":"category","id":2},"pages":["home"]}""")
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>() != null }
        val page = activity.resumed<ProductsCategoryFragment>()!!
        activity.findViewById<AppAdsView>(R.id.appAdsView)!!.binding.adContainer.performClick()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>().let { it != null && it !== page } }
    }

    /** The app opened with a link (a shared store address); the store host opens what it names. */
    private fun openedWith(link: String): MainActivity {
        AppConfigHolder.baseUrl = server.baseUrl
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
    }

    @Test
    fun aProductLinkThatOpensTheAppOpensThatProductsPage() {
        val activity = openedWith("https://store.example/products/p3")
        val name = server.catalogue.products.first { it.id == 3L }.name.ar
        runMainLooperUntil {
            activity.resumed<ProductDetailsFragment>()?.view?.let { v -> shown(v) { it is TextView && it.text == name }.isNotEmpty() } == true
        }
    }

    @Test
    fun aCategoryLinkThatOpensTheAppListsThatCategorysProducts() {
        val activity = openedWith("https://store.example/categories/c2")
        val names = server.catalogue.products.filter { it.categoryId == 2L }.map { it.name.ar }.toSet()
        runMainLooperUntil { activity.resumed<ProductsCategoryFragment>()?.productCardAdapter?.products?.map { it.name }?.toSet() == names }
    }

    @Test
    fun aPageLinkWithAPlainNumberOpensThatPage() {
        val activity = openedWith("https://store.example/p/2")
        runMainLooperUntil {
            activity.resumed<PageInfoFragment>()?.binding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("نحفظ بياناتك") } == true
        }
    }

    @Test
    fun aHashedLinkOpensTheProductItStandsFor() {
        val activity = openedWith("https://store.example/" + server.encodeId(2))
        val name = server.catalogue.products.first { it.id == 2L }.name.ar
        runMainLooperUntil {
            activity.resumed<ProductDetailsFragment>()?.view?.let { v -> shown(v) { it is TextView && it.text == name }.isNotEmpty() } == true
        }
    }

    @Test
    fun aGuestsRatingLinkOpensTheLoginSheetInstead() {
        val activity = openedWith("https://store.example/rating/42")
        runMainLooperUntil { activity.resumed<HostLoginSheetFragment>() != null }
        assertNull(activity.resumed<RatingDetailsFragment>())
    }

    /**
     * The store's sheets over its tabs, opened at their destinations (no code of the app opens
     * them): the mobile number sheet sends the number entered to the server, which sends it a
     * code, and shows the code's field; the disabled payment sheet shows the store's message and
     * its cancel closes it.
     */
    @Test
    fun theStoresSheetsOverItsTabsOpenAtTheirDestinations() {
        val activity = testing.startSignedUp(server, "mobile@store.test")
        val words = (activity.generatedComponent() as app.util.ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().common.elements["will_enable_after_publishing_app"] != null }
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        navigation.navigate(R.id.forceUpdateMobileNumberSheetFragment)
        fun mobile() = activity.resumed<com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment>()?.binding
        runMainLooperUntil { mobile()?.mobileNumberInput?.viewBinding != null }
        // The customer picks Saudi Arabia (the picker guesses the machine's country) and types the number.
        mobile()!!.mobileNumberInput.countryPicker.setCountryForNameCode("SA")
        mobile()!!.mobileNumberInput.viewBinding!!.tfPhoneEt.setText("505555555")
        mobile()!!.btnConfirm.performClick()
        runMainLooperUntil { StoreServer.lastCodeFor("505555555") != null && mobile()?.pinView?.isShown == true }
        navigation.popBackStack()

        navigation.navigate(R.id.paymentDisableSheetFragment)
        fun payment() = activity.resumed<com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment>()?.binding
        runMainLooperUntil { payment()?.tvMessage?.text?.toString() == "يتاح الدفع بعد نشر التطبيق" }
        payment()!!.tvCancel.performClick()
        runMainLooperUntil { activity.allFragments().none { it is com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragment } }
    }
}
