// Stand-in for Compose UI's reading of a composition local from a modifier node (currentValueOf),
// under the name the shrinker gave it. The stand-in nodes are never attached to a composition, so
// there is no value to read: it throws. Called from app/sizeguide/CompositeLambda.kt (case 21) only.
package a1

import androidx.compose.runtime.CompositionLocal

object g_2 {
    fun f(node: Any, local: CompositionLocal<*>): Any? =
        throw IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
}
