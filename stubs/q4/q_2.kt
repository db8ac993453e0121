// Stand-in for Compose foundation's Modifier.verticalScroll (compose-foundation is not on the class
// path); reached under this name from app/productdetails/ProductDetailsComposable.kt. Members called
// there only. Without the library the modifier is handed back unchanged (no scrolling).
package q4

import X.H0_2
import androidx.compose.ui.Modifier

object q_2 {
    /** [modifier] made to scroll vertically with [state]; [mask] marks the parameters left at their defaults. */
    fun N(modifier: Modifier, state: H0_2, enabled: Boolean, mask: Int): Modifier = modifier
}
