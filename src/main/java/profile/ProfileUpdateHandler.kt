package profile

import app.profile.PostUpdateProfileSuccess
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.User

/** Takes the user that a profile update returned and tells the profile screen. */
class ProfileUpdateHandler(private val viewModel: ProfileViewModel) : (User) -> Unit {
    override fun invoke(user: User) {
        viewModel.submitDelegate(PostUpdateProfileSuccess(user))
    }
}
