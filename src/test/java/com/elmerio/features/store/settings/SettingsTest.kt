package com.elmerio.features.store.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storeserver.StoreServer
import testing.allFragments
import testing.callAs
import testing.startSignedUp
import testing.resumed
import testing.runMainLooperUntil
import testing.scrollDownUntil
import testing.shownText
import testing.tap
import testing.touch
import testing.pickTheDollarOnTheAccountTab
import com.elmerio.features.store.profile.ProfileFragment
import testing.shown
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.sections.LoginView

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aLanguagePickedInTheSettingsLanguageSheetIsStoredAndItsWordsShown() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        fun settings() = activity.allFragments().filterIsInstance<SettingsFragment>().firstOrNull()
        runMainLooperUntil { settings()?.isResumed == true && settings()!!.storeAboutSections.size == 2 }
        val settings = settings()!!

        // As the settings' language row sends it (StoreAboutAdapter → MoreMenuView.argOnItemClick).
        settings.settingsAdapter.argClickListener!!(
            StoreAbout(key = "language", isLanguage = true, languageItems = settings.storeAboutSections),
            StoreAbout.ContactType.Pages,
        )
        fun sheet() = settings.childFragmentManager.findFragmentByTag("SelectLanguageSheetFragment") as SelectLanguageSheetFragment?
        runMainLooperUntil { sheet()?.isResumed == true && sheet()!!.binding?.radioGroup?.childCount == 2 }
        val group = sheet()!!.binding!!.radioGroup
        // The sheet checks the current language first (a tap before that would be undone).
        runMainLooperUntil { group.checkedRadioButtonId != -1 }
        val english = (0 until group.childCount).map { group.getChildAt(it) as AppCompatRadioButton }
            .first { (it.tag as SchemaModel.Supported).isoCode == "en" }
        english.touch(sheet()!!.dialog!!.window!!.decorView)
        runMainLooperUntil { english.isChecked }
        sheet()!!.run { binding!!.confirmButton.touch(dialog!!.window!!.decorView) }

        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { runBlocking { component.getCurrentLanguage().observeLanguage().first()?.isoCode } == "en" }
        // The settings' rows show the words of the language picked.
        scrollDownUntil(settings.requireView()) { settings.view!!.findViewById<TextView>(R.id.tvLanguageTitle)?.text?.toString() == "Language" }
    }

    /** A store without loyalty: a customer's wallet (a gift card redeemed) shows in the settings' user row with its details button, which opens the wallet. */
    @Test
    fun theSettingsWalletDetailsOpenTheCustomersWallet() {
        server.catalogue.loyaltyEnabled = false
        val activity = startSignedUp(server, "wallet@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        val (code, pin) = server.issueGiftCard(75.0)
        callAs(server, token, "wallet/gift-card", """{"code":"$code","pin":"$pin"}""")
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        // The customer's row heads the list (which its rows' redraws may scroll).
        fun details() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            (list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder)?.binding?.tvWalletDetails
        }
        runMainLooperUntil { details()?.isShown == true }
        // The row's balance is the wallet's, in the customer's currency.
        fun balance() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            (list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder)?.binding?.tvWalletBalance?.text?.toString()
        }
        runMainLooperUntil { balance() == "75.00 ر.س" }
        details()!!.touch()
        runMainLooperUntil { activity.resumed<com.elmerio.features.store.wallet.WalletFragment>()?.binding != null }
    }

    /** A customer with 102.75 riyals in the wallet picks US Dollar on the Account tab: the tab's wallet row reads it in dollars (at 3.75 a dollar) under '$' at once. */
    @Test
    fun theAccountRowsWalletReadsInTheCurrencyJustPicked() {
        val activity = startSignedUp(server, "dollars@store.test")
        runMainLooperUntil { runBlocking { activity.preferencesRepository.loginFlow.first()?.token } != null }
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        val (code, pin) = server.issueGiftCard(102.75)
        callAs(server, token, "wallet/gift-card", """{"code":"$code","pin":"$pin"}""")
        activity.pickTheDollarOnTheAccountTab()
        fun balance() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            (list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder)?.binding?.tvWalletBalance?.text?.toString()
        }
        runMainLooperUntil { balance() == "27.40 $" }
    }

    private fun guestSettings(): Pair<MainActivity, SettingsFragment> {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        scrollDownUntil(activity.window.decorView) { activity.resumed<SettingsFragment>()?.view?.shownText("تواصل معنا") != null }
        return activity to activity.resumed<SettingsFragment>()!!
    }

    /** The language row names the app's language beside its title, as the currency row shows its symbol. */
    @Test
    fun theLanguageRowNamesTheAppsLanguage() {
        val (_, settings) = guestSettings()
        runMainLooperUntil { settings.view!!.findViewById<TextView>(R.id.tvSelectedLanguage)?.let { it.isShown && it.text.toString() == "العربية" } == true }
    }

    @Test
    fun aGuestsLoginCardOpensTheLoginSheet() {
        val (activity, settings) = guestSettings()
        // The login card heads the list, above the contact row that guestSettings scrolled to.
        settings.binding!!.recyclerView.scrollToPosition(0)
        runMainLooperUntil { shown(settings.view!!) { it is LoginView }.isNotEmpty() }
        shown(settings.view!!) { it is LoginView }.single().tap()
        runMainLooperUntil { activity.resumed<HostLoginSheetFragment>() != null }
    }

    /** A signed-in customer's menu: its rows show their names, and the orders row opens the orders. */
    @Test
    fun theSignedInMenusOrdersRowOpensTheOrders() {
        val activity = startSignedUp(server, "rows@store.test")
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        // The menu follows the customer's row, which may fill the screen: the list is scrolled to it.
        runMainLooperUntil { activity.resumed<SettingsFragment>()?.binding?.recyclerView?.adapter?.itemCount?.let { it > 2 } == true }
        activity.resumed<SettingsFragment>()!!.binding!!.recyclerView.scrollToPosition(1)
        runMainLooperUntil { activity.resumed<SettingsFragment>()?.view?.shownText("طلباتي") != null }
        activity.resumed<SettingsFragment>()!!.view!!.shownText("طلباتي")!!.tap()
        runMainLooperUntil { activity.resumed<OrdersFragment>() != null }
    }

    /** A new customer of [email] signed up as the app signs them up, on the Account tab: the activity and their row, once it shows their name from the server. */
    private fun theCustomersRow(email: String): Pair<MainActivity, holders.UserViewHolder> {
        val activity = startSignedUp(server, email)
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        fun row() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder
        }
        runMainLooperUntil { row()?.binding?.tvUserName?.text?.startsWith(email.substringBefore('@')) == true }
        return activity to row()!!
    }

    /** A customer signed up as the app signs them up: their row shows their name from the server and opens their profile. */
    @Test
    fun aSignedInCustomersRowShowsTheirNameAndOpensTheirProfile() {
        val (activity, row) = theCustomersRow("named@store.test")
        row.binding.root.tap()
        runMainLooperUntil { activity.resumed<ProfileFragment>() != null }
    }

    /** A store without the loyalty program: the customer's row shows no points (each section's views stand in the container that the adapter hides), and it takes its content's height, so the tab's next row shows on the first screen. */
    @Test
    fun aCustomersRowWithoutTheLoyaltyProgramShowsNoPointsAndLeavesRoomForTheNextRows() {
        server.catalogue.loyaltyEnabled = false
        val (activity, row) = theCustomersRow("plain@store.test")
        assertFalse(row.binding.tvLoyaltyPoints.isShown)
        runMainLooperUntil { activity.resumed<SettingsFragment>()!!.binding!!.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.isShown == true }
    }

    @Test
    fun theSettingsLanguageSheetOpensWithTheCurrentLanguageChecked() {
        val (activity, settings) = guestSettings()
        settings.view!!.findViewById<View>(R.id.tvLanguageTitle)!!.tap()
        runMainLooperUntil { activity.resumed<SelectLanguageSheetFragment>()?.binding?.radioGroup?.childCount == 2 }
        val group = activity.resumed<SelectLanguageSheetFragment>()!!.binding!!.radioGroup
        fun checked() = (0 until group.childCount).map { group.getChildAt(it) as AppCompatRadioButton }.filter { it.isChecked }
        // The store's language, Arabic, is the one checked.
        runMainLooperUntil { checked().map { (it.tag as SchemaModel.Supported).isoCode } == listOf("ar") }
    }

    @Test
    fun aGuestsSettingsListTheStoresEntriesAndContactUsOpensItsContacts() {
        val (activity, settings) = guestSettings()
        listOf("صفحات المتجر", "شارك التطبيق", "قيّم التطبيق").forEach { assertNotNull(it, settings.view!!.shownText(it)) }
        assertNotNull(settings.view!!.findViewById(R.id.tvLanguageTitle))
        settings.view!!.shownText("تواصل معنا")!!.tap()
        runMainLooperUntil { activity.resumed<SettingsOptionsSheetFragment>()?.view?.shownText("help@store.test") != null }
        // The store's e-mail opens in the customer's mail app.
        activity.resumed<SettingsOptionsSheetFragment>()!!.run { view!!.shownText("help@store.test")!!.touch(dialog!!.window!!.decorView) }
        runMainLooperUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("mailto:help@store.test", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theSettingsShareAndRateRowsStartTheirApps() {
        val (activity, settings) = guestSettings()
        settings.view!!.shownText("شارك التطبيق")!!.tap()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(settings.appData.baseURL!!.trimEnd('/') + "/app", shared.getStringExtra(Intent.EXTRA_TEXT))
        settings.view!!.shownText("قيّم التطبيق")!!.tap()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
    }


    @Test
    fun aPagePickedInTheSettingsPagesSheetOpensThatPage() {
        val (activity, settings) = guestSettings()
        settings.view!!.shownText("صفحات المتجر")!!.tap()
        runMainLooperUntil { activity.resumed<SettingsOptionsSheetFragment>()?.view?.shownText("من نحن") != null }
        activity.resumed<SettingsOptionsSheetFragment>()!!.run { view!!.shownText("من نحن")!!.touch(dialog!!.window!!.decorView) }

        runMainLooperUntil {
            activity.resumed<PageInfoFragment>()?.binding?.webView
                ?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("متجر للقهوة المختصة") } == true
        }
    }
    @Test
    fun theCurrencyPickedInTheSettingsCurrencySheetIsStoredAndShownWithTheHomesPrices() {
        val (activity, settings) = guestSettings()
        settings.view!!.findViewById<View>(R.id.tvCurrencyTitle)!!.tap()
        runMainLooperUntil { activity.resumed<SelectCurrencySheetFragment>()?.binding?.radioGroup?.childCount == 2 }
        val sheet = activity.resumed<SelectCurrencySheetFragment>()!!
        sheet.view!!.shownText("US Dollar")!!.touch(sheet.dialog!!.window!!.decorView)
        runMainLooperUntil { (sheet.view!!.shownText("US Dollar") as android.widget.CompoundButton).isChecked }
        sheet.binding!!.confirmButton.touch(sheet.dialog!!.window!!.decorView)

        // The settings' currency store saves the choice before it shows it (the symbol prices are shown with).
        runMainLooperUntil { settings.currencyDataStore.rateHolder.flow.value == "$" }
        assertEquals("USD", settings.currencyDataStore.currency.flow.value)
        // The settings' currency row reads the dollar too.
        runMainLooperUntil { settings.view!!.findViewById<TextView>(R.id.tvCurrencySymbol)?.text?.toString() == "$" }
        // The home tab, loaded in riyals at the start, reloads its prices in dollars (55 riyals at 3.75 a dollar).
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_home
        runMainLooperUntil { activity.findViewById<View>(R.id.nav_host_container)?.shownText("14.67 $") != null }
    }
}
