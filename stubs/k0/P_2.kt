// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 10): the size-changed callback of a magnifier; it
// stores the reported size in the size state.
package k0

import androidx.compose.runtime.MutableState

class P_2(private val density: Any?, private val sizeState: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        (sizeState as MutableState<Any?>).value = size
        return Unit
    }
}
