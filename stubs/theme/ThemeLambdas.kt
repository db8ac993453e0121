// Stand-in for the semantics block of a Compose dialog's content; reached under this name from
// app/checkout/purchase/DispatchLambda.kt. Members called there only.
package theme

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dialog

object ThemeLambdas {
    /** Marks the content as a dialog for accessibility. */
    val semantics: SemanticsPropertyReceiver.() -> Unit = { dialog() }
}
