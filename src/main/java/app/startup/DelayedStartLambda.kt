/*
 * Error handler for the settings request: it ignores the error, waits ten seconds and then
 * launches FetchSettingsLambda again, so each failure leads to another attempt.
 */
package app.startup

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedStartLambda(
    private val viewModel: MainViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        delay(10000L)
        viewModel.launch(block = FetchSettingsLambda(viewModel))
    }
}
