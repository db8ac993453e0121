/*
 * Hosts the app's main screen and switches between a maintenance view and a bottom-tab layout,
 * depending on the store settings. In the tab layout, each configured tab gets a menu item and its
 * own NavHostFragment in the child fragment manager. Only the selected host stays attached; the
 * others are detached. The selection, reselection and back-stack listeners share one
 * graph-id-to-tag map, the first tab's tag and id, mutable Ref holders and a LiveData of the
 * selected NavController, so a change made by one is seen by the others. Fragment results, deep
 * links and cart reloads are handled as UiActions: `handleAction` runs the base handling and then
 * TabActionHandler.
 */
package com.elmerio.features.ralbeZaFragment

import app.action.UiAction
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.RalbeZaBinding as HostStoreBinding
import app.binding.TabConfigureCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmerio.R
import com.elmerio.models.DeepLinking
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.TabBar
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.config.CartDataStore
import app.config.PreferencesRepository
import app.session.SessionDataStore
import app.util.AppConfigHolder
import app.util.DimensionUnit
import helpers.IconUtils
import app.util.StoreSettingsReader as SettingsManager
import helpers.UnitConverter
import helpers.deriveTypefaceFromFontName
import ralbeza.CartBadgeCollector
import app.action.ShowMenuIcon
import app.blogarticle.handlers.OnShareArticle
import app.ralbeZa.lambdas.AdsVisibilityAction
import app.ralbeZa.lambdas.DeepLinkAction
import app.ralbeZa.lambdas.OpenPaymentAction
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.bases.BaseFragment
import homepage.AdClickCallback
import com.google.gson.JsonObject
import ralbeza.RalbeZaResultListener
import ralbeza.MaintenanceInflateListener
import ralbeza.ReloadStoreTask
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import app.ralbeZa.lambdas.RalbeZaCheckLambda
import navigation.NavHostFactory
import observers.FunctionObserver
import spans.CustomTypefaceSpan
import tabs.BackStackTabListener
import tabs.SelectedNavControllerHandler
import tabs.TabActionHandler
import tabs.TabSelectionListener
import utils.ListUtils

/**
 * RalbeZaFragment
 *
 * Main container fragment that hosts all tab navigation in the app.
 * Acts as the root fragment for the main app experience.
 */
@AndroidEntryPoint
class RalbeZaFragment : Hilt_RalbeZaFragment<HostStoreBinding, RalbeZaViewModel>() {

    /**
     * The fragment-scoped instance; createViewModel hands this same object to the base class.
     */
    override val viewModel: RalbeZaViewModel by viewModels()

    @Inject
    lateinit var deepLinking: DeepLinking

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: PreferencesRepository

    @Inject
    lateinit var cartDataStore: CartDataStore

    /**
     * Read in setupViews to choose between the maintenance view and the tab layout.
     */
    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var sessionStore: SessionDataStore

    override fun createViewModel(): RalbeZaViewModel = viewModel

    companion object {

        /**
         * Chooses between resolving the id through the view model and dispatching a DeepLinkAction
         * at once. Checkout, Blogs and BlogArticles links, Adjust links and links with an empty
         * decodeId are never resolved through the view model.
         */
        fun handleDeepLink(fragment: RalbeZaFragment, deepLinking: DeepLinking) {
            if (deepLinking.idType.let {
                    it == DeepLinking.DeepLinkIdType.None || deepLinking.isAdjustLink
                }) {
                // Reached when idType is None or the link is an Adjust link; whatever fails this
                // test is dispatched as it stands.
                if (!deepLinking.isAdjustLink && deepLinking.decodeId.isNotEmpty() &&
                    deepLinking.type != DeepLinking.DeepLinkType.Checkout &&
                    deepLinking.type != DeepLinking.DeepLinkType.Blogs &&
                    deepLinking.type != DeepLinking.DeepLinkType.BlogArticles
                )
                    fragment.viewModel.openDeepLink(deepLinking)
                else fragment.handleAction(DeepLinkAction(deepLinking))

            } else {
                when (deepLinking.idType) {
                    DeepLinking.DeepLinkIdType.BeginLetter -> {
                        // Keeps only the digits of decodeId, so "P482" becomes "482". An empty
                        // decodeId is replaced by id as text.
                        deepLinking.decodeId =
                            if (deepLinking.decodeId.isNotEmpty()) deepLinking.decodeId.filter { it.isDigit() } else deepLinking.id
                                .toString()
                        fragment.handleAction(DeepLinkAction(deepLinking))
                    }

                    DeepLinking.DeepLinkIdType.ReadyId -> {
                        fragment.handleAction(DeepLinkAction(deepLinking))
                    }

                    // Applies the same test as the None branch but has no else: a HashedId link
                    // that fails it is neither resolved nor dispatched.
                    DeepLinking.DeepLinkIdType.HashedId -> {
                        if (!deepLinking.isAdjustLink && deepLinking.decodeId.isNotEmpty() &&
                            deepLinking.type != DeepLinking.DeepLinkType.Checkout &&
                            deepLinking.type != DeepLinking.DeepLinkType.Blogs &&
                            deepLinking.type != DeepLinking.DeepLinkType.BlogArticles
                        )
                            fragment.viewModel.openDeepLink(deepLinking)
                    }

                    else -> {
                        // doNothing
                    }
                }
            }
        }

        /**
         * Runs ReloadStoreTask in the fragment's lifecycleScope, which cancels it when the
         * fragment is destroyed. Unlike fetchAndProcessCartData, it passes no cart id and false in
         * the fifth argument.
         */
        internal fun reloadStore(
            fragment: RalbeZaFragment,
            showLoading: Boolean = false,
        ) {
            fragment.lifecycleScope.launch(
                block = ReloadStoreTask(fragment, null, showLoading, null, false, null)
            )
        }
    }

