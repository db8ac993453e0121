/*
 * Shows a bottom sheet of the app's supported languages, with the currently selected one marked.
 * initViews attaches the adapter and sets the localized title. It then hands the adapter the
 * language list and the current selection inside lifecycleScope, so that work is tied to the
 * fragment's lifecycle.
 */
package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSettingsLanguageBinding as SettingsLanguageSheetBinding
import app.config.LanguageDataStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.home.adapter.SupportedItemsAdapter

@AndroidEntryPoint
class SettingsLanguageSheetFragment : Hilt_SettingsLanguageSheetFragment<SettingsLanguageSheetBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsLanguageSheetBinding {
        return SettingsLanguageSheetBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): EmptyViewModel {
        return viewModel
    }

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var languageDataStore: LanguageDataStore


    override fun initViews() {
        binding?.let {
            val rv = it.recyclerView
            rv.apply {
                adapter = this@SettingsLanguageSheetFragment.adapter
                setItemViewCacheSize(10)
                setHasFixedSize(true)
            }
            it.tvTitle.text = languageWords.common.titles["language"]
            // An empty listener: tapping a language triggers nothing from this fragment.
            adapter.selectionListener = { }
            lifecycleScope.launch {
                adapter.updateItems(languages, languageDataStore.currentLanguage.selected)
            }
        }
    }

    /**
     * Lazy so that languageDataStore is read only on first use in initViews, after Hilt has
     * injected it. Reading it during construction would hit the uninitialized lateinit.
     */
    private val languages by lazy {
        languageDataStore.supportedLanguages
    }

    private val adapter = SupportedItemsAdapter()
}
