package menu

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.menu.MenuViewModel
import kotlinx.coroutines.delay

class MenuRetryHandler(private val viewModel: MenuViewModel) :
    suspend (ApplicationError) -> Unit {
    // Waits and then requests the data again, retrying the same way on failure.
    public override suspend operator fun invoke(error: ApplicationError) {
        // 0xbb8 ms is 3000 ms; each failure schedules another fetch with the same callback and
        // handler.
        delay(0xbb8)
        viewModel.launchSafely(viewModel.storeRepository.categoriesFlow(false), MenuViewModelCallback(
            viewModel, 0x1), MenuRetryHandler(viewModel))
    }
}
