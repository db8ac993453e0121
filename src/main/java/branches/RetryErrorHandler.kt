package branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
/**
 * Called when a cart request fails; launches another retry in the view model's scope.
 */
internal suspend fun retryErrorHandler(viewModel: BranchesViewModel) {
    // Each failure schedules exactly one new attempt; there is no retry counter.
    viewModel.viewModelScope.launch(block = { retryCartCoroutine(viewModel) })
}
