// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 8): the placement block of a text field's minimum
// size layout, which places the measured child at the origin.
package E4

import androidx.compose.ui.layout.Placeable

class v_2(private val kind: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.placeRelative(0, 0) }
    }
}
