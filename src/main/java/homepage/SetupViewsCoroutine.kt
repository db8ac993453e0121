package homepage

import app.home.tasks.CartRefreshTask
import com.elmerio.features.store.homePage.HomePageFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the home page's setupViews in the fragment's lifecycle scope: the delayed fetch of
 * the latest current cart (CartRefreshTask), which ends with the view's lifecycle.
 */
class SetupViewsCoroutine(
    private val fragment: HomePageFragment,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CartRefreshTask(fragment.viewModel).execute()
    }
}
