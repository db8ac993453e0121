// Stand-in for Compose animation's EnterExitState; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package visibility

enum class VisibilityPhase { PreEnter, Visible, PostExit }
