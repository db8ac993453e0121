// Stand-in for Compose foundation's internal SelectionHandleInfo: what the semantics of a text
// handle tell (which handle, its packed offset, its anchor, whether it shows).
package app.selection

import app.text.HandleType

data class HandleInfo(
    val handle: HandleType,
    val position: Long,
    val anchor: Int,
    val visible: Boolean
)
