// The shrunk name of Compose ui-unit's Density, as app/lambda/SwitchLambda.kt (case 23) hands one to
// a sheet layout (l0.B1_2).
package u1

typealias b_2 = androidx.compose.ui.unit.Density
