package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** Work that the product screen runs in its lifecycle scope, away from the UI (AsyncActionBlock). */
@Parcelize
class AsyncAction(val block: @RawValue suspend () -> Unit) : UiAction()
