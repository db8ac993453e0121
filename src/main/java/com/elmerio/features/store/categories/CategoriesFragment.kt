/*
 * Hosts the store categories screen: it picks a child fragment according to the app's categories
 * design, sets the parent's title from the tab bar, and logs a screen view. onStart sends the
 * title to the parent, and onStop sends FetchSchemaFlow, so the title is pushed only while this
 * screen is started. onResume shows the Intercom launcher and onStop hides it, each only when
 * getIntercom returns non-null.
 */
package com.elmerio.features.store.categories

import app.action.TitleAction
import app.analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CategoriesBinding
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import app.action.ClearTitle as FetchSchemaFlow
import app.util.StoreSettingsReader
import android.util.Log

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<CategoriesBinding, CategoriesViewModel>() {

    override val viewModel by viewModels<CategoriesViewModel>()

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CategoriesBinding {
        return CategoriesBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view with the screen name and a fixed label.
        analyticsEvents.screenView("CategoriesFragment", "التصنيفات")
        // Skips Intercom entirely when no Intercom setting exists; an IllegalStateException from
        // the client is logged instead of crashing the screen.
        if (settingsManager.getIntercom() != null) {
            try {
                Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
            } catch (e: IllegalStateException) {
                Log.e("Intercom", "Intercom show failed: " + e.message)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        trackPageView("category")

        // Takes the tab bar's tabs and falls back to the language words' tabs when that list is
        // empty. For example, tabs [Home, Category "Shop"] give "Shop"; a null tab bar or no
        // Category tab gives "".
        val categoriesPageText = appData.tabBar?.tabs
            ?.let {
                it.ifEmpty { languageWords.mobileApp.tabs }
            }?.firstOrNull {
                it.type == ScreenType.Category
            }?.text.orEmpty()

        sendActionToParent(TitleAction(categoriesPageText), false)
    }

    override fun setupViews() {
        addCategoriesFragment()
    }

    private fun addCategoriesFragment() {
        // Adds a child only when the container is empty, so a restored fragment manager keeps its
        // existing child rather than stacking a new one.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment: BaseFragment<*, *> = if (appData.categoriesDesign == AppData.CategoriesType.Default) {
                DefaultCategoriesFragment()
            } else {
                // Only the custom design clears the container's top margin; the default design
                // keeps it.
                val view = requireView()
                view.findViewById<FrameLayout>(R.id.container)
                    ?.updateLayoutParams<FrameLayout.LayoutParams> { topMargin = 0 }
                CustomDesignCategoriesFragment()
            }

            // allowStateLoss lets the commit run even after state is saved, although the change
            // may then be lost on restore.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container, fragment)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        sendActionToParent(FetchSchemaFlow, false)
        // Matches onResume: the launcher is hidden only when it was eligible to be shown.
        if (settingsManager.getIntercom() != null) {
            try {
                Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
            } catch (e: IllegalStateException) {
                Log.e("Intercom", "Intercom show failed: " + e.message)
            }
        }
    }
}
