package homepage

import com.elmerio.features.store.homePage.HomePageFragment

/**
 * Collects the home view model's refresh trigger: -1 means no refresh was asked for yet; each
 * other value reloads the home page as a pull to refresh does.
 */
class HomeStateCollector(
    private val fragment: HomePageFragment,
    private val unused: Any?,
) : suspend (Long) -> Unit {
    override suspend fun invoke(trigger: Long) {
        if (trigger != -1L) fragment.viewModel.loadHome(true)
    }
}
