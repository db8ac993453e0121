/*
 * Shows a bottom sheet with the store's name and a list of option strings taken from its
 * arguments. initViews fills the adapter once, then wires two exits that both close the sheet
 * first. The close button then calls onDismiss, and an option pick passes the picked item to
 * onItemClick. Both callbacks are nullable and set from outside, so either may be left unset and
 * is then skipped.
 */
package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import com.elmerio.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSettingsOptionsBinding as SettingsOptionsSheetBinding
import javax.inject.Inject
import navigation.Navigator
import optionsadapter.SettingsOptionsAdapter
import app.util.StoreSettingsReader as SettingsManager

@AndroidEntryPoint
class SettingsOptionsSheetFragment : Hilt_SettingsOptionsSheetFragment<SettingsOptionsSheetBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsOptionsSheetBinding {
        return SettingsOptionsSheetBinding.inflate(inflater, container, false)
    }

    override fun provideViewModel(): EmptyViewModel {
        return viewModel
    }

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var settingsManager: SettingsManager

    override fun initViews() {
        binding?.let {
            val rv = it.recyclerView
            rv.apply {
                adapter = this@SettingsOptionsSheetFragment.adapter
                setItemViewCacheSize(5)
                setHasFixedSize(true)
            }
            it.tvStoreName.text = storeAbout?.name.toString()
            it.btnClose.setOnClickListener { dismiss(); onDismiss?.invoke() }
            // Items are replaced rather than appended, and a missing option list in the arguments
            // becomes an empty one.
            adapter.items.clear()
            adapter.items.addAll(options ?: arrayListOf())
            adapter.notifyDataSetChanged()
            // A picked entry goes to the settings (onItemClick: a page opens its page).
            adapter.onOptionSelected = { dismiss(); onItemClick?.invoke(it as StoreAbout) }
        }

    }

    /**
     * Read lazily from the arguments on first use in initViews; it is null when the bundle or the
     * key is absent.
     */
    private val options by lazy { arguments?.getStringArrayList(Constants.BundleKeys.OPTIONS)}
    private val adapter = SettingsOptionsAdapter(7)
    // Set by SettingsFragment: a picked entry, and the sheet being closed.
    var onItemClick: ((StoreAbout) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    private val storeAbout by lazy { arguments?.getParcelable<StoreAbout>(Constants.BundleKeys.STORE_ABOUT) }
}
