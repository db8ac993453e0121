// Stand-in for the semantics block of Compose's popup content; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object PopupLambdas {
    /** Marks the content as a popup for accessibility. */
    val semantics: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
