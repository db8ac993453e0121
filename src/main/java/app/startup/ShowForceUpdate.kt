/*
 * A parcelable UI action carrying whether a forced update shows.
 */
package app.startup

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowForceUpdate(
    val showForceUpdate: Boolean
) : BaseAction()
