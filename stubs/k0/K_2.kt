// Stand-in for a Compose internal that the shrinker renamed (foundation's text-field selection manager); only the members that
// app.dispatch3.SwitchedLambda (cases 9, 13) uses.
// app.productdetails.StoreLambdaDispatcher (case 10) casts to it too; app.lambda.SwitchLambda (case 17)
// reads the drag position, the dragged handle, the offset mapping and the value's selection.
package k0

import K0.c_2
import androidx.compose.runtime.State
import i0.y0_2

abstract class K_2 {
    /** The text-field state, or null when not attached. */
    abstract val d: y0_2?

    /** Leaves selection mode; the argument is not used. */
    abstract fun e(unused: Any?)

    /** The current value. */
    abstract fun i(): FieldValue

    /** The position a handle is dragged to, or null when none is dragged. */
    abstract fun g(): c_2?

    /** The handle being dragged (an i0.H_2), or null. */
    abstract val n: State<Any?>

    /** The mapping of offsets in the text to offsets in the shown (transformed) text. */
    abstract val b: OffsetMapping

    /** Maps an offset in the text ([b]) to the shown text. */
    abstract class OffsetMapping {
        abstract fun b(offset: Int): Int
    }

    /** The current value: its text. */
    abstract class FieldValue {
        abstract val a: FieldText

        /** The selection, packed: start in the high 32 bits, end in the low. */
        abstract val b: Long
    }

    /** A value's text as characters. */
    abstract class FieldText {
        abstract val d: CharSequence
    }

    companion object {
        /** Moves the selection to the position (a packed Offset) with the adjustment; returns the new range. */
        @JvmStatic
        fun a(
            manager: K_2,
            value: FieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: io.sentry.Z_2,
            isTouch: Boolean,
        ): Long = 0L
    }
}
