// Stand-ins for Compose animation's Transition internals (its segment, child transitions and
// animations, the registry of running animations, the finite spec type and the default spring),
// reached under these names from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package transition

import state.ValueState

interface TransitionSegment {
    fun initialState(): Any?

    fun targetState(): Any?
}

interface FiniteSpec

class SpringSpec(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: Any?) : FiniteSpec

object AnimationSpecs {
    // The last argument is the default-argument mask: bit 0 takes the default damping ratio (1, no
    // bounce), bit 1 no visibility threshold, bit 2 the default (medium) stiffness.
    fun springSpec(dampingRatio: Float, visibilityThreshold: Any?, mask: Int): FiniteSpec = SpringSpec(
        if (mask and 1 != 0) 1.0f else dampingRatio,
        1500.0f,
        if (mask and 2 != 0) null else visibilityThreshold,
    )
}

class RegisteredAnimation

class DeferredAnimation

class TransitionAnimation

class AnimationRegistry {
    val entries: MutableList<RegisteredAnimation> = ArrayList()
    val isActive = ValueState(false)
}

class AnimatedTransition {
    val childTransitions: MutableList<AnimatedTransition> = ArrayList()
    val animations: MutableList<TransitionAnimation> = ArrayList()
}