    /********************
     * SETUP.
     ********************/

    override fun setupViews() {
        // A null settings object or a null maintenance flag counts as not in maintenance, so the
        // tab layout is built.
        if (settingsManager.settings?.maintenance == true) {
            handleUiVision()
        } else {
            setupNavigationItems()
            setupNavigationColors()
            setupCartBadge()
        }
    }

    /**
     * Hides the tab layout and shows the maintenance layout in its place.
     */
    private fun handleUiVision() {
        binding?.mainContainer?.visibility = View.GONE

        // Inflate the maintenance view once
        binding?.maintenanceStub?.let { stubProxy ->
            val inflateListener = MaintenanceInflateListener()
            val viewStub = stubProxy.viewStub
            // Sets the listener before inflate() so it is called for this inflation.
            if (viewStub != null) stubProxy.setOnInflateListener(inflateListener)
            // Inflates at most once: after inflation the stub has a root, so a second call skips
            // it.
            if (stubProxy.root == null && viewStub != null) viewStub.inflate()
        }
    }

    /**
     * Keeps the nav graph resource ids in bottomNavigationMenu in the same order as the menu items
     * it adds. Index i of that list becomes the host tagged "bottomNavigation#i".
     */
    private fun setupNavigationItems() {
        val bottomNavigationMenu = arrayListOf<Int>()

        binding?.bottomNavigation?.let {
            // The binding outlives a recreated view (BaseFragment): its tabs are set up already.
            if (it.menu.size() > 0) return
            //Manage Tabs
            val tabs = languageWords.mobileApp.tabs ?: arrayListOf()

            // Appends configured tabs whose type the language list lacks; a type already present
            // is not added again.
            appData.tabBar?.tabs?.forEach { tab ->
                if (tabs.none { it.type == tab.type })
                    tabs.add(tab)
            }


            // Colors are kept as Long and narrowed with toInt() where they are applied. The
            // defaults are black for selected and white for unselected.
            val selectedTabColor = appData.tabBar?.selectedTabColor ?: Color.BLACK.toLong()
            val unselectedTabColor = appData.tabBar?.unselectedTabColor ?: Color.WHITE.toLong()
            val font: Typeface? =
                requireContext().deriveTypefaceFromFontName(AppConfigHolder.fontName)

            val typefaceSpan = CustomTypefaceSpan(font)


            //Custom Tab Bar
            binding?.tabsBackground?.setBackgroundColor(
                appData.tabBar?.bg?.toInt() ?: Color.WHITE
            )

            // The Default design uses 16dp icons with labels; every other design uses 20dp icons
            // and null titles.
            val imageSize = if (appData.tabBar?.elementDesign == TabBar.TabBarDesign.Default)
                UnitConverter.convert(16f, DimensionUnit.DP) else
                UnitConverter.convert(20f, DimensionUnit.DP)

            //Tabs
            var selectedTabId = 0


            // Iterates a copy of the configured tabs. tabId is the position in that list and also
            // counts tabs skipped below, so only position 0 gets the first-tab styling.
            appData.tabBar?.tabs?.let { ListUtils.copyList(it) }?.forEachIndexed { tabId, tab ->

                val tabLanguage =
                    languageWords.mobileApp.tabs?.firstOrNull { it.type == tab.type }

                // The label prefers the language entry's text over the tab's own text. The
                // typeface span covers the whole string, from 0 to length.
                val tabText = when (appData.tabBar?.elementDesign) {
                    TabBar.TabBarDesign.Default -> {
                        binding?.bottomNavigation?.labelVisibilityMode =
                            BottomNavigationView.LABEL_VISIBILITY_LABELED
                        SpannableStringBuilder(if (tabLanguage?.text == null) tab.text else tabLanguage.text).apply {
                            setSpan(
                                typefaceSpan, 0, length, 0
                            )
                        }
                    }

                    else -> null
                }
                // Each supported type records its graph and gives its menu item id. Any other type
                // ends this iteration, so no item and no graph are added and the two lists stay
                // aligned.
                val tabBarItemId = when (tab.type) {
                    ScreenType.Cart -> {
                        bottomNavigationMenu.add(R.navigation.cart)
                        R.id.navigation_cart
                    }

                    ScreenType.Explore -> {
                        bottomNavigationMenu.add(R.navigation.explore)
                        R.id.navigation_explore
                    }

                    ScreenType.Settings -> {
                        bottomNavigationMenu.add(R.navigation.settings)
                        R.id.navigation_settings
                    }

                    ScreenType.Home -> {
                        bottomNavigationMenu.add(R.navigation.home)
                        R.id.navigation_home
                    }

                    ScreenType.Offers -> {
                        bottomNavigationMenu.add(R.navigation.offers)
                        R.id.navigation_offers
                    }

                    ScreenType.Wishlist -> {
                        bottomNavigationMenu.add(R.navigation.wishlist)
                        R.id.navigation_wishlist
                    }

                    ScreenType.Account -> {
                        bottomNavigationMenu.add(R.navigation.account)
                        R.id.navigation_account
                    }

                    else -> return@forEachIndexed
                }

                // Order Menu.NONE keeps the items in the order they are added.
                val menuItem = it.menu.add(
                    Menu.NONE,
                    tabBarItemId,
                    Menu.NONE,
                    tabText
                )

                // Only the language entry is consulted: its type name, else its text, else an
                // empty string.
                menuItem.titleCondensed = tabLanguage?.type?.name ?: tabLanguage?.text ?: ""

                // A missing icon becomes resource 0. The first tab is drawn white under the
                // Background design and in the selected color otherwise; every other tab uses the
                // unselected color.
                menuItem.icon = IconUtils.createTabIcon(
                    it.context,
                    tab.icon?.toInt() ?: 0,
                    when {
                        tabId == 0 && appData.tabBar?.elementDesign == TabBar.TabBarDesign.Background -> Color.WHITE.toLong()
                        tabId == 0 -> selectedTabColor
                        else -> unselectedTabColor
                    },
                    imageSize
                )


                //Initial Selected Tab
                if (tabId == 0) selectedTabId = tabBarItemId

                // ColorStateList takes the first state set that matches. Checked must come first,
                // or every enabled item would get the unselected color.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_enabled)
                )

                val colorListTextSelected = ColorStateList(
                    states,
                    intArrayOf(
                        selectedTabColor.toInt(),
                        unselectedTabColor.toInt()
                    )
                )

                val colorListIconsSelected = ColorStateList(
                    states,
                    intArrayOf(
                        selectedTabColor.toInt(),
                        unselectedTabColor.toInt()
                    )
                )

                // Both lists are rebuilt each iteration with the same colors, so the last
                // assignment is what remains.
                binding?.bottomNavigation?.itemTextColor = colorListTextSelected
                binding?.bottomNavigation?.itemIconTintList = colorListIconsSelected
            }


            // Maps each graph id to its host tag. The map, the LiveData and the IntRef are handed
            // to the listeners below, which read the same objects later.
            val activeFragmentIdMap = SparseArray<String>()
            val navigationPerformanceCache = MutableLiveData<NavController>()
            val firstItemNavigationId = Ref.IntRef()

            // Reuses a host found by its tag, so hosts already in the child fragment manager are
            // not added twice. A new host is added with commitNow because its navController.graph
            // is read right after.
            binding?.bottomNavigation?.let { bottomNavigationView ->
                ListUtils.iterableOf(bottomNavigationMenu).forEachIndexed { index, navGraph ->

                    val tag = "bottomNavigation#$index"
                    val isFistItemSelected = index == 0

                    //Create a new NavHostFragment or get the existing one.
                    val navHostFragment =
                        childFragmentManager.findFragmentByTag(tag) as NavHostFragment?
                            ?: NavHostFactory.create(
                                navGraph
                            ).also { createdFragment ->
                                childFragmentManager.beginTransaction()
                                    .add(R.id.mobileNavLayout, createdFragment, tag)
                                    .commitNow()
                            }

                    // This graph id is compared with the menu item ids, so a host is attached only
                    // when its graph id equals the selected item's id.
                    val currentFragId = navHostFragment.navController.graph.id

                    if (isFistItemSelected)
                        // Only index 0 sets the id, which lets the back-stack listener find the
                        // first tab.
                        firstItemNavigationId.element = currentFragId

                    activeFragmentIdMap.put(currentFragId, tag)



                    //Select the first fragment for in case if it's not
                    if (bottomNavigationView.selectedItemId == currentFragId) {
                        // setValue must run on the main thread. It publishes the attached host's
                        // controller to SelectedNavControllerHandler.
                        navigationPerformanceCache.setValue(navHostFragment.navController)
                        childFragmentManager.commit {
                            attach(navHostFragment)
                            // Only the first tab's host becomes the primary navigation fragment at
                            // setup.
                            if (isFistItemSelected) setPrimaryNavigationFragment(navHostFragment)
                        }
                    } else
                        childFragmentManager.commit {
                            // Detaching destroys the host's view but keeps the fragment in the
                            // manager, so reselecting it can attach it again.
                            detach(navHostFragment)
                        }
                }


                // Held in Refs so TabSelectionListener and BackStackTabListener update and read
                // one shared value. For example, after tab 2 is chosen, both see its tag.
                val selectedItemTag = Ref.ObjectRef<String?>()
                selectedItemTag.element = activeFragmentIdMap.get(bottomNavigationView.selectedItemId)
                val firstFragmentTag = activeFragmentIdMap.get(firstItemNavigationId.element)
                val isOnFirstFragment = Ref.BooleanRef()
                // The tags are looked up by graph id; if no graph matches the selected item, the
                // lookup yields null.
                isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag


                // Receives the shared map, the Ref holders and the colors and size used when the
                // icons were drawn.
                bottomNavigationView.setOnItemSelectedListener(
                    TabSelectionListener(
                        this,
                        bottomNavigationView,
                        imageSize,
                        tabs,
                        selectedTabColor,
                        unselectedTabColor,
                        activeFragmentIdMap,
                        selectedItemTag,
                        firstFragmentTag,
                        isOnFirstFragment,
                        navigationPerformanceCache
                    )
                )

                //Re-Select Callback
                bottomNavigationView.setOnItemReselectedListener(
                    TabConfigureCallback(
                        21,
                        activeFragmentIdMap,
                        childFragmentManager
                    )
                )

                //Back stack changes
                val onBackStackChangedListener = BackStackTabListener(
                    isOnFirstFragment,
                    this,
                    firstFragmentTag,
                    bottomNavigationView,
                    firstItemNavigationId,
                    navigationPerformanceCache
                )

                // Registered on the child manager, whose back stack holds the tab hosts'
                // transactions.
                childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

            }

            //Observe the selected navigation controller
            navigationPerformanceCache.observe(this, FunctionObserver(SelectedNavControllerHandler(this)))


            //Select default item
            it.selectedItemId =
                selectedTabId


            // Sized to the items actually added, so skipped tab types are not counted.
            binding?.tabsBackground?.setTabsSize(it.menu.size())
        }
    }

    /**
     * Nothing is colored when appBar is null. The status bar and the nav bar share the app bar
     * background, and the title uses iconsColor, with white as the default for each.
     */
    private fun setupNavigationColors() {
        binding?.run {
            appData.appBar?.let {

                //  Status bar
                statusBar.setBackgroundColor(appData.appBar?.bg?.toInt() ?: Color.WHITE)
                //  Nav bar
                navBar.setBackgroundColor(appData.appBar?.bg?.toInt() ?: Color.WHITE)

                appBarTitle.setTextColor(
                    appData.appBar?.iconsColor?.toInt() ?: Color.WHITE
                )
            }
        }
    }

    private fun setupCartBadge() {
        // The collector runs in the fragment's lifecycleScope, which cancels it when the fragment
        // is destroyed.
        lifecycleScope.launch(block = CartBadgeCollector(this, null))
    }

    /**
     * Reloads the store (the cart); with [startCheckout] the cart is also submitted and the
     * payment page that the answer names is opened.
     */
    fun reloadStore(startCheckout: Boolean = false) {
        // launch returns at once, so the checkout below starts without waiting for the reload.
        Companion.reloadStore(this)
        if (startCheckout) {
            // Checkout reads "data.url". A missing data object, a missing url or a JSON null gives
            // "", and no payment page is opened. For example, {"data":{"url":null}} opens nothing.
            viewModel.launchSafely(viewModel.cartRepository.checkout(), { response: JsonObject ->
                val data = response.getAsJsonObject("data")
                val url = data?.get("url")?.takeIf { !it.isJsonNull }?.asString ?: ""
                if (url.isNotEmpty()) viewModel.submitDelegate(OpenPaymentAction(url, true))
            })
        }
    }

    /**
     * A cart deep link: the cart [cartId] is loaded (an id that is not a number loads the stored
     * cart), and with [checkout] its payment page [url] is opened.
     */
    fun fetchAndProcessCartData(cartId: String, isDeeplink: Boolean, url: String?, checkout: Boolean) {
        // toLongOrNull turns an id such as "abc" into null, which loads the stored cart. Only a
        // deep link passes the "deeplink" source.
        lifecycleScope.launch(
            block = ReloadStoreTask(this, cartId.toLongOrNull(), true, if (isDeeplink) "deeplink" else null, true, null)
        )
        // Opens the payment page right away, without waiting for the reload launched above.
        if (checkout && !url.isNullOrEmpty()) handleAction(OpenPaymentAction(url, true))
    }

    /** The toolbar's share icon was tapped: the child screen that showed it shares its page. */
    fun handleShareClick() {
        sendActionToChild(OnShareArticle(""))
    }

    /** The toolbar's menu icon was tapped: the child screen that showed it is told. */
    fun handleMenuIcon() {
        sendActionToChild(ShowMenuIcon(true))
    }

    /**
     * The ad view has been inflated: closing the ad hides it; a tap opens the ad's target from the
     * page shown under it, as the home's advert icon does (the home hands this advert up, AdsAction).
     */
    fun onAppAdsInflated(view: AppAdsView) {
        // Closing the ad is dispatched through handleAction like any other UiAction.
        view.setOnAdClosed { handleAction(AdsVisibilityAction) }
        // Looks at the fragments inside each tab host and uses the last BaseFragment found. If
        // there is none, the tap does nothing.
        view.setOnAdClick { ad ->
            childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<BaseFragment<*, *>>().lastOrNull()?.let { AdClickCallback(it, languageWords)(ad) }
        }
    }

    /********************
     * Binding.
     ********************/

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): HostStoreBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return HostStoreBinding.inflate(inflater, parent, false)
    }

    /********************
     * Listeners.
     ********************/

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every listener below is bound to this fragment's lifecycle, so it is removed when the
        // fragment is destroyed. Each is given its own number alongside its key.
        super.onCreate(savedInstanceState)

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "login_actions", this, RalbeZaResultListener(this, 0)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "generate_new_cart", this, RalbeZaResultListener(this, 1)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "deep_linking", this, RalbeZaResultListener(this, 2)
        )

        // Once signed in (a login, a sign-up, a token kept from before), the customer is stored
        // (RalbeZaCheckLambda: their profile, kept by ResponseHandler 1) for what reads them.
        lifecycleScope.launch {
            // distinctUntilChanged with filter runs the check once per change to logged in. For
            // example, true, true, false, true runs it twice.
            viewModel.userDataStore.isLoggedInFlow.distinctUntilChanged().filter { it }.collect { RalbeZaCheckLambda(viewModel)(this) }
        }

        // Unlike the other keys, "action" is registered on the child manager, where the tab hosts
        // live.
        childFragmentManager.setFragmentResultListener(
            "action", this, RalbeZaResultListener(this, 3)
        )

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "reset_home_tabs", this
        ) { _, _ ->
        }
    }

    /********************
     * Handlers.
     ********************/

    override fun handleAction(action: UiAction) {
        // The base handling runs first, then TabActionHandler, so every action passes through
        // both.
        super.handleAction(action)
        TabActionHandler.handle(this, action)
    }

}
