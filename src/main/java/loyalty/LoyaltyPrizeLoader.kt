package loyalty

import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that a click on the prize details screen launches in its lifecycle scope: it shows
 * the screen's prize again. The continuation argument is not used (callers pass null).
 */
class LoyaltyPrizeLoader(
    private val fragment: LoyaltyPrizeDetailsFragment,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showPrize()
    }
}
