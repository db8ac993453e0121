/*
 * A parcelable UI action whose flag tells logoutUser which guest graph to open.
 */
package app.startup

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class Logout(val isMenuTheme: Boolean) : BaseAction()
