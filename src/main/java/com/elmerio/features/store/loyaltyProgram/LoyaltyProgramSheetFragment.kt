/*
 * Shows the loyalty program's prizes in a sheet whose list is empty until a LoyaltyProgramState
 * arrives. setupViews starts the cart request and loadLoyaltyProgram. That call fetches the
 * program record, parses its data object with Gson and submits the state. handleAction then gives
 * the adapter the program, currency, words and symbol setting, and attaches it to the list. Taps
 * on sections and prizes go to the two sheet handlers set in setupRecyclerView. An EmptyResult
 * reports a cart update to analytics with the sheet's arguments and then closes the sheet.
 */
package com.elmerio.features.store.loyaltyProgram

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.action.UiAction
import app.analytics.AnalyticsTracker
import app.config.CurrencyRateManager
import app.databinding.SheetFragmentLoyaltyProgramBinding as LoyaltyProgramSheetBinding
import app.localization.getWord
import app.lambdas2.EmptyResult
import app.lambdas2.LoyaltyProgramState
import app.lambdas2.SheetPrizeDetailAction
import app.lambdas2.SheetPrizeProductOpener
import app.loyalty.prizes.LoyaltyPrizesAdapter
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyProgramSheetFragment :
    Hilt_LoyaltyProgramSheetFragment<LoyaltyProgramSheetBinding, LoyaltyProgramViewModel>() {

    private val viewModel: LoyaltyProgramViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var tracker: CurrencyRateManager

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    /**
     * Bundle.getDouble and getInt give 0 for an absent key, so these are null only when the sheet
     * has no arguments at all.
     */
    private val amount: Double? by lazy { arguments?.getDouble("amount") }
    private val points: Int? by lazy { arguments?.getInt("points") }
    private val currency: String by lazy { arguments?.getString("currency") ?: "" }
    private val selectedOptions: ArrayList<Parcelable>? by lazy {
        arguments?.getParcelableArrayList<Parcelable>("cart_products")
    }
    /**
     * Starts with an empty currency and default words; handleAction replaces both before the
     * adapter is attached.
     */
    private val adapter = LoyaltyPrizesAdapter().apply {
        currency = ""
        this.languageWords = LanguageWords()
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        adapter.apply {
            sectionListener = SheetPrizeProductOpener(this@LoyaltyProgramSheetFragment)
            prizeListener = SheetPrizeDetailAction(this@LoyaltyProgramSheetFragment)
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoyaltyProgramState -> {
                // Copied into locals first because inside adapter.apply the names currency and
                // languageWords refer to the adapter's own properties.
                val currencyValue = currency
                val words = languageWords
                val symbolEnabled = settingsManager.isUseSarSymbol()
                adapter.apply {
                    loyaltyProgram = action.loyaltyProgram
                    this.currency = currencyValue
                    languageWords = words
                    isCurrencySymbolEnabled = symbolEnabled
                }
                // Attached only at this point, so the list stays empty until the program loads;
                // each new state reattaches the same adapter.
                binding?.prizesRecyclerView?.adapter = adapter
            }

            is EmptyResult -> {
                // Values that are absent fall back to 0, 0.0 and an empty list.
                analyticsEvents.cartUpdated(
                    points ?: 0,
                    amount ?: 0.0,
                    selectedOptions ?: arrayListOf<Parcelable>(),
                    currency
                )
                NavigationHelper.findNavController(this).navigateUp()
            }
        }
    }

    override fun setupViews() {
        viewModel.observeCartItems()
        viewModel.loadLoyaltyProgram()
        binding?.apply {
            backIcon?.apply {
                setOnClickListener {
                    NavigationHelper.findNavController(this@LoyaltyProgramSheetFragment).navigateUp()
                }
                // The text depends on layout direction: one string for RTL languages and another
                // for all the rest.
                setText(if (ElmerioUtils.isRtlLanguage()) "\uea6c" else "\uea60")
            }
            titleTextView?.text = languageWords.getWord("exchange_points")

        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoyaltyProgramSheetBinding =
        LoyaltyProgramSheetBinding.inflate(inflater, container, false)

    /** The selected currency's store (the injected tracker), as the sheet's lambdas name it. */
    val currencyDataStore: CurrencyRateManager
        get() = tracker
}
