/*
 * Fills the branch-selection sheet after reading the stored scope, which becomes both the selected
 * store and the selected branch. It tints the two header icons with the primary colour. Texts and
 * visibilities depend on three things: multi-select mode, the store argument flag and the product
 * scope from settings. It then launches updateCartAlertVisibility in the fragment's lifecycle
 * scope, binds the branch list through ScopeAdapter, and wires the search field. If the binding is
 * null it returns once the scope is stored.
 */
package branches

import com.elmerio.R
import app.util.primaryColor
import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ViewClickDispatcher as DispatchingClickListener
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.models.SettingsModel.Store.ProductScope
import com.elmerio.models.StoreScope
import app.databinding.SheetFragmentBranchesBinding as FragmentBranchesSheetBinding
import app.auth.FocusBackgroundListener
import app.productgrid.DispatchingClickListener as ViewClickDispatcher
import branches.updateCartAlertVisibility as observeBranchesCoroutine
import app.scopes.ScopeAdapter
import branches.BranchesListObserver as ScopeItemListener
import app.util.ViewUtils
import watchers.IndexedTextWatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import androidx.core.content.res.ResourcesCompat

/**
 * Reads the selected store scope and sets up the branches sheet: icons, titles,
 * the selected branch block, the confirm button, the search field and the scope list.
 */
