package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** Work on the product screen itself that the screen runs in its lifecycle scope (AsyncUiActionBlock). */
@Parcelize
class AsyncUiAction(val block: @RawValue suspend (Any) -> Unit) : UiAction()
