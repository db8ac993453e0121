package com.elmerio.features.store.settings

import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.home.adapter.SectionsAdapter
import app.settings2.AboutItemClickHandler
import app.settings2.AnalyticsEvents as StoreAboutLoaded
import app.settings2.SettingsResponseCallback
import app.settings2.settingsLanguageLoadCoroutine
import app.settings2.settingsSyncCoroutine
import app.settings2.ProductActionListener
import app.settings2.ProfileClickListener
import app.settings2.ProviderC
import app.settings2.SettingsUrlCallback
import app.startup.LoginRequiredAction
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import app.analytics.AnalyticsTracker as AnalyticsEvents
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.elmerio.R
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.Currency
import com.elmerio.models.appArchitecture.SchemaModel
import app.config.SchemaRepository
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import app.core2.AppConfig3
import app.core2.Holder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsBinding
import app.config.CartRepository
import app.config.CurrencyRateManager
import app.config.LanguageDataStore
import datastore.SettingsRepository
import app.config.DataStoreManager as StoreDataStore
import app.config.PreferencesRepository as UserDataStore
import app.shared.MultiTypeHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.language.LanguageWordsDataStore
import navigation.Navigator
import settings.LoadSettingsAction
import settings.SettingsMessageEvent
import settings.SettingsRefreshListener
import settings.UserUpdatedAction
import settings.WalletUpdatedAction
import app.analytics.AnalyticsTracker as AnalyticsLogger
import app.util.StoreSettingsReader as SettingsManager

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsBinding, SettingsViewModel>() {

    @Inject
    lateinit var appConfig: AppConfig3

    @Inject
    lateinit var settingsNavigator: AnalyticsEvents

    @Inject
    lateinit var settingsHelper: MultiTypeHolder

    @Inject
    lateinit var settingsSyncStore: SettingsRepository

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: UserDataStore

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var analyticsEvents: AnalyticsLogger

    @Inject
    lateinit var storeDataStore: StoreDataStore

    @Inject
    lateinit var holder: Holder

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var languageDataStore: LanguageDataStore

    @Inject
    lateinit var languageWordsDataStore: LanguageWordsDataStore

    /** The stored schema: the store's languages for the language row. */
    @Inject
    lateinit var schemaDataStore: SchemaRepository

    var storeAboutList = ArrayList<StoreAbout>()

    var storeAboutSections = ArrayList<SchemaModel.Supported>()

    var storeAboutItems = ArrayList<Currency>()

    private val settingsViewModel: SettingsViewModel by viewModels()

    val settingsAdapter = SectionsAdapter()

    /**
     * Opens a sheet listing the children of the first top-level storeAboutList entry whose type
     * matches about.type. If nothing matches, the sheet gets an empty list. The lookup always
     * starts from the top-level list, never from nested items.
     */
    fun showStoreAboutOptions(about: StoreAbout) {
        val sheet = SettingsOptionsSheetFragment()
        val parentItems = storeAboutList.firstOrNull { it.type == about.type }?.items
        // The children are copied into a fresh ArrayList so the bundle holds a list this fragment
        // owns.
        val items = ArrayList<StoreAbout>()
        if (parentItems != null) {
            items.addAll(parentItems)
        }
        sheet.arguments = bundleOf("store_about_list" to items, "parent_store_about" to about)
        // Picking an entry with an id (a page) closes the sheet and opens its page (SwitchedLambda
        // case 28); an entry without one (a contact link) opens its address, as the social links do.
        sheet.onItemClick = { selected ->
            sheet.dismiss()
            app.dispatch3.SwitchedLambda(28, sheet, this)(selected) ?: SettingsUrlCallback(this, 2)(selected)
        }
        // Closing the sheet reloads the profile with refreshData(false).
        sheet.onDismiss = {
            sheet.dismiss()
            createViewModel().refreshData(false)
        }
        sheet.show(childFragmentManager, "SettingsOptionsSheetFragment")
    }

    /** The wallet row's wallet, loaded only when the store has the customer wallet feature enabled. */
    fun loadWallet() {
        if (settingsManager.getFeatures().contains(SettingsModel.Store.Feature.CUSTOMER_WALLET.value)) {
            val vm = createViewModel()
            vm.launch {
                // Only a signed-in customer has a wallet (a guest's is answered 401, unhandled here).
                if (userDataStore.isLoginFlow().first()) vm.launchSafely(vm.walletDataUseCase(), SettingsResponseCallback(vm, 3))
            }
        }
    }

    /**
     * Returns the viewModels() instance, so every createViewModel() call in this fragment shares
     * one ViewModel.
     */
    override fun createViewModel(): SettingsViewModel {
        return settingsViewModel
    }

    fun showThemeMessage() {
        // Only the Menu theme goes to the menu destination; every other theme type goes to home.
        when (appData.themeType) {
            AppData.ThemeType.Menu -> {
                navigateToDestinationWithDefaults(
                    R.id.action_settings_to_menu,
                    popUpToId = R.id.settingsGraphRoot
                )
            }
            else -> {
                navigateToDestinationWithDefaults(
                    R.id.action_settings_to_home,
                    popUpToId = R.id.settingsGraphRoot
                )
            }
        }
    }

    fun refreshUserSettings() {
        lifecycleScope.launch {
            createViewModel().refreshData(true)
        }
    }

    override fun handleAction(action: UiAction) {
        // Base handling runs first; the cases below only add screen-specific reactions.
        super.handleAction(action)

        when (action) {
            is LoadingStateEvent -> {
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }
            is LoadSettingsAction -> {
                lifecycleScope.launch {
                    createViewModel().refreshData(action.useCacheOnly)
                }
            }
            is SettingsMessageEvent -> {
                // Settings reload on the IO dispatcher, and navigation below starts at once
                // without waiting for that load to finish.
                lifecycleScope.launch(Dispatchers.IO) {
                    settingsManager.loadSettings()
                }
                showThemeMessage()
            }

            is UserUpdatedAction -> {
                // A new user can change any row, so the whole list is redrawn.
                settingsAdapter.user = action.user
                settingsAdapter.notifyDataSetChanged()
            }

            // The store's entries: the rows of position 2 and the lists that its options sheets show.
            is StoreAboutLoaded -> {
                storeAboutList = ArrayList(action.items.filterIsInstance<StoreAbout>())
                settingsAdapter.aboutItems.clear()
                settingsAdapter.aboutItems.addAll(storeAboutList)
                settingsAdapter.notifyDataSetChanged()
            }

            is WalletUpdatedAction -> {
                settingsAdapter.walletBalance = action.wallet.balance ?: 0.0
                // A wallet change redraws only position 0.
                settingsAdapter.notifyItemChanged(0)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Login results are listened for on both the activity's fragment manager and this
        // fragment's parent manager. A result posted to either one reaches this screen.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful", this, SettingsRefreshListener(this)
        )

        setFragmentResultListener("user_login_successful") { _, _ ->
            createViewModel().refreshData(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the screen appears.
        analyticsEvents.logScreenView("SettingsFragment", "\u0627\u0644\u062d\u0633\u0627\u0628")
    }

    override fun onStart() {
        super.onStart()
        // An empty tab list in the app data falls back to the language words tabs
        val tabs = appData.tabBar?.tabs?.let {
            if (it.isEmpty()) languageWords.mobileApp.tabs else it
        }
        // A missing tab bar or a missing Settings tab gives an empty title.
        val settingsTabName = tabs?.firstOrNull { it.type == ScreenType.Settings }?.text ?: ""
        sendActionToParent(TitleAction(settingsTabName), false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = createViewModel()
        // Store settings are fetched for their side effects; the success callback does nothing.
        vm.launchSafely(vm.storeRepository.getStore(false), { })

        vm.refreshData(false)
        // The store's entries (contact us, pages, share, rate): StoreAboutLoaded below.
        vm.launchSafely(vm.storeRepository.getStoreAbout(), SettingsResponseCallback(vm, 1))
        // The rows' languages and currencies, and whether the user is logged in.
        lifecycleScope.launch { settingsLanguageLoadCoroutine(this@SettingsFragment) }
        // A member's loyalty points, kept for the loyalty program (under its request rule).
        // A signed-in customer's wait for the customer to be stored (the store host stores them at the
        // login's end), whom the request rule reads.
        lifecycleScope.launch {
            if (userDataStore.isLoginFlow().first()) userDataStore.userFlow.first { it != null }
            settingsSyncCoroutine(this@SettingsFragment)
        }
        loadWallet()
        // Copies each settings emission into the shared LiveData. collectLatest drops an
        // unfinished copy when a newer value arrives.
        lifecycleScope.launch {
            settingsSyncStore.getSettingsSharedFlow().collectLatest {
                settingsManager.settingsModel = it
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding {
        return SettingsBinding.inflate(inflater, container, false)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        settingsAdapter.loyaltyListener = ProviderC {
            navigateToDestinationWithDefaults(R.id.action_settings_to_loyaltyProgram, popUpToId = null)
        }
        // A guest's loyalty header action ("اكتشف"): the program loads for a signed-in customer only
        // (shouldFetchLoyaltyPoints), so it opens the login, as the guest's login card does.
        settingsAdapter.exchangeListener = ProviderC { sendActionToActivity(LoginRequiredAction) }
        settingsAdapter.walletListener = ProviderC {
            navigateToDestinationWithDefaults(R.id.walletFragment, popUpToId = null)
        }
        settingsAdapter.userItemListener = ProductActionListener {
            // The signed-in user's menu rows (MoreMenuView.loadMenuItems) open their screens by key.
            mapOf("orders" to R.id.ordersFragment, "wish_list" to R.id.wishListFragment, "rating" to R.id.ratingFragment,
                "notifications" to R.id.notificationsFragment)[it]?.let { id -> navigateToDestinationWithDefaults(id, popUpToId = null) }
            refreshUserSettings()
        }
        settingsAdapter.argClickListener = AboutItemClickHandler(this)
        // The guest's login card and the signed-in user's row (ClickCallbackLambda 0): the login, or
        // the profile (over the store, as the edit screens that its "تعديل" opens).
        settingsAdapter.profileListener = ProfileClickListener {
            if (settingsAdapter.isLoggedIn) Navigation.findNavController(requireActivity(), R.id.nav_host_container).navigate(R.id.userProfileFragment)
            else sendActionToActivity(LoginRequiredAction)
        }
        // The signed-in customer's footer row (shown only when logged in): the logout sheet.
        settingsAdapter.aboutListener = ProviderC {
            LogoutConfirmationBottomSheetFragment().show(childFragmentManager, "LogoutConfirmationBottomSheetFragment")
            createViewModel().refreshData(false)
        }
        settingsAdapter.socialListener = SettingsUrlCallback(this, 2)
        settingsAdapter.taxListener = SettingsUrlCallback(this, 0)
        settingsAdapter.certificateListener = SettingsUrlCallback(this, 1)
    }

    /**
     * Runs once per first view, so the adapter and refresh listener are attached only once.
     */
    override fun onFirstViewCreated() {
        binding?.recyclerView?.adapter = settingsAdapter
        binding?.swipeRefreshLayout?.setOnRefreshListener(SettingsRefreshListener(this))
        lifecycleScope.launch {
            // Each language-words emission replaces the injected words and redraws all rows, so
            // text follows the current language.
            languageWordsDataStore.getLanguageWordsFlow(
                languageDataStore.loadLanguageCode()
            ).collectLatest { langWords ->
                languageWords = langWords
                settingsAdapter.languageWords = langWords
                settingsAdapter.notifyDataSetChanged()
            }
        }
    }
}
