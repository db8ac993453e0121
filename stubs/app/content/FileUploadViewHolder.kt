// Stand-in for Compose foundation's lazy list state (its nearest-range holder); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.content

import app.range.RangeState

class FileUploadViewHolder(val position: Position) {
    class Position(val rangeState: RangeState)
}
