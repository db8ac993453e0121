package mainscreen

import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run when the server answers 303 with a new cart id: the stored cart takes that id.
 */
class UpdateCartIdLambda(
    private val model: MainViewModel,
    private val newCartId: Long,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.cartDataStore.setCartId(newCartId)
    }
}
