/*
 * Starts the settings request: it casts the repository's service to SettingsService, takes its
 * fetchSettings flow and hands it to launchSafely. Results go to MainViewModelCallback tagged 3,
 * and DelayedStartLambda handles errors by retrying after ten seconds.
 */
package app.startup

import app.service.SettingsService
import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope

class FetchSettingsLambda(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (viewModel.settingsRepository.service as SettingsService).fetchSettings()
        viewModel.launchSafely(
            flow,
            MainViewModelCallback(viewModel, 3),
            DelayedStartLambda(viewModel)
        )
    }
}
