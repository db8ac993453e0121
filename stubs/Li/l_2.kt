// Stand-in for kotlinx.serialization-json's names-map helpers (namingStrategy, putOrThrow); reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Li

import Hi.g_2
import Ki.c_2

object l_2 {
    /** The naming strategy that [json] applies to [descriptor]; none is configured. */
    fun q(descriptor: g_2, json: c_2): Any? = null

    /** Maps [name] to [index]; a name that already stands for another element fails. */
    fun f(map: MutableMap<String, Int>, descriptor: g_2, name: String, index: Int) {
        val existing = map[name]
        if (existing != null) {
            throw IllegalStateException(
                "The suggested name '$name' for property ${descriptor.g(index)} is already one of the names for property ${descriptor.g(existing)} in $descriptor"
            )
        }
        map[name] = index
    }
}
