package profile

import app.profile.GetUserProfileSuccess
import com.elmerio.features.store.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Shows the stored user on the profile screen; on a refresh the profile is first loaded again
 * from the server into the profile cache (the user shown is the one the sign-in stored).
 */
class FetchProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) viewModel.authRepository.loadProfile(false)
        viewModel.userDataStore.userFlow.first()?.let {
            viewModel.submitDelegate(GetUserProfileSuccess(it))
        }
    }
}
