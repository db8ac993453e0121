// Stand-in for the semantics block that gives a Compose node its content description; reached under
// this name from app/checkout/purchase/DispatchLambda.kt. Members called there only.
package texts

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class StringLambda(val description: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).contentDescription = description
    }
}
