package branches

import androidx.lifecycle.e0_2
import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import vi.L_2

/**
 * Called when a cart request fails; launches another retry in the view model's scope.
 */
internal suspend fun retryErrorHandler(viewModel: BranchesViewModel) {
    // Each failure schedules exactly one new attempt; there is no retry counter.
    L_2.n(e0_2.k(viewModel), null, null, { retryCartCoroutine(viewModel) }, 3)
}
