// Stand-in for Compose animation's EnterExitState under the name the shrinker gave it (compose
// animation is not in the build). Compared by app/sizeguide/CompositeLambda.kt (case 13).
package V

enum class B_2 { PreEnter, Visible, PostExit }
