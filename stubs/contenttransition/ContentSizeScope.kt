// Stand-ins for Compose animation's AnimatedContent internals (the scope's targetSizeMap, the size
// modifier node with its SizeTransform state, the SizeTransform's spec and the child z-index state),
// reached under these names from app/ralbeZa/lambdas/MultiCaseLambda.kt. Members called there only.
package contenttransition

import state.ValueState
import unit.IntSizeValue

class ContentSizeScope {
    // Measured size state (a ValueState holding an IntSizeValue) of each target state.
    val targetSizeMap: MutableMap<Any?, Any?> = LinkedHashMap()
}

class SizeAnimationNode(val sizeTransformState: ValueState)

class SizeTransformSpec(val sizeAnimationSpec: (IntSizeValue, IntSizeValue) -> Any?)

class ZIndexSource(val zIndexState: ZIndexState)

class ZIndexState(var value: Float) {
    fun floatValue(): Float = value
}
