package app.util

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * An event that the product details screen hands to its host: [kind] says which (1 carries the
 * text of a response in [data], 3 carries nothing).
 */
@Parcelize
data class HostEvent(val data: String?, val kind: Int) : UiAction()
