// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 4): the placement block of a child measured with
// the incoming constraints. It places the child at the origin; the state it carries is not read
// (what it holds cannot be recovered from the call site).
package Td

import androidx.compose.ui.layout.Placeable

class U_2(private val kind: Int, private val placeable: Placeable, private val state: Any?) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
