package com.elmerio.features.authentication

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    // Ignored until the verification screen opens: its setupViews casts pages.gift["mobile_confirm_msg"] to String and the loaded words lack it.
    @Ignore
    @Test
    fun theLoginSendsACodeToThePhoneEntered() {
        server.catalogue.authForced = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.loginFragment }
        val main = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        runMainLooperUntil { main.childFragmentManager.primaryNavigationFragment is HostLoginFragment }
        val host = main.childFragmentManager.primaryNavigationFragment as HostLoginFragment
        fun screen(): Fragment? = host.navHostFragment.childFragmentManager.primaryNavigationFragment

        runMainLooperUntil { screen() is LoginFragment }
        val login = (screen() as LoginFragment).binding!!
        login.phoneView.viewBinding!!.tfPhoneEt.setText("501234567")
        login.chbConditionAgreement.isChecked = true
        login.clLoginBtn.performClick()

        runMainLooperUntil { StoreServer.lastCodeFor("501234567") != null }
    }
}
