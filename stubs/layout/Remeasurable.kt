// Stand-in for Compose ui's Remeasurement; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package layout

typealias Remeasurable = androidx.compose.ui.layout.Remeasurement
