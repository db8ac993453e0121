package app.home.tasks

import com.elmerio.features.store.homePage.HomePageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The job launched when the home page's latest-cart request fails after a branch was picked: the
 * request is made again through CartRefreshTask, which waits six seconds before fetching. The
 * second argument is not used.
 */
class HomeErrorJob(
    private val viewModel: HomePageViewModel,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CartRefreshTask(viewModel).execute()
    }
}
