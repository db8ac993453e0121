// Stand-in for a Compose internal that the shrinker renamed (foundation's legacy text-field state: its handle state, keyboard actions and layout result); only the members that
// app.dispatch3.SwitchedLambda (cases 9, 10, 13) uses.
package i0

abstract class y0_2 {
    /** The state of the selection handles. */
    abstract fun a(): I_2?

    /** The keyboard-action runner, if any. */
    abstract val c: Any?

    /** The current text layout, or null before the first layout. */
    abstract fun d(): Any?
}
