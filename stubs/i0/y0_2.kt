// Stand-in for a Compose internal that the shrinker renamed (foundation's legacy text-field state: its handle state, keyboard actions and layout result); only the members that
// app.dispatch3.SwitchedLambda (cases 9, 10, 13) and app.productoptions.listeners.ProductDetailsLambda
// (case 4) use; app.lambda.SwitchLambda (cases 8, 17) reads its text and its layout too.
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
    abstract fun d(): LayoutProxy?

    /** The text shown: its [TextHolder.a] holds the characters. */
    abstract val a: TextHolder

    abstract class TextHolder {
        abstract val a: k0.K_2.FieldText?
    }

    /** A text layout seen from the decoration box: [a] the layout, [d] a packed offset moved into it. */
    abstract class LayoutProxy {
        abstract val a: Layout

        abstract fun d(offset: Long): Long
    }

    /** A text layout: the line of an offset ([f]) and a line's left ([h]), right ([i]), top ([k]) and bottom ([d]). */
    abstract class Layout {
        abstract fun f(offset: Int): Int
        abstract fun h(line: Int): Float
        abstract fun i(line: Int): Float
        abstract fun k(line: Int): Float
        abstract fun d(line: Int): Float
    }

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
