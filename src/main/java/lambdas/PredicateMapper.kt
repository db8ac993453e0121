/*
 * In mode 0 it acts as a predicate that passes when the filter is absent or returns null. Other
 * modes wrap the filter and a map value into S_2.
 */
package lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PredicateMapper(val filter: C0.l_2?, val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (mode) {
            0 -> filter?.a(value) ?: true
            else -> lambdas.S_2(filter, value as MutableMap<String, Any>)
        }
}
