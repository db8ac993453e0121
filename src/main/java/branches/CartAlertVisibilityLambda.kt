/*
 * Suspends until the view model's onScopeChanged flow first emits. It then shows the empty-cart
 * alert only for a positive count outside multi-select mode, and a null value counts as zero.
 */
package branches

import android.view.View
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import app.databinding.SheetFragmentBranchesBinding as FragmentBranchesSheetBinding
import kotlinx.coroutines.flow.first

suspend fun updateCartAlertVisibility(
    fragment: BranchesSheetFragment,
    binding: FragmentBranchesSheetBinding,
) {
    val cartItemCount = fragment.viewModel.value.onScopeChanged.first() ?: 0
    binding.tvAlertEmptyCart.visibility =
        if (cartItemCount > 0 && !BranchesSheetFragment.isMultiSelect(fragment)) View.VISIBLE else View.GONE
}
