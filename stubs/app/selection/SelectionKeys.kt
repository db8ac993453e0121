// Stand-in for Compose foundation's internal SelectionHandleInfoKey, the semantics key under which a
// text handle publishes its HandleInfo.
package app.selection

import androidx.compose.ui.semantics.SemanticsPropertyKey

object SelectionKeys {
    val handleInfoKey = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}
