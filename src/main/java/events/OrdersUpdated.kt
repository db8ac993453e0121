package events

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** An order changed (for example it was cancelled): lists of orders should load again. */
@Parcelize
object OrdersUpdated : UiAction()
