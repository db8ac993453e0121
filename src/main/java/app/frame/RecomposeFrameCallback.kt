package app.frame

import scopes.ScopeSet

/**
 * The frame callback of PendingCallbackCollector's loop: it holds the buffers that the loop makes
 * once and reuses for every frame, and runs the runner's frame work with them.
 */
class RecomposeFrameCallback(
    private val owner: RecompositionRunner,
    val invalidScopes: ScopeSet,
    val observedScopes: ScopeSet,
    val toRecompose: MutableList<Any?>,
    val toInsert: MutableList<Any?>,
    val toApply: MutableSet<Any?>,
    val toLateApply: MutableList<Any?>,
    val toComplete: MutableSet<Any?>,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        owner.runFrame(frameTimeNanos, this)
    }
}
