package com.elmerio.features.authentication

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.services.AuthService
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import app.util.ApplicationComponent
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.mainActivity.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.callAs
import testing.logOutFromTheAccountTab
import testing.startSignedUp
import testing.allFragments
import testing.shownText
import testing.runMainLooperUntil
import testing.resumed
import testing.shown
import testing.tap
import testing.touch
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.sections.LoginView
import com.google.android.material.bottomnavigation.BottomNavigationView

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private lateinit var navigation: NavController
    private lateinit var host: HostLoginFragment
    private lateinit var component: ApplicationComponent

    private fun screen(): Fragment? = host.navHostFragment.childFragmentManager.primaryNavigationFragment

    /** Starts a forced-login store on its login screen, once the synced words are stored. */
    private fun openTheLoginScreen() {
        server.catalogue.authForced = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.loginFragment }
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        runMainLooperUntil { main.childFragmentManager.primaryNavigationFragment is HostLoginFragment }
        host = main.childFragmentManager.primaryNavigationFragment as HostLoginFragment
        runMainLooperUntil { screen() is LoginFragment }
        // The customer takes a few seconds over the form: the start's word sync (two seconds in)
        // stores the words that the next screens read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.gift.isNotEmpty() }
    }

    /** Starts a forced-login store and sends a code to [phone] from its login screen. */
    private fun sendCodeFromTheLoginScreen(phone: String) {
        openTheLoginScreen()
        val login = (screen() as LoginFragment).binding!!
        login.phoneView.viewBinding!!.tfPhoneEt.setText(phone)
        login.chbConditionAgreement.isChecked = true
        login.clLoginBtn.touch()
    }

    /** The login's mobile and e-mail tabs and its button show the store's words. */
    @Test
    fun theLoginsTabsAndButtonShowTheStoresWords() {
        openTheLoginScreen()
        val login = (screen() as LoginFragment).binding!!
        val tabs = (0 until login.vTabs.tabCount).map { (login.vTabs.getTabAt(it)!!.customView as android.widget.TextView).text.toString() }
        assertEquals(listOf("الجوال", "البريد الإلكتروني"), tabs)
        runMainLooperUntil { login.clLoginBtn.text == "تسجيل الدخول" }
    }

    /** The login button starts disabled, with the phone field empty; a typed number enables it, its inner button too. */
    @Test
    fun theLoginButtonIsDisabledUntilThePhoneHasText() {
        openTheLoginScreen()
        val login = (screen() as LoginFragment).binding!!
        assertFalse(login.clLoginBtn.isEnabled || login.clLoginBtn.binding!!.button.isEnabled)
        login.phoneView.viewBinding!!.tfPhoneEt.setText("501234998")
        assertTrue(login.clLoginBtn.isEnabled && login.clLoginBtn.binding!!.button.isEnabled)
    }

    /** A login with the agreement left unchecked: no code is sent, and the activity shows the app's message for it. */
    @Test
    fun aLoginWithoutTheAgreementShowsItsMessageAndSendsNoCode() {
        openTheLoginScreen()
        val login = (screen() as LoginFragment).binding!!
        login.phoneView.viewBinding!!.tfPhoneEt.setText("501234999")
        login.clLoginBtn.touch()
        val activity = host.requireActivity()
        runMainLooperUntil { activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().any { it.dialog?.window?.decorView?.shownText("Please accept the terms and conditions") != null } }
        assertTrue(StoreServer.lastCodeFor("501234999") == null)
    }

    @Test
    fun theLoginSendsACodeToThePhoneEntered() {
        sendCodeFromTheLoginScreen("501234567")

        runMainLooperUntil { StoreServer.lastCodeFor("501234567") != null }
    }

    @Test
    fun theCodeSentToAKnownCustomerLogsThemInAndOpensTheStore() {
        runBlocking {
            val auth = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(AuthService::class.java)
            auth.resendCode(hashMapOf("phone" to "509876543"))
            auth.register(hashMapOf("phone" to "509876543", "code" to StoreServer.lastCodeFor("509876543"),
                "first_name" to "Sara", "verified_by" to "phone"))
        }
        sendCodeFromTheLoginScreen("509876543")
        runMainLooperUntil { screen() is VerificationFragment }

        val verification = (screen() as VerificationFragment).binding!!
        verification.pinView.setText(StoreServer.lastCodeFor("509876543"))
        verification.btnVerify.touch()

        val session = component.getUserDataStore()
        runMainLooperUntil { runBlocking { session.isLoggedInFlow.first() } }
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
    }

    /** A new customer's phone given on the login screen and its code verified: the registration screen's binding. */
    private fun registrationOf(phone: String): app.databinding.RegisterNewUserBinding {
        sendCodeFromTheLoginScreen(phone)
        runMainLooperUntil { screen() is VerificationFragment }
        (screen() as VerificationFragment).binding!!.run {
            pinView.setText(StoreServer.lastCodeFor(phone))
            btnVerify.touch()
        }
        runMainLooperUntil { screen() is RegisterNewUserFragment }
        return (screen() as RegisterNewUserFragment).binding!!
    }

    @Test
    fun aNewCustomerRegistersAfterTheCodeAndLandsInTheStoreSignedIn() {
        val register = registrationOf("507777777")
        val activity = host.requireActivity()
        register.firstNameInput.setText("Huda")
        register.lastNameInput.setText("Amin")
        register.submitButton.touch()

        val session = component.getUserDataStore()
        runMainLooperUntil { runBlocking { session.isLoggedInFlow.first() } }
        val token = runBlocking { session.loginFlow.first()!!.token!! }
        assertTrue(callAs(server, token, "profile").contains("\"lastName\":\"Amin\""))
        runMainLooperUntil { screen()!!.childFragmentManager.findFragmentByTag("SignupSuccessBottomSheetFragment")?.isResumed == true }

        // Closing the success sheet leaves the login for the store, signed in.
        (screen()!!.childFragmentManager.findFragmentByTag("SignupSuccessBottomSheetFragment") as SignupSuccessBottomSheetFragment)
            .run { binding!!.closeButton.touch(dialog!!.window!!.decorView) }
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        // The Account tab's row writes the phone with its dialling code.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        fun phoneLine() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            (list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder)?.binding?.tvUserPhone?.text?.toString()
        }
        runMainLooperUntil { phoneLine() == "+(966) 507777777" }
    }

    /** A new customer's registration without a last name: the error line tells the store's words, and nobody is registered. */
    @Test
    fun aRegistrationWithoutALastNameShowsTheStoresWordsAndRegistersNobody() {
        val register = registrationOf("507777123")
        register.firstNameInput.setText("Nour")
        register.submitButton.touch()

        runMainLooperUntil { register.errorView.isShown && register.errorView.text.toString() == "يرجى تعبئة الحقول المطلوبة" }
        assertTrue(screen() is RegisterNewUserFragment)
        assertFalse(runBlocking { component.getUserDataStore().isLoggedInFlow.first() })
    }

    /** The login sheet, opened by a guest from the Account tab's login card, holds the login screen; its close (×) closes it, and the guest is back on the tab. */
    @Test
    fun theLoginSheetHoldsTheLoginScreenAndItsCloseClosesIt() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTheLoginSheetFromTheAccountTab(activity)
        host.binding!!.closeButton.touch(activity.resumed<HostLoginSheetFragment>()!!.dialog!!.window!!.decorView)
        runMainLooperUntil { activity.allFragments().none { it is HostLoginSheetFragment } && activity.resumed<SettingsFragment>() != null }
    }

    /** A customer of [phone] named [firstName], registered on the stand-in (not through the app). */
    private fun registerThePhone(phone: String, firstName: String) = runBlocking {
        val auth = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(AuthService::class.java)
        auth.resendCode(hashMapOf("phone" to phone))
        auth.register(hashMapOf("phone" to phone, "code" to StoreServer.lastCodeFor(phone),
            "first_name" to firstName, "verified_by" to "phone"))
    }

    /** The Account tab's login card, touched: its sheet shows the login screen. */
    private fun openTheLoginSheetFromTheAccountTab(activity: MainActivity) {
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        // The guest's login card heads the tab's list.
        runMainLooperUntil { activity.resumed<SettingsFragment>()?.view?.let { tab -> shown(tab) { it is LoginView }.isNotEmpty() } == true }
        shown(activity.resumed<SettingsFragment>()!!.view!!) { it is LoginView }.single().tap()
        runMainLooperUntil { activity.resumed<HostLoginSheetFragment>()?.childFragmentManager?.findFragmentById(R.id.host_login_fragment_holder) is HostLoginFragment }
        host = activity.resumed<HostLoginSheetFragment>()!!.childFragmentManager.findFragmentById(R.id.host_login_fragment_holder) as HostLoginFragment
        runMainLooperUntil { screen() is LoginFragment }
    }

    /** From the Account tab's login card, in its sheet, a code is sent to [phone] and entered. */
    private fun logInFromTheAccountTab(activity: MainActivity, phone: String) {
        openTheLoginSheetFromTheAccountTab(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        (screen() as LoginFragment).binding!!.run {
            phoneView.viewBinding!!.tfPhoneEt.setText(phone)
            chbConditionAgreement.isChecked = true
            clLoginBtn.touch()
        }
        runMainLooperUntil { screen() is VerificationFragment }
        (screen() as VerificationFragment).binding!!.run {
            pinView.setText(StoreServer.lastCodeFor(phone))
            btnVerify.touch()
        }
    }

    /** A guest logs in from the Account tab's login card, in its sheet: a known customer's code signs them in, the sheet closes and the tab shows the customer. */
    @Test
    fun aKnownCustomersLoginInTheSheetClosesItAndTheAccountTabShowsThem() {
        registerThePhone("505550011", "Mona")
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        logInFromTheAccountTab(activity, "505550011")

        runMainLooperUntil { activity.allFragments().none { it is HostLoginSheetFragment } }
        fun row() = activity.resumed<SettingsFragment>()?.binding?.recyclerView?.let { list ->
            list.scrollToPosition(0)
            list.findViewHolderForAdapterPosition(0) as? holders.UserViewHolder
        }
        runMainLooperUntil { row()?.binding?.tvUserName?.text?.startsWith("Mona") == true }
    }

    /** A customer who logged out logs in again in the same run: the logout cleared the store's words with the other preferences, and they are loaded again, so the login's screens read them and the code signs the customer in. */
    @Test
    fun aLoginAfterALogoutSignsTheCustomerIn() {
        registerThePhone("505550012", "Huda")
        val activity = startSignedUp(server, "leaving@store.test")
        activity.logOutFromTheAccountTab()
        logInFromTheAccountTab(activity, "505550012")
        runMainLooperUntil { runBlocking { activity.preferencesRepository.isLoggedInFlow.first() } }
    }

    /** The social sign-in page (opened at its destination: no screen of the app links it) loads the provider's sign-in from the store; its success address closes it. */
    @Test
    fun theSocialSignInPageLoadsTheProvidersSignInAndItsSuccessClosesIt() {
        openTheLoginScreen()
        host.navHostFragment.navController.navigate(R.id.lensWebViewFragment, androidx.core.os.bundleOf("provider" to "google"))
        runMainLooperUntil { (screen() as? com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment)?.isResumed == true }
        val page = (screen() as com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment).binding!!.webView
        runMainLooperUntil { shadowOf(page).lastLoadedUrl == server.baseUrl + "auth/social-login/google" }
        val success = android.net.Uri.parse(server.baseUrl + "login-success?token=1")
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = success
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request))
        runMainLooperUntil { (screen() as? LoginFragment)?.isResumed == true }
    }

    @Test
    fun theLoginsTermsLinkOpensTheRegistrationPageWhoseBridgeClosesIt() {
        openTheLoginScreen()
        val agreement = (screen() as LoginFragment).binding!!.txtAgreementText
        (agreement.text as android.text.Spanned).getSpans(0, agreement.text.length, android.text.style.ClickableSpan::class.java)
            .single().onClick(agreement)

        runMainLooperUntil { (screen() as? RegistrationWebViewFragment)?.isResumed == true }
        val page = (screen() as RegistrationWebViewFragment).binding!!.webView
        runMainLooperUntil { shadowOf(page).lastLoadedUrl == "https://store.test/login?form=registration" }
        // The page's script ends the registration through the bridge: back to the login.
        val bridge = shadowOf(page).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(bridge, "done")
        runMainLooperUntil { (screen() as? LoginFragment)?.isResumed == true }
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessageAndNobodyIsSignedIn() {
        sendCodeFromTheLoginScreen("503333333")
        runMainLooperUntil { screen() is VerificationFragment }
        val verification = (screen() as VerificationFragment).binding!!
        verification.pinView.setText(if (StoreServer.lastCodeFor("503333333") == "0000") "1111" else "0000")
        verification.btnVerify.touch()

        runMainLooperUntil { verification.tvResend.visibility == View.VISIBLE && verification.tvResend.text.toString() == "The code is wrong" }
        // The countdown ticks on its own line and leaves the message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("The code is wrong", verification.tvResend.text.toString())
        assertTrue(screen() is VerificationFragment)
        assertFalse(runBlocking { component.getUserDataStore().isLoggedInFlow.first() })
    }

    @Test
    fun theResendLinksShowOnlyOnceTheCountdownEndsAndAResendStartsItAgain() {
        sendCodeFromTheLoginScreen("504444444")
        runMainLooperUntil { screen() is VerificationFragment }
        val resend = (screen() as VerificationFragment).binding!!.resendText
        fun links() = (resend.text as? Spanned)?.getSpans(0, resend.text.length, ClickableSpan::class.java).orEmpty()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(links().isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        runMainLooperUntil { links().isNotEmpty() }
        // The first link: a new code by SMS. The server's answer starts the countdown again.
        links().first().onClick(resend)
        runMainLooperUntil { links().isEmpty() && resend.text.contains("00:") }
    }
}
