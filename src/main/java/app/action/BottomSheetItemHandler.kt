/*
 * Adapts a one-argument callback to a bottom sheet fragment. Kind 0 handles the UiAction inside
 * the sheet, and any other kind posts it as the main action.
 */
package app.action

import com.elmerio.bases.BaseBottomSheetFragment

class BottomSheetItemHandler(val sheet: BaseBottomSheetFragment<*, *>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A null argument fails at !!, and a non-UiAction argument fails at the cast.
            0 -> sheet.handleAction((p1 as UiAction?)!!)
            else -> sheet.postMainAction((p1 as UiAction?)!!)
        }
    }
}
