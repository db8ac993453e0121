// Stand-in for Compose animation's ExitTransition and ExitTransitionImpl; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package visibility

/** How content exits. */
abstract class ExitSpec

/** An exit transition and the data (fade, slide, scale) it runs. */
class ExitSpecImpl(val data: Any?) : ExitSpec()
