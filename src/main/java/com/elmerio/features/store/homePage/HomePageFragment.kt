/*
 * Runs the store's home screen: it sets up the toolbar, a pull-to-refresh list and a category tab
 * bar, and turns each UiAction that reaches handleAction into view changes. Home components arrive
 * as GetHomePageSuccess and replace the adapter's items. Choosing a tab other than position 0
 * hides the feed and shows either a brands child fragment or a products-category child fragment,
 * which is reused through ChangeCategoryAction. Each resume cancels the previous uiState
 * collection before starting a new one tied to the view lifecycle, so only one collector runs at a
 * time.
 */
package com.elmerio.features.store.homePage

import app.action.LoadingStateEvent
import app.action.UiAction
import app.home.HomePageAdapter
import app.analytics.AnalyticsTracker as AnalyticsEvents
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomePageBinding as HomeBinding
import app.config.DataStoreManager as StoreDataStore
import app.decoration.EdgeSpaceItemDecoration
import app.decoration.SpacingItemDecoration
import app.util.ViewUtils as DimensionUtils
import app.util.StoreSettingsReader as SettingsManager
import homepage.AdClickCallback
import homepage.BlogClickCallback
import homepage.BranchTitleCoroutine
import homepage.CategoryClickCallback
import app.home.tasks.GetHomePageSuccess
import app.home.tasks.HomePageCallback
import app.home.tasks.HomePageFragmentListener
import app.home.tasks.HomePageLambda
import homepage.HomePageItemListener
import homepage.HomePageRunnable
import homepage.HomeStateCollector
import app.home.tasks.OnChangeCategoriesBar
import app.home.tasks.OnGetCategories
import app.home.tasks.OnGetScopes
import app.home.tasks.HomeResponseHandler
import homepage.ScopesCoroutine
import app.home.tasks.SetBranchTitle
import homepage.SetupViewsCoroutine
import homepage.ToolbarClickCallback
import homepage.WishlistCallback
import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import app.ralbeZa.lambdas.AdsAction
import app.productdetails.ShowAdsData
import app.action.collectStateCoroutine
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ScreenMode
import productscategory.ChangeCategoryAction
import app.store.productscategory.CategoryParams as ProductsCategoryArgs
import android.util.Log

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment<HomeBinding, HomePageViewModel>() {

    /**
     * Holds the sheet most recently opened by showBranchesSheet so that onPause can dismiss it.
     * Each call replaces it, and nothing here clears it after a dismissal.
     */
    var branchesSheetFragment: BranchesSheetFragment? = null

    /**
     * Source list for the branches sheet. When it is null, the sheet receives an empty list.
     */
    var scopes: ArrayList<StoreScope>? = null

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var dataStore: StoreDataStore

    @Inject
    lateinit var appData: AppData

    /** The selected scope (branch), kept in the same data store. */
    val scopesDataStore: app.config.ScopesDataStore by lazy { app.config.ScopesDataStore(dataStore) }

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var analyticsEvents: AnalyticsEvents

    /**
     * Created with the fragment rather than its view, so the items outlast a view recreation.
     * Stable ids are switched on before the adapter is attached, which RecyclerView requires, so
     * each item needs a distinct id.
     */
    val homeAdapter =
        HomePageAdapter().apply { setHasStableIds(true) }

    /**
     * Separates the first resume, which posts a delayed HomePageRunnable, from later resumes,
     * which set the Intercom launcher visible at once.
     */
    var isFirstResume = true

    /** The home state's collection that the last resume started (one at a time). */
    private var uiStateCollection: Job? = null

    /**
     * createViewModel hands the base class this same lazily created instance, so the base class
     * and the fragment share one view model.
     */
    override val viewModel: HomePageViewModel by viewModels()

    override fun createViewModel(): HomePageViewModel = viewModel

    /**
     * isForced makes the sheet non-cancelable, and a non-null scope puts it in edit mode. Example:
     * scopes whose isOpen values are true, false and null produce a one-item list, because `==
     * true` treats null as closed.
     */
    fun showBranchesSheet(isForced: Boolean, scope: StoreScope?) {
        val sheet = BranchesSheetFragment()
        branchesSheetFragment = sheet
        sheet.onBranchSelected = HomePageLambda(this, 0)
        // Only open scopes are offered in the sheet
        val openScopes = scopes?.let { list -> ArrayList(list.filter { it.isOpen == true }) } ?: ArrayList()
        sheet.arguments = bundleOf(
            "cancelable" to !isForced,
            "scopes" to openScopes,
            "edit_mode" to (scope != null),
            "read_only" to false
        )
        branchesSheetFragment?.show(parentFragmentManager, "BranchesSheetFragment")
    }

    override fun setupViews() {
        lifecycleScope.launch(block = SetupViewsCoroutine(this, null))
        // A store that sells per scope asks for its scopes: the toolbar's location, and the branches sheet for a customer with none (OnGetScopes).
        if (settingsManager.isMultiScope()) viewModel.launchSafely(viewModel.storeRepository.getScopes(), HomeResponseHandler(viewModel, 3))

        // If the binding is null at this point, none of the toolbar, refresh or list setup below
        // takes place.
        binding?.apply {

            // Setup toolbar
            toolbar.apply {
                setSearchClick(ToolbarClickCallback(this@HomePageFragment, 0))
                setOnQrCodeClicked(ToolbarClickCallback(this@HomePageFragment, 1))
                setOnBtnNotificationClick(ToolbarClickCallback(this@HomePageFragment, 2))
            }
            // Setup SwipeRefreshLayout
            swipeRefreshLayout.apply {
                setOnRefreshListener(HomePageFragmentListener(this@HomePageFragment, 0))
            }

            // Setup RecyclerView
            recyclerView.apply {
                setLayoutManager(PreCachingLayoutManager())
                // Keeps up to 60 off-screen item views bound. This uses more memory but means
                // fewer rebinds when scrolling back over a long, mixed home feed.
                setItemViewCacheSize(60)
                adapter = homeAdapter
                val spacing = DimensionUtils.dpToPx(12.0f)
                addItemDecoration(
                    SpacingItemDecoration(0, 0, spacing, spacing, 0)
                )
                addItemDecoration(
                    EdgeSpaceItemDecoration(DimensionUtils.dpToPx(16.0f))
                )
            }
        }
    }

    /**
     * Adapter callbacks are plain fields, so every assignment replaces the previous one. Running
     * this again leaves only the latest set active.
     */
    override fun setupListeners() {
        super.setupListeners()
        binding?.toolbar?.setOnAdClick(AdClickCallback(this, languageWords))

        // Set up home page adapter listeners
        homeAdapter.apply {
            onFixedBannerClick = HomePageCallback(this@HomePageFragment, 2)
            onProductsSliderClick = HomePageCallback(this@HomePageFragment, 3)
            onCategoryClick = CategoryClickCallback(this@HomePageFragment)
            onProductClick = HomePageLambda(this@HomePageFragment, 2)
            // An offer click is not handled here: it goes to the host as an
            // AvailabilityNotifyRequest that carries the id and the notify-me flag.
            onOfferClick = { id, notifyMe -> sendActionToParent(AvailabilityNotifyRequest(id, notifyMe), false) }
            onBrandClick = HomePageLambda(this@HomePageFragment, 4)
            // Opens the blog screen and passes the section title under arg_title.
            onBlogArticlesClick = { title -> navigateToDestination(R.id.blogFragment, bundleOf("arg_title" to title)) }
            onExternalLinkClick = HomePageLambda(this@HomePageFragment, 3)
            onPageClick = HomePageLambda(this@HomePageFragment, 5)
            onBlogClick = HomePageLambda(this@HomePageFragment, 1)
            onYoutubeClick = HomePageCallback(this@HomePageFragment, 1)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        // attachToParent is false because the fragment adds the returned root view to the
        // container itself.
        val homeBinding = HomeBinding.inflate(inflater, container, false)
        // Fails early if languageWords has not been injected
        languageWords
        return homeBinding
    }

    /**
     * The base handling runs first, and then the action is matched by type. Any action not listed
     * below has no further effect in this fragment.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.swipeRefreshLayout?.isRefreshing = action.loading

            is GetHomePageSuccess -> {
                // Analytics and words are set on every success, before the items change, so both
                // are ready when the adapter rebinds.
                homeAdapter.analytics = analyticsEvents
                homeAdapter.languageWords = languageWords
                homeAdapter.items.apply {
                    // Items are replaced, not merged, so a response with fewer components removes
                    // the extra ones.
                    clear()
                    addAll(
                        action.components
                    )
                }
                // A full notifyDataSetChanged is needed because the list is swapped wholesale
                // without a diff.
                homeAdapter.notifyDataSetChanged()
            }

            is OnChangeCategoriesBar -> {
                // Position 0 is the home tab that OnGetCategories puts first, and every other
                // position carries a real category.
                when (action.position) {
                    0 -> {
                        // Display regular home page content
                        binding?.swipeRefreshLayout?.visibility = View.VISIBLE
                        binding?.brandsContainer?.visibility = View.GONE
                        binding?.categoryContainer?.visibility = View.GONE
                    }

                    else -> {
                        val category = action.category

                        when {
                            // The category with id "brands" shows the brands container instead of
                            // a product list.
                            category.id == "brands" -> {
                                // Handle brands category
                                binding?.apply {
                                    brandsContainer.visibility = View.VISIBLE
                                    swipeRefreshLayout.visibility = View.GONE
                                    categoryContainer.visibility = View.GONE
                                }

                                // Only add BrandsFragment if it's not already added
                                if (childFragmentManager.findFragmentById(R.id.layContentFeatures) == null) {
                                    // allowStateLoss lets the commit run even after the state has
                                    // been saved, with the risk that this add is not restored
                                    // after a recreate.
                                    childFragmentManager.commit(allowStateLoss = true) {
                                        add(R.id.layContentFeatures, BrandsFragment())
                                    }
                                }
                            }

                            else -> {
                                // Handle regular categories
                                binding?.apply {
                                    categoryContainer.visibility = View.VISIBLE
                                    swipeRefreshLayout.visibility = View.GONE
                                    brandsContainer.visibility = View.GONE
                                }

                                // Create or reuse ProductsCategoryFragment for the selected category
                                val existingFragment =
                                    childFragmentManager.findFragmentById(R.id.llContent)

                                // Only the first regular category creates the child fragment.
                                // Later selections reuse it, so its arguments keep that first
                                // category and any switch after that travels as
                                // ChangeCategoryAction.
                                if (existingFragment == null) {
                                    // Create new fragment if it doesn't exist
                                    val productsFragment = ProductsCategoryFragment()
                                    // numId takes precedence over id when it is present. Example:
                                    // a category with numId 7 and id "abc" passes "7".
                                    val params = ProductsCategoryArgs.create(
                                        category.name,
                                        (category.numId ?: category.id).toString(),
                                        null,
                                        null,
                                        null,
                                        languageWords,
                                        true,
                                        null,
                                        false,
                                        null,
                                        null
                                    )
                                    productsFragment.arguments = params

                                    childFragmentManager.commit(allowStateLoss = true) {
                                        add(R.id.llContent, productsFragment)
                                    }
                                } else {
                                    // Update existing fragment with new category
                                    sendActionToChild(ChangeCategoryAction(category))
                                }
                            }
                        }
                    }
                }
            }

            is OnGetCategories -> {
                with(appData) {
                    // Tabs are set up only when the assistant bar is of Category type. Otherwise
                    // the categories in this action are not used here.
                    if (assistantBar?.type == AssistantBarType.Category) {
                        binding?.toolbar?.let {
                            // Set up category selection listener
                            val onChangeCategories = HomePageItemListener(this@HomePageFragment, 0)
                            it.viewBinding.categoriesTabs.setOnTabSelected(onChangeCategories)
                            // The bar's first tab is the home's own feed (position 0 above), the categories follow it.
                            it.viewBinding.categoriesTabs.setCategoriesList(arrayListOf(StoreCategory(id = "home", name = languageWords.common.titles["home"])).apply { addAll(action.categories) })
                        }
                    }
                }
            }

            is OnGetScopes -> {
                // Runs on the fragment's lifecycle scope rather than the view's, so it keeps
                // running through a view teardown until the fragment itself is destroyed.
                lifecycleScope.launch(block = ScopesCoroutine(this, action, null))
            }

            is SetBranchTitle -> {
                // The coroutine is not given the action, so the title text carried by
                // SetBranchTitle is not read here.
                lifecycleScope.launch(block = BranchTitleCoroutine(this, null))
            }

            // An advert of the store for the home: the toolbar's advert icon opens it, and the host shows it.
            is ShowAdsData -> {
                binding?.toolbar?.ad = action.ads
                sendActionToParent(AdsAction(action.ads), false)
            }
        }
    }

    /**
     * The listener sits on the activity's fragment manager under refresh_products. Because it is
     * bound to this fragment's lifecycle, it is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "refresh_products", this, HomePageFragmentListener(this, 2)
        )
    }

    override fun onPause() {
        super.onPause()
        // The sheet is dismissed on pause even when it was forced. Allowing state loss avoids the
        // exception that a normal dismiss throws after the state has been saved.
        branchesSheetFragment?.dismissAllowingStateLoss()
        // The launcher is hidden only for a known Intercom user. An IllegalStateException from the
        // Intercom client is logged rather than rethrown.
        if (settingsManager.getIntercomUser() != null) {
            try {
                Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
            } catch (e: IllegalStateException) {
                Log.e("Intercom", "Intercom show failed: ${e.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsEvents.logScreenView("HomePageFragment", "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629")
        // Goes through handleAction so that it takes the same path as a SetBranchTitle sent from
        // elsewhere, and that branch ignores the text argument.
        if (settingsManager.hasSelectedBranch()) handleAction(SetBranchTitle(""))
        if (settingsManager.getIntercomUser() != null) {
            if (isFirstResume) {
                isFirstResume = false
                // Fires 1500 ms after the first resume. The Handler is not bound to the lifecycle,
                // so the runnable still runs if the fragment pauses before then.
                Handler(Looper.getMainLooper()).postDelayed(HomePageRunnable(0), 1500L)
            } else {
                try {
                    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                } catch (e: IllegalStateException) {
                    Log.e("Intercom", "Intercom show failed: ${e.message}")
                }
            }
        }
        // Collection is tied to the view lifecycle. It stops below STARTED and is cancelled when
        // the view is destroyed, or when a later resume starts the next one.
        uiStateCollection?.cancel()
        // Every call returns the same view model, so each resume collects the one refreshTrigger
        // flow again.
        uiStateCollection = createViewModel().uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(HomeStateCollector(this, null))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which puts the screen mode back to DEFAULT.
        setCurrentScreen("home")
    }

    override fun onStop() {
        super.onStop()
        setScreenMode(ScreenMode.DEFAULT, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored after a recreate, the kept view model's one home page load went to the screen
        // before this one (HomeDataCoroutine runs once per view model): it is asked for again.
        if (savedInstanceState != null) createViewModel().loadHome(false)
        // The store's adverts for the home come to handleAction as ShowAdsData.
        viewLifecycleOwner.lifecycleScope.launch { collectStateCoroutine("home") }
        // Registered on the grandparent's fragment manager under child_cation and bound to this
        // fragment's lifecycle. If there is no parent fragment, nothing is registered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "child_cation", this@HomePageFragment, HomePageFragmentListener(this, 1)
        )
    }
}
