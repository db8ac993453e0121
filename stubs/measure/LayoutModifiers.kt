// Stand-in for Compose UI's modifierMaterializerOf (internal to the library): the skippable update
// that materializes a Layout's modifier into its node. Reached under this name from the inlined Layout
// calls of the merged lambda app/checkout/purchase/DispatchLambda.kt.
package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import node.ComposeUiNodeSetters

object LayoutModifiers {
    // Called as (updater, composer, changed).
    fun materialize(modifier: Modifier): Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        val materialized = (composer as Composer).materialize(modifier)
        Updater<Any?>(composer).set(materialized, ComposeUiNodeSetters.setModifier)
        Unit
    }
}
