// Stand-in for the dimensions of a Compose material component (its size and its start and end
// padding; compose-material is not on the class path); reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only. The values are the material
// minimum touch target and the usual 16dp side padding.
package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    val boxSize: Dp = 48.dp
    val startPadding: Dp = 16.dp
    val endPadding: Dp = 16.dp
}
