/*
 * A parcelable UI action held as one object, with no data.
 */
package app.startup

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
object SingletonActionL : BaseAction()