internal suspend fun branchesSheetSetupCoroutine(fragment: BranchesSheetFragment) {
    // Suspends until the scope flow emits once; the cast allows null, but a value of another type
    // throws ClassCastException.
    fragment.selectedStore = fragment.scopesDataStore.scopeFlow.first() as StoreScope?
    fragment.selectedBranch = fragment.selectedStore
    // Checked only after the scope is stored, so the selection state is set even when there is no
    // view.
    val binding = fragment.binding as FragmentBranchesSheetBinding? ?: return
    binding.ivBranchIcon.apply {
        val context = fragment.requireContext()
        val color = primaryColor()
        // The !! throws if the drawable cannot be loaded; SRC_IN replaces its colours with the
        // primary colour while keeping its alpha.
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_branch_store, context.theme)!!
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        setImageDrawable(drawable)
    }
    binding.ivCloseIcon.apply {
        val context = fragment.requireContext()
        val color = primaryColor()
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_close_sheet, context.theme)!!
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        setImageDrawable(drawable)
    }
    binding.btnClose.setOnClickListener(DispatchingClickListener(fragment, 11))
    binding.tvSheetTitle.text =
        if (BranchesSheetFragment.isMultiSelect(fragment)) fragment.languageWords.pages.products["availability"]
        else fragment.languageWords.pages.products["select_branch"]
    if (BranchesSheetFragment.isMultiSelect(fragment)) {
        // The label comes from the argument branch whose id matches the selected store, and is
        // null when none matches or the list is null.
        binding.tvSelectedBranchLabel.text = fragment.branchArgument.value?.find { it.id == fragment.selectedStore?.id }?.availability?.label
    } else {
        binding.tvSelectedBranchLabel.text = fragment.languageWords.blocks.scope["you_are_browse_store_from"]
    }
    // When this flag is true the selected-branch block shows and the list title hides, and the
    // reverse when false; when false the branch name text is left unset.
    val isVisitor = fragment.storeArgument.value
    if (isVisitor)
        binding.tvSelectedBranchName.text = fragment.selectedBranch?.name
    binding.tvBranchesTitle.apply {
        setVisibility(if (!isVisitor) View.VISIBLE else View.GONE)
    }
    binding.layoutSelectedBranch.apply {
        setVisibility(if (isVisitor) View.VISIBLE else View.GONE)
    }
    fragment.lifecycleScope.launch(block = { observeBranchesCoroutine(fragment, binding) })
    binding.btnConfirm.apply {
        setOnClickListener(ViewClickDispatcher(28, fragment, binding))
        setVisibility(if (!BranchesSheetFragment.isMultiSelect(fragment)) View.VISIBLE else View.GONE)
    }
    fragment.settingsManager.getStoreSettings()
    binding.tvChangeBranch.apply {
        // Only ever made visible here, never hidden, so in multi-select mode it keeps the
        // visibility the layout gave it.
        if (!BranchesSheetFragment.isMultiSelect(fragment))
            setVisibility(View.VISIBLE)
        setText(
            if (!BranchesSheetFragment.isMultiSelect(fragment)) {
                when (fragment.settingsManager.getProductScope()) {
                    // STOCK and a missing scope both give an empty text; the title and search hint
                    // below use the same case split with their own texts.
                    null, ProductScope.STOCK -> ""
                    ProductScope.BRANCH -> fragment.languageWords.blocks.scope["shopping_from_another_branch"]
                    ProductScope.CITY -> fragment.languageWords.blocks.scope["shopping_from_another_city"]
                    ProductScope.COUNTRY -> fragment.languageWords.blocks.scope["shopping_from_another_country"]
                }
            } else {
                fragment.languageWords.blocks.scope["search_for_availability_in_other_branches"]
            }
        )
    }
    binding.tvBranchesTitle.apply {
        setText(when (fragment.settingsManager.getProductScope()) {
            null, ProductScope.STOCK -> ""
            ProductScope.BRANCH -> fragment.languageWords.blocks.scope["choose_branch_that_you_want_to_shop_from"]
            ProductScope.CITY -> fragment.languageWords.blocks.scope["choose_city_that_you_want_to_shop_from"]
            ProductScope.COUNTRY -> fragment.languageWords.blocks.scope["choose_country_that_you_want_to_shop_from"]
        })
    }
    binding.etSearch.apply {
        setHint(when (fragment.settingsManager.getProductScope()) {
            null, ProductScope.STOCK -> ""
            ProductScope.BRANCH -> fragment.languageWords.blocks.scope["searching_for_a_branch"]
            ProductScope.CITY -> fragment.languageWords.pages.checkout["search_for_city"]
            ProductScope.COUNTRY -> fragment.languageWords.pages.checkout["search_for_country"]
        })
    }
    binding.apply {
        if (!fragment.branchArgument.value.isNullOrEmpty()) {
            fragment.branchArgument.value?.forEach {
                // Each entry's selected flag is recomputed from an id comparison, so an entry that
                // was selected earlier is cleared unless it matches.
                it.selected = it.id == fragment.selectedBranch?.id
            }
            val scopes = fragment.branchArgument.value ?: ArrayList()
            val multiple = BranchesSheetFragment.isMultiSelect(fragment)
            // The same list is given as both scopes and items; readOnly is on in multi-select
            // mode.
            fragment.scopeAdapter = ScopeAdapter().apply {
                this.scopes = scopes
                this.readOnly = multiple
                this.items = scopes
            }
            // Both listeners are ScopeItemListener, told apart only by argument order: (fragment,
            // binding) for clear, (binding, fragment) for select.
            fragment.scopeAdapter.onClearListener = ScopeItemListener(fragment, binding)
            fragment.scopeAdapter.onSelectListener = ScopeItemListener(binding, fragment)
            rvBranches.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = fragment.scopeAdapter
                layoutNoBranchFound.setVisibility(View.GONE)
                btnConfirm.setVisibility(if (!BranchesSheetFragment.isMultiSelect(fragment)) View.VISIBLE else View.GONE)
                setVisibility(View.VISIBLE)
            }
        } else {
            // INVISIBLE rather than GONE keeps the list's space in the layout while the no-branch
            // message shows.
            layoutNoBranchFound.setVisibility(View.VISIBLE)
            btnConfirm.setVisibility(View.GONE)
            rvBranches.setVisibility(View.INVISIBLE)
        }
        // The search listeners are attached whether or not the list was built.
        etSearch.setOnFocusChangeListener(FocusBackgroundListener(binding, fragment, 2))
        etSearch.addTextChangedListener(IndexedTextWatcher(fragment, 6))
    }
}
