// Stand-in for the semantics block of Compose's popup window content; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package windows

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object WindowLambdas {
    /** Marks the content as a popup for accessibility. */
    val semantics: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
