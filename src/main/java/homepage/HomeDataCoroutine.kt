package homepage

import app.home.tasks.LoadingCollectTask
import com.elmerio.features.store.homePage.HomePageViewModel
import kotlinx.coroutines.CoroutineScope

/** The home page view model's start: loads the home page, then follows the liked items (LoadingCollectTask). */
class HomeDataCoroutine(private val viewModel: HomePageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingCollectTask(viewModel).execute()
    }
}
