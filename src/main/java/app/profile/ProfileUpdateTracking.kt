package app.profile

import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope

/** Runs trackProfileUpdate for a finished profile update, in the screen's scope. */
class ProfileUpdateTrackingJob(
    private val fragment: ProfileFragment,
    private val action: PostUpdateProfileSuccess,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trackProfileUpdate(fragment, action)
}
