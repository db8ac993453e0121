/*
 * Shows a bottom sheet listing the currencies passed in its arguments, marking the one whose code
 * matches the current value of currencyDataStore.sarRateFlowCollectable. initViews binds the
 * adapter to the RecyclerView, sets the localized title, then replaces the adapter's items in one
 * pass. Item clicks get an empty callback, so the list only displays the current choice.
 */
package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.SupportedCurrency
import com.elmerio.utils.Constants
import app.adapters.MixedItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSettingsCurrencyBinding as SettingsCurrencySheetBinding
import app.config.CurrencyRateManager as CurrencyDataStore
import javax.inject.Inject

@AndroidEntryPoint
class SettingsCurrencySheetFragment : Hilt_SettingsCurrencySheetFragment<SettingsCurrencySheetBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsCurrencySheetBinding {
        return SettingsCurrencySheetBinding.inflate(inflater, container, false)
    }
    override fun provideViewModel(): EmptyViewModel {
        return viewModel
    }

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var currencyDataStore: CurrencyDataStore


    override fun initViews() {
        binding?.let {
            val rv = it.recyclerView
            rv.apply {
                adapter = this@SettingsCurrencySheetFragment.adapter
                setItemViewCacheSize(10)
                setHasFixedSize(true)
            }
            it.tvTitle.text = languageWords.common.titles["currency"]
            adapter.clickCallback = { _: Any? -> }
            // The argument list is read once, on first access. If there are no arguments, or no
            // list under the key, the sheet shows an empty list.
            val newList = currencies.value ?: arrayListOf()
            adapter.selectedCode = currencyDataStore.sarRateFlowCollectable.value
            // Clearing before adding keeps items from being duplicated if initViews runs again for
            // a new view. A full refresh follows because the whole list has changed.
            adapter.items.clear()
            adapter.items.addAll(newList)
            adapter.notifyDataSetChanged()
        }

    }

    private val currencies = lazy {
        arguments?.getParcelableArrayList<SupportedCurrency>(Constants.BundleKeys.CURRENCIES)
    }

    private val adapter = MixedItemAdapter(2)
}
