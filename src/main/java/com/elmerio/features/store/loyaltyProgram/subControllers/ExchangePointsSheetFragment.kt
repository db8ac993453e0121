/*
 * Shows a bottom sheet that asks the user to confirm exchanging loyalty points for one prize. Hilt
 * fills the injected settings, words and navigator fields, and createBinding passes the word table
 * to the layout binding. populateViews then writes the confirmation text, the prize name and the
 * price colour, and wires both buttons. The prize is resolved lazily from this fragment the first
 * time populateViews reads it.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import app.util.primaryColor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentExchangePointsBinding as ExchangePointsBinding
import exchange.OnExchangeListener
import javax.inject.Inject
import localization.get
import app.loyalty.sheets.ExchangePointsClickListener
import app.loyalty.sheets.ExchangePrizeItemProvider
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.ViewUtils
import app.util.setCustomIconText

@AndroidEntryPoint
class ExchangePointsSheetFragment : Hilt_ExchangePointsSheetFragment<ExchangePointsBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    /**
     * The base class gets the view model through this override.
     */
    override fun createViewModel() = viewModel

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var navigator: OnExchangeListener

    private val prizeItem: LoyaltyProgram.PrizeItem by lazy(ExchangePrizeItemProvider(this))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ExchangePointsBinding =
        ExchangePointsBinding.inflate(inflater, container, false).apply {
            languageWords = this@ExchangePointsSheetFragment.languageWords
        }

    override fun populateViews() {
        // Returns without touching any view when no binding is available.
        val exchangePrizeBinding = binding ?: return

        // For a prize costing 500 points, this reads as the localized confirmation phrase, then
        // (500), then the words for point and for.
        val exchangeButtonText = "${languageWords.get("are_you_sure_to_exchange")} (${prizeItem.costPoints}) ${languageWords.get("point")} ${languageWords.get("for")}"

        // The settings flag decides how the prize name is rendered, and a null name still produces
        // empty parentheses, ().
        val name = prizeItem.getPrizeName(settingsManager.isUseSarSymbol())

        exchangePrizeBinding.descriptionText.text = exchangeButtonText
        exchangePrizeBinding.prizeNameText.text =
            "(${name ?: ""})"
        exchangePrizeBinding.prizeNameText.setCustomIconText(exchangePrizeBinding.prizeNameText.context)

        // Darkens the theme's primary colour by a factor of 0.6f for the price text.
        val darkColor = ElmerioUtils.darkenColor(0.6f, primaryColor())
        exchangePrizeBinding.priceText.setTextColor(darkColor)

        // Both buttons use the same listener type, told apart by its second argument: 0 for
        // confirm and 1 for cancel.
        exchangePrizeBinding.confirmButton.setOnClickListener(ExchangePointsClickListener(this, 0))
        exchangePrizeBinding.cancelButton.setOnClickListener(ExchangePointsClickListener(this, 1))
    }
}
