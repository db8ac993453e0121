/*
 * Shows the store's loyalty program: a points card, a prize card, two lists and a row of prize
 * tabs, with pull-to-refresh. setupViews styles the cards, attaches both adapters and starts
 * loading through the view model and through loadLoyalty in the lifecycle scope. Results come back
 * through handleAction. A LoadingStateEvent drives the refresh spinner. A LoyaltyProgramState
 * fills the binding, rebuilds the tabs starting with the selected prize group, and then passes the
 * state and this fragment to LoyaltyProgramBinder. A result under "user_login_successful" on the
 * activity's fragment manager calls observeCartItems again.
 */
package com.elmerio.features.store.loyaltyProgram

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.config.CurrencyRateManager
import app.config.PreferencesRepository
import app.databinding.LoyaltyProgramBinding2 as LoyaltyProgramBinding
import app.decoration.SpacingItemDecoration
import app.lambdas2.LoyaltyProgramState
import app.lambdas2.loadLoyalty
import app.lambdas2.LoyaltyProgramBinder
import app.loyalty.prizes.PointsAdapter
import app.loyalty.prizes.PrizeListAdapter
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.StoreSettingsReader
import app.util.ViewUtils
import app.widgets.TextViewFactory
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoyaltyProgramFragment :
    Hilt_LoyaltyProgramFragment<LoyaltyProgramBinding, LoyaltyProgramViewModel>() {

    override val viewModel: LoyaltyProgramViewModel by viewModels()

    override fun createViewModel(): LoyaltyProgramViewModel = viewModel

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: PreferencesRepository

    @Inject
    lateinit var eventTracker: CurrencyRateManager

    /**
     * Read in onStop: when true, leaving the screen posts an empty user_login_successful result.
     */
    private var loginRequested = false
    /**
     * Index of the chosen tab; every new LoyaltyProgramState resets it to 0.
     */
    var selectedTab = 0
    var adapterItems: List<Any?> = emptyList()
    /**
     * Prize group shown as the first tab, set in setupViews to the "all" group with id -1; while
     * it is null, no leading tab is added.
     */
    private var selectedPrize: LoyaltyProgram.Prize? = null
    /**
     * Cached on first read, and that read needs a live binding or the !! throws.
     */
    private val tabLayout: TabLayout by lazy { binding?.tabLayout!! }
    val prizeAdapter: PointsAdapter = PointsAdapter()
    val couponAdapter: PrizeListAdapter = PrizeListAdapter()

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            is LoyaltyProgramState -> {
                binding?.apply {
                    loyaltyProgram = action.loyaltyProgram
                    // The label is needed because inside binding.apply a bare languageWords names
                    // the binding's own property, so without it the assignment would write that
                    // property back to itself.
                    languageWords = this@LoyaltyProgramFragment.languageWords
                }
                // Runs on the lifecycle scope's main dispatcher and is cancelled once the fragment
                // is destroyed.
                lifecycleScope.launch {
                    selectedTab = 0
                    // All tabs are cleared before re-adding, so repeated states from a refresh or
                    // a login reload don't duplicate them.
                    tabLayout.removeAllTabs()
                    selectedPrize?.let { prize ->
                        tabLayout.addTab(
                            tabLayout.newTab().setCustomView(createTabView(getPrizeIcon(prize), tabLayout))
                        )
                    }
                    // The points, the ways to earn them and the prizes with their tabs.
                    LoyaltyProgramBinder(action, this@LoyaltyProgramFragment).bind()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so a result is delivered only while
        // the fragment is at least started, and the listener is removed when the fragment is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this,
            { _, _ -> viewModel.observeCartItems() })
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so the parent shows this screen's title again whenever the fragment
        // comes back into view.
        sendActionToParent(TitleAction(languageWords.common.titles["loyalty_program"]), false)
    }

    override fun onStop() {
        super.onStop()
        if (loginRequested) {
            val result = Bundle()
            // The bundle stays empty because listeners for this key, such as the one in onCreate,
            // ignore its contents.
            setFragmentResult("user_login_successful", result)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoyaltyProgramBinding = LoyaltyProgramBinding.inflate(inflater, container, false)

    companion object {
        // Each call makes a new generated view id, so labels on several tabs never share an id
        // within one hierarchy.
        fun createTabView(title: String?, tabLayout: TabLayout) =
            TextViewFactory.create(
                context = tabLayout.context,
                text = title,
                id = View.generateViewId(),
                ellipsize = TextUtils.TruncateAt.END,
                textColor = ViewUtils.getColor(tabLayout, R.color.surface_On_Surface_Variant),
                topPadding = ViewUtils.dpToPx(8f),
                endPadding = ViewUtils.dpToPx(16f),
                font = FontTypeface.MEDIUM
            )

        // Returns a fixed string per prize type, used as tab text; the when has no else branch, so
        // a new PrizeType won't compile until it gets its own case here.
        fun getPrizeIcon(prize: LoyaltyProgram.Prize): String = when (prize.type) {
            LoyaltyProgram.PrizeType.FreeProduct -> "\uf120"
            LoyaltyProgram.PrizeType.CouponDiscount -> "\uefe6"
            LoyaltyProgram.PrizeType.FreeShipping -> "\uf231"
            LoyaltyProgram.PrizeType.All -> "\uea42"
        }
    }

    override fun setupViews() {
        selectedPrize = LoyaltyProgram.Prize(
            id = -1L,
            title = languageWords.common.elements["all"],
            type = LoyaltyProgram.PrizeType.All
        )
        binding?.apply {
            // Pull-to-refresh only calls observeCartItems; the spinner is turned off again by the
            // LoadingStateEvent handled above.
            swipeRefreshLayout.setOnRefreshListener { viewModel.observeCartItems() }
            pointsCard.background = DrawableFactory.create(
                backgroundColor = ViewUtils.getColor(pointsCard, R.color.opacity_08_surface_tint),
                radius = ViewUtils.toPixels(12f, DimensionUnit.DP)
            )
            // Same 12dp corner radius as the points card, plus a 1dp accent_primary stroke around
            // an accent_secondary fill.
            prizeCard.background = DrawableFactory.create(
                backgroundColor = ViewUtils.getColor(prizeCard, R.color.accent_secondary),
                radius = ViewUtils.toPixels(12f, DimensionUnit.DP),
                strokeWidth = ViewUtils.dpToPx(1f),
                strokeColor = ViewUtils.getColor(prizeCard, R.color.accent_primary)
            )
            headerBackground.setBackgroundColor(
                ViewUtils.getColor(headerBackground, R.color.opacity_08_surface_tint)
            )
            iconImage.setImageTintList(ColorStateList.valueOf(Color.WHITE))
            iconImage.setBackgroundColor(ViewUtils.surfaceColor())
            // Both lists get 6dp spacing through the last two SpacingItemDecoration arguments.
            // Decorations add up, so each list must get this setup only once per view.
            pointsRecyclerView.apply {
                adapter = prizeAdapter
                val spacing = ViewUtils.dpToPx(6f)
                addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
            }
            prizesRecyclerView.apply {
                adapter = couponAdapter
                val spacing = ViewUtils.dpToPx(6f)
                addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
            }
            // Two loads start here: the view model's cart request, and loadLoyalty in the
            // lifecycle scope.
            viewModel.observeCartItems()
            lifecycleScope.launch { loadLoyalty() }
        }
    }

    /** The "all" prize group (id -1), put first among the prize tabs. */
    val allPrize: LoyaltyProgram.Prize by lazy {
        // Built on first read, which must come after languageWords is injected.
        LoyaltyProgram.Prize(
            id = -1L,
            title = languageWords.common.elements["all"],
            type = LoyaltyProgram.PrizeType.All
        )
    }
}
