package app.callbacks3

import geometry.SizeF
import gestures.GesturePressScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import scopes.ScopeRunner

/**
 * Press callback: while [owner] is enabled and has an interaction source,
 * the press is tracked by a [DataStoreManager] block run in its own scope.
 */
class SuspendCollectLambda(
    val owner: ProcessUriCoroutine
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val event = p1 as GesturePressScope
        val pointerId = (p2 as SizeF).packedValue
        val continuation = p3 as Continuation<Any?>
        // If the owner is disabled or has no interaction source, no scoped block starts and Unit
        // is returned.
        if (owner.enabled) {
            val ds = owner.interactionSource
            if (ds != null) {
                val result = ScopeRunner.runScoped(
                    DataStoreManager(event, pointerId, ds, owner.pressInteraction, owner.pressStates, null),
                    continuation
                )
                // Only COROUTINE_SUSPENDED is passed back, so the caller suspends; a block that
                // completes at once still yields Unit.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
        }
        return Unit
    }
}
