// Stand-in for MoEngage in-app's margin model; reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package layout

data class Margins(val left: Double, val right: Double, val top: Double, val bottom: Double)
