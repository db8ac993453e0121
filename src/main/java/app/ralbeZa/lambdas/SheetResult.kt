package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * How a sheet shown by the store host ended; the sheet sends it up as an action, and the host
 * (RalbeZaActionHandler) reloads the store.
 */
sealed class SheetResult : UiAction() {
    /** The sheet was closed without a result. */
    @Parcelize
    object DISMISSED : SheetResult()
}
