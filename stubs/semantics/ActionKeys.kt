// Stand-in for Compose ui's SemanticsActions; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package semantics

object ActionKeys {
    val DISMISS = PropertyKey<LabeledAction>("Dismiss")
}
