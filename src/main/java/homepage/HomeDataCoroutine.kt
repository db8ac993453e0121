package homepage

import app.home.tasks.HomeResponseHandler
import app.home.tasks.LoadingCollectTask
import com.elmerio.features.store.homePage.HomePageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The home page view model's start: asks for the category tree (HomeResponseHandler kind 0 saves
 * it for the categories tab and hands it to the toolbar's category tabs), then loads the home page
 * and follows the liked items (LoadingCollectTask).
 */
class HomeDataCoroutine(private val viewModel: HomePageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchSafely(viewModel.storeRepository.categoriesFlow(false), HomeResponseHandler(viewModel, 0))
        LoadingCollectTask(viewModel).execute()
    }
}
