package ads

import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.models.AdModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Closes [ad] on the page it shows on: the page joins the ad's closeIn list, so the advert is not
 * shown there again.
 */
class CloseAdTask(
    private val view: AppAdsView,
    private val ad: AdModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ad.closeIn.add(ad.currentPage)
    }
}
