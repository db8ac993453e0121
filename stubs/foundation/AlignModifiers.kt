// Stand-in for Compose foundation's BoxScopeInstance (its align modifier is internal to the library);
// reached under this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
// The public wrapContentSize(alignment) places the child the same way inside its box.
package foundation

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AlignModifiers {
    fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier.wrapContentSize(alignment)

    companion object {
        val instance = AlignModifiers()
    }
}
