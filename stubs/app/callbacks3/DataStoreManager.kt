// Stand-in for Compose foundation's handlePressInteraction block; reached under this name from app/callbacks3/SuspendCollectLambda.kt. Members called
// there only.
package app.callbacks3

import gestures.GesturePressScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tracks one press at [pointerId] in [pressStates] until it is released or cancelled. */
class DataStoreManager(
    private val event: GesturePressScope,
    private val pointerId: Long,
    private val interactionSource: Any,
    private val pressInteraction: Any?,
    private val pressStates: MutableMap<Long, Any?>,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressStates[pointerId] = pressInteraction
        event.tryAwaitRelease()
        pressStates.remove(pointerId)
    }
}
