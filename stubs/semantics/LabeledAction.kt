// Stand-in for Compose ui's AccessibilityAction; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package semantics

/** An accessibility action: its label (null for the default) and what it does. */
class LabeledAction(val label: String?, val action: (() -> Boolean)?)
