/*
 * Runs the menu screen. setupViews starts optional integrations from store settings, launches the
 * categories and cart flows through MenuViewModel, styles the search and cart bars, and wires
 * their clicks. handleAction turns loaded menu items into shared state and loaded categories into
 * a tabbed pager. Menu items are copied into an activity-scoped SharedViewModel that
 * ProductsListRestaurantFragment also reads, and sharedMenuData carries data back from those pages
 * to this fragment. onStart and onStop tell the parent which page type is on screen.
 */
package com.elmerio.features.menuTheme.menu

import app.action.PageType
import app.action.ClearTitle as PageTypeReset
import app.action.PageTypeEvent as SetPageType
import app.action.UiAction
import app.analytics.AnalyticsTracker
import analytics.IntegrationInitializer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmerio.models.ProductsCategory
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.smartlook.sdk.smartlook.SmartlookBase
import app.config.CurrencyRateManager
import app.config.PreferencesRepository
import app.core2.AppConfig2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MenuBinding as MenuViewBinding
import events.FragmentResultBridge
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import menu.CategoriesLoadedAction
import menu.FunctionObserver
import menu.MenuFragmentCallback
import menu.MenuItemsLoadedAction
import menu.MenuRetryHandler
import menu.MenuViewModelCallback
import menu.SupportRequestClickListener
import tabs.MenuPagerAdapter
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.resolveColor
import app.util.primaryColor as themeColor
import app.util.toPixels

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<MenuViewBinding, MenuViewModel>() {

    /**
     * Held in the companion, so every MenuFragment instance observes the same bridge object.
     */
    companion object {
        @JvmField
        val sessionObserver = FragmentResultBridge(1)
    }

    /**
     * Handed to every MenuPagerAdapter built on a categories load; nothing here clears it, so its
     * entries outlive a rebuild of the adapter.
     */
    val tabFragments = HashMap<Int, ProductsCategory?>()

    var tabsInitialized = false

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var eventHandler: AnalyticsTracker

    @Inject
    lateinit var dataStore: AppConfig2

    @Inject
    lateinit var currencyStore: PreferencesRepository

    @Inject
    lateinit var preferencesStore: CurrencyRateManager

    @Inject
    lateinit var branchDataStore: data.BranchesRepository

    @Inject
    lateinit var userDataStore: PreferencesRepository

    override val viewModel: MenuViewModel by viewModels()

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance
     * ProductsListRestaurantFragment gets; because it is lazy, first access must come after the
     * fragment is attached, or requireActivity throws.
     */
    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is MenuItemsLoadedAction -> {
                // Clearing before adding replaces the shared list, so a second load does not
                // append duplicates.
                sharedViewModel.menuItems.apply {
                    clear()
                    addAll(action.menu.itemList)
                }

                // The shared list holds these same item objects, so after this IO pass each item
                // that had null products reads an empty list there too; the items are shared
                // before this pass runs.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        action.menu.itemList.forEach {
                            if (it.products == null) it.products = arrayListOf()
                        }
                    }
                }
            }

            is CategoriesLoadedAction -> {
                val tabsList = action.categories
                // Sorts in place by ascending sort, e.g. sort values 3, 1, 2 become 1, 2, 3; the
                // adapter and the tab titles below both index this same list, so titles follow the
                // same order as pages.
                tabsList.sortBy { it.sort }

                // With no binding, the loaded categories are dropped, not kept for later.
                binding?.let { b ->
                    with(b) {
                        val tabIndicatorColor = themeColor()

                        tabLayout.setSelectedTabIndicatorColor(tabIndicatorColor)
                        tabLayout.setTabTextColors(
                            tabLayout.resolveColor(R.color.text_dark_shade),
                            themeColor()
                        )
                        viewPager.adapter = MenuPagerAdapter(
                            this@MenuFragment,
                            tabsList,
                            tabFragments
                        )

                        // Keeps two pages on each side of the current one alive.
                        viewPager.offscreenPageLimit = 2
                        // Saving is off, so the pager's own view state is neither saved nor
                        // restored across recreation.
                        viewPager.isSaveEnabled = false

                        TabLayoutMediator(tabLayout, viewPager) { tab, i ->
                            tab.text = tabsList[i].name
                        }.attach()
                    }
                }
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()

        // The title is reset before MENU is set, so a previous page's title is cleared first.
        sendActionToParent(PageTypeReset, false)
        sendActionToParent(SetPageType(PageType.MENU), false)
    }

    override fun onStop() {
        super.onStop()

        sendActionToParent(SetPageType(PageType.NONE), false)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        MenuViewBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }


    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Uses this fragment as the lifecycle owner on the shared companion bridge.
        sessionObserver.observe(this, FunctionObserver(MenuFragmentCallback(this, 0), 0))
    }

    override fun setupViews() {
        settingsManager.getIntercom()?.let { storeIntercom ->
            IntegrationInitializer.initIntercom(storeIntercom, activity?.application)
        }

        // The support button is shown only when a Zendesk service is configured; without one it
        // keeps its layout visibility.
        settingsManager.settings?.externalServices
            ?.zendesk?.services?.zendesk?.let { storeZendesk ->
                IntegrationInitializer.initZendesk(storeZendesk, activity?.application)
                binding?.let { b ->
                    b.supportButton?.let { view ->
                        view.visibility = View.VISIBLE
                        view.background = DrawableFactory.createRounded(
                            fillColor = themeColor(),
                            cornerRadius = 180f.toPixels(DimensionUnit.DP)
                        )
                        ElmerioUtils.setClickHandler(
                            view,
                            SupportRequestClickListener(view, this)
                        )
                    }
                }
            }
        // Recording starts only when Smartlook is configured and its API key is non-null and
        // non-empty.
        settingsManager.settings?.externalServices?.smartlook?.services?.smartlook?.let { storeSmartLook ->
            storeSmartLook.apiKey?.let { key ->
                if (key.isNotEmpty()) SmartlookBase.setupAndStartRecording(
                    key
                )
            }
        }


        // Categories load with forceRefresh false, and failures go to MenuRetryHandler; the cart
        // flow below has no error handler.
        viewModel.launchSafely(
            viewModel.storeRepository.categoriesFlow(forceRefresh = false),
            onSuccess = MenuViewModelCallback(viewModel, 1),
            onError = MenuRetryHandler(viewModel)
        )
        viewModel.launchSafely(
            viewModel.cartRepository.observeCart(),
            onSuccess = MenuViewModelCallback(viewModel, 0)
        )



        binding?.let { b ->
            lifecycleScope.launch {
                // Reads the current values once at launch, so later branch changes do not update
                // the title here.
                val branchTitle = preferencesStore.branchTitle.value
                // The title is replaced only when a branch is chosen and its title is non-blank;
                // otherwise the layout's title stays.
                if (!preferencesStore.chooseBranch.value.isNullOrBlank() && !branchTitle.isNullOrBlank()) {
                    b.appTitle.text = branchTitle
                }
            }


            val gd = DrawableFactory.createRounded(
                fillColor = ElmerioUtils.darkenColor(0.7f, AppConfigHolder.backgroundColor),
                cornerRadius = 8.0f.toPixels(DimensionUnit.DP)
            )

            b.searchBar.run {
                background = gd
                // Alpha 50 out of 255 leaves the drawable at about 20% opacity.
                background.alpha = 50
                ElmerioUtils.setClickHandler(
                    this,
                    MenuFragmentCallback(this@MenuFragment, 1)
                )
            }

            // The cart container and the send-order button each get their own callback index.
            b.cartBar.let { cortBar ->
                cortBar.cartContainer.run {
                    ElmerioUtils.setClickHandler(
                        this,
                        MenuFragmentCallback(this@MenuFragment, 2)
                    )
                }
                cortBar.btnSendOrder.run {
                    ElmerioUtils.setClickHandler(
                        this,
                        MenuFragmentCallback(this@MenuFragment, 3)
                    )
                }
            }
        }

        // Receives the first product page that ProductsListRestaurantFragment publishes to
        // sharedMenuData.
        sharedViewModel.sharedMenuData.observe(
            this,
            FunctionObserver(MenuFragmentCallback(this, 4), 0)
        )
    }
}
