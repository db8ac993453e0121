package app.search

import android.view.View
import com.elmerio.features.store.search.AlertDeleteSearchHistorySheetFragment

/** Click actions of the history-delete sheet: kind 0 only dismisses it, any other kind runs its callback first. */
class AlertDeleteSheetActions(
    val fragment: AlertDeleteSearchHistorySheetFragment,
    val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> {
                // The callback runs before dismissal. A null sheetHelper is skipped and the sheet
                // still closes.
                fragment.sheetHelper?.invoke()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
