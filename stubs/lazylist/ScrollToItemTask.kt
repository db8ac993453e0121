// Stand-in for the scroll-to-item coroutine of Compose foundation's lazy list semantics; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package lazylist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Scrolls [state] to [index]. */
class ScrollToItemTask(
    private val state: ListState,
    private val index: Int,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(index)
    }
}
