/*
 * Reducer that, when state.b holds an emitter, hands it every item of state.c, then returns the
 * map from state.a.d().
 */
package lambdas

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object MergeStateReducer : Lambda<Map<String, Any>?>(2), Function2<C0.q_2, lambdas.S_2, Map<String, Any>?> {
    /**
     * The mutation argument is not read, and an empty map is returned as null.
     */
    override fun invoke(mutation: C0.q_2, state: lambdas.S_2): Map<String, Any>? {
        (state.b.value as C0.d_2?)?.let { emitter ->
            state.c.forEach { emitter.e(it) }
        }
        val map = state.a.d()
        return if (map.isEmpty()) null else map
    }
}
