package search

import app.search.navigateToSearchQrCode
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Run once the camera permission is granted on the search screen: opens the QR-code screen. The
 * second argument is not used.
 */
class SearchLaunchBlock(
    private val fragment: SearchFragment,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.navigateToSearchQrCode()
    }
}
