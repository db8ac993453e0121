package app.settings2

import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.User
import kotlinx.coroutines.CoroutineScope
import settings.UserUpdatedAction

/**
 * The signed-in user came back (SettingsResponseCallback's kind 2): it is stored, then the settings
 * screen gets UserUpdatedAction and redraws its rows.
 */
class MeasurementApiStub(
    private val viewModel: SettingsViewModel,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userDataStore.saveUser(user)
        viewModel.submitDelegate(UserUpdatedAction(user))
    }
}
