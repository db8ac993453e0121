// Stand-in for a Compose internal that the shrinker renamed (foundation's text-field selection manager); only the members that
// app.dispatch3.SwitchedLambda (cases 9, 13) uses.
// app.productdetails.StoreLambdaDispatcher (case 10) casts to it too.
package k0

import i0.y0_2

abstract class K_2 {
    /** The text-field state, or null when not attached. */
    abstract val d: y0_2?

    /** Leaves selection mode; the argument is not used. */
    abstract fun e(unused: Any?)

    /** The current value. */
    abstract fun i(): FieldValue

    /** The current value: its text. */
    abstract class FieldValue {
        abstract val a: FieldText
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
