// Stand-in for Compose ui-graphics' Path; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

import android.graphics.Path

/** A path to draw, such as the outline of a text selection. */
class DrawPath(val path: Path = Path())
