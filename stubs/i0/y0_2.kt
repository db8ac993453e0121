// Stand-in for a Compose internal that the shrinker renamed (foundation's legacy text-field state: its handle state, keyboard actions and layout result); only the members that
// app.dispatch3.SwitchedLambda (cases 9, 10, 13) and app.productoptions.listeners.ProductDetailsLambda
// (case 4) use.
package i0

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

abstract class y0_2 {
    /** The state of the selection handles. */
    abstract fun a(): I_2?

    /** The keyboard-action runner, if any. */
    abstract val c: Any?

    /** The current text layout, or null before the first layout. */
    abstract fun d(): Any?

    /** Whether the field has focus. */
    abstract fun b(): Boolean

    /** The processor that applies the keyboard's edit commands to the field's value. */
    abstract val d: EditProcessor

    /** The field's onValueChange. */
    abstract val t: (TextFieldValue) -> Unit

    /** The field's onImeActionPerformed. */
    abstract val u: (ImeAction) -> Unit

    /** The open input session, null while none. */
    abstract var e: TextInputSession?
}
