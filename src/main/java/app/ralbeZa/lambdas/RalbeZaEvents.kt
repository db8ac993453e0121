package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent by the store host's view model when the product asked for does not exist (a 404):
 * [showDialog] says whether the user is told so, [requestId] is the product asked for.
 */
@Parcelize
data class ProductActionListener(val showDialog: Boolean, val requestId: Long) : UiAction()

/** Sent after a login whose user has no phone number, or one shorter than five digits. */
@Parcelize
object MessageResponseEvent : UiAction()
