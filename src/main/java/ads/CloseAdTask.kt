package ads

import app.util.ApplicationComponent
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.models.AdModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Closes [ad] on the page it shows on: the page joins the ad's closeIn list, in the ads' store too,
 * so the advert is not shown there again.
 */
class CloseAdTask(
    private val view: AppAdsView,
    private val ad: AdModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ad.closeIn.add(ad.currentPage)
        // Kept in the ads' store (AdPageRepository.recordPageView), so the page does not show it again.
        ApplicationComponent.provideAdPageRepository(view.generatedComponent() as ApplicationComponent).recordPageView(ad)
    }
}
