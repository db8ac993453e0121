// Stand-in for Compose UI's ComposeUiNode companion (its node constructor and property setters are
// internal to the library: ComposeUiNode.Constructor, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier). Reached under this name from the inlined Layout calls of the
// merged lambda app/checkout/purchase/DispatchLambda.kt. The node it makes only records what is set.
package node

object ComposeUiNodeSetters {

    class Node {
        var measurePolicy: Any? = null
        var compositionLocals: Any? = null
        var compositeKeyHash = 0
        var modifier: Any? = null
    }

    val factory: () -> Any? = { Node() }

    val setPolicy: Any?.(Any?) -> Unit = { (this as Node).measurePolicy = it }

    val setLocals: Any?.(Any?) -> Unit = { (this as Node).compositionLocals = it }

    val setKeyHash: Any?.(Int) -> Unit = { (this as Node).compositeKeyHash = it }

    val setModifier: Any?.(Any?) -> Unit = { (this as Node).modifier = it }
}
