package com.elmerio.features.store.settings

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun aLanguagePickedInTheSettingsLanguageSheetIsStored() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        runMainLooperUntil { activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.menu?.findItem(R.id.navigation_account) != null }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_account
        fun settings() = activity.supportFragmentManager.all().filterIsInstance<SettingsFragment>().firstOrNull()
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
        val english = (0 until group.childCount).map { group.getChildAt(it) as AppCompatRadioButton }
            .first { (it.tag as SchemaModel.Supported).isoCode == "en" }
        english.performClick()
        sheet()!!.binding!!.confirmButton.performClick()

        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { runBlocking { component.getCurrentLanguage().observeLanguage().first()?.isoCode } == "en" }
    }
}
