// Stand-in for MoEngage in-app's focus (next-focus) model; reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package focus

data class FocusTracker(val viewId: Int, val nextFocusId: Int)
