package com.elmerio.features.store.loyaltyProgram.subControllers.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LoyaltyPrizeDetailsBinding
import app.loyalty.prizes.PrizeListAdapter
import app.util.StoreSettingsReader
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the details of one loyalty prize (the graphs' loyaltyProgramPrizeDetailsDialogV2): the
 * prize item passed as "prize_item", under the title passed as "arg_title".
 */
@AndroidEntryPoint
class LoyaltyPrizeDetailsFragment :
    Hilt_LoyaltyPrizeDetailsFragment<LoyaltyPrizeDetailsBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var languageWords: LanguageWords

    private val prizeItem: LoyaltyProgram.PrizeItem? by lazy { arguments?.getParcelable("prize_item") }

    /** The first tab's list: the prize itself. */
    val productsAdapter = PrizeListAdapter()

    /** The other tab's list; it stays empty until something fills it. */
    val itemsAdapter = PrizeListAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoyaltyPrizeDetailsBinding =
        LoyaltyPrizeDetailsBinding.inflate(inflater, container, false)

    override fun populateViews() {
        binding?.recyclerView?.adapter = productsAdapter
        showPrize()
    }

    /** Puts the prize passed in the arguments into the first tab's list; without one it stays empty. */
    fun showPrize() {
        val item = prizeItem ?: return
        productsAdapter.submitPrizes(languageWords, arrayListOf(item), settingsManager.isRtl())
    }
}
