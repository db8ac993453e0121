// Stand-in for Compose animation's EnterTransition and EnterTransitionImpl; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package visibility

/** How content enters. */
abstract class EnterSpec

/** An enter transition and the data (fade, slide, scale) it runs. */
class EnterSpecImpl(val data: Any?) : EnterSpec()
