/*
 * Shows the branch list as a bottom sheet built from flags and a scope list read from the fragment
 * arguments. The sheet's content is set up by a separate coroutine that reads this fragment's
 * public members. The confirm button follows the view model's branches flow. When a scope change
 * succeeds, the OnScopeChanged action hands selectedBranch to onBranchSelected and then closes the
 * sheet.
 */
package com.elmerio.features.ralbeZaFragment.branches

import app.action.ExpandBottomSheetListener
import app.action.UiAction as UIAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import branches.OnScopeChanged
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreScope
import app.config.SettingsSource
import app.config.ScopesDataStore
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentBranchesBinding as FragmentBranchesSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.scopes.ScopeAdapter
import app.util.StoreSettingsReader

@AndroidEntryPoint
class BranchesSheetFragment : Hilt_BranchesSheetFragment<FragmentBranchesSheetBinding, BranchesViewModel>() {

    /**
     * Scoped to this fragment, and createViewModel returns this same instance, so the base class
     * and this fragment share one view model.
     */
    private val sheetViewModel: BranchesViewModel by viewModels()

    @Inject
    lateinit var scopeAdapter: ScopeAdapter
    @Inject
    lateinit var settingsSource: SettingsSource
    @Inject
    lateinit var storeSettingsReader: StoreSettingsReader
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var scopesDataStore: ScopesDataStore

    /** The store settings under the name the sheet's set-up reads. */
    val settingsManager: StoreSettingsReader get() = storeSettingsReader

    /** The sheet's view model as a lazy, as the branch helpers read it (`viewModel.value`). */
    val viewModel: Lazy<BranchesViewModel> = lazy { sheetViewModel }


    /**
     * Each flag is read once, on first use; a missing bundle or key gives false.
     */
    private val expandOnShow by lazy { arguments?.getBoolean("expand_on_show") == true }
    /**
     * Kept as a Lazy rather than a delegate, so other code reads it through value.
     */
    val storeArgument = lazy { arguments?.getBoolean("edit_mode") == true }
    private val isSelectable by lazy { arguments?.getBoolean("is_selectable") == true }
    /**
     * The cast is unchecked; a missing "scopes" key gives null.
     */
    @Suppress("UNCHECKED_CAST")
    val branchArgument = lazy { arguments?.getSerializable("scopes") as ArrayList<StoreScope>? }
    private val readOnly by lazy { arguments?.getBoolean("read_only") == true }
    /**
     * Set by code outside this class; on a successful change, a null branch means the callback is
     * not called.
     */
    var selectedBranch: StoreScope? = null
    var selectedStore: StoreScope? = null
    var onBranchSelected: ((StoreScope) -> Unit)? = null

    override fun createViewModel(): BaseViewModel = sheetViewModel

    /**
     * Gives the binding the language words so the layout can fill in its own text.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FragmentBranchesSheetBinding.inflate(inflater, group, false).also { it.languageWords = languageWords }

    override fun setupViews() {
        val expand = expandOnShow
        // The listener gets the expand_on_show flag, which is false unless the caller passed it.
        dialog?.setOnShowListener(ExpandBottomSheetListener(expand))
        // The sheet's content (titles, the scopes of its arguments listed, search, confirm).
        lifecycleScope.launch { branches.branchesSheetSetupCoroutine(this@BranchesSheetFragment) }
        lifecycleScope.launch {
            // Runs until the lifecycle scope ends. For example, with is_selectable true and three
            // scopes the button is enabled, but a null or empty list disables it.
            sheetViewModel.branches.collect { scopes ->
                binding?.btnConfirm?.isEnabled = isSelectable && !scopes.isNullOrEmpty()
            }
        }
    }

    override fun onAction(action: UIAction) {
        super.onAction(action)
        when (action) {
            is OnScopeChanged -> {
                // On failure the sheet stays open, but the button leaves its loading state either
                // way.
                if (action.success) {
                    selectedBranch?.let { scope -> onBranchSelected?.invoke(scope) }
                    dismiss()
                }
                binding?.btnConfirm?.setLoading(false, true)
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Whether the sheet only shows a product's availability in each branch (read_only): the
         * list is read-only and there is nothing to confirm.
         */
        fun isMultiSelect(fragment: BranchesSheetFragment): Boolean = fragment.readOnly
    }
}
