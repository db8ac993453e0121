// Stand-in for a Compose internal that the shrinker renamed (material's modal bottom sheet layout: its sheet state); only the members that
// app.dispatch3.SwitchedLambda (case 16) uses; app.lambda.SwitchLambda (case 23) sets its density.
package l0

abstract class B1_2 {
    /** The sheet state. */
    abstract val b: SheetState

    /** The density the sheet is laid out with. */
    abstract var c: androidx.compose.ui.unit.Density?

    /** The sheet state: its current value (a State) and its anchors. */
    abstract class SheetState {
        abstract val g: Any?

        abstract fun i(): Anchors
    }

    /** The anchors of a sheet, by value. */
    abstract class Anchors {
        abstract val a: Any?
    }
}
