// Stand-in for Compose foundation's lazy grid state (its nearest-range holder); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.flow

import app.range.RangeState

class Dimension(val position: Position) {
    class Position(val rangeState: RangeState)
}
