/*
 * Suspend callback that reads the view model's stored flag once and, when it is true, runs the
 * auth request through launchSafely, handing the response to a ResponseHandler built from the view
 * model and 1.
 */
package app.ralbeZa.lambdas

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

internal class RalbeZaCheckLambda(
    private val viewModel: RalbeZaViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reloads through the auth repository only when the stored flag is set.
        val shouldReload = viewModel.userDataStore.flagFlow().first() as Boolean
        if (shouldReload) {
            viewModel.launchSafely(
                viewModel.authRepository.request(false),
                ResponseHandler(viewModel, 1),
            )
        }
    }
}
