/*
 * A parcelable UI action with no data, dispatched by loginSuccess after a login.
 */
package app.startup

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
object LoginSuccessAction : BaseAction()
