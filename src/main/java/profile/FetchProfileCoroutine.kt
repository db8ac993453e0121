package profile

import app.profile.GetUserProfileSuccess
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the customer's profile (GET profile) on the profile screen: the cached one, or on a refresh
 * the one the server holds now.
 */
class FetchProfileCoroutine(
    private val viewModel: ProfileViewModel,
    private val isRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchSafely(viewModel.authRepository.request(isRefresh), { response ->
            ((response as ResponseModel<*>).data as User?)?.let { viewModel.submitDelegate(GetUserProfileSuccess(it)) }
        })
    }
}
