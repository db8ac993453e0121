package app.profile

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.profile.ProfileViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import kotlinx.coroutines.launch

/**
 * Takes the answer of a profile setting call (ProfileClickListener). Type 1, the is_hidden_name
 * setting: the switch already shows the new value, so only the stored user is replaced by the one
 * the server answered, which the next profile load (without refresh) shows.
 */
class ProfileViewModelCallback(private val viewModel: ProfileViewModel, private val type: Int) :
    (ResponseModel<User>) -> Unit {

    override fun invoke(response: ResponseModel<User>) {
        val user = response.data ?: return
        if (type == 1) viewModel.viewModelScope.launch { viewModel.userDataStore.saveUser(user) }
    }
}
