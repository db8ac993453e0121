/*
 * A parcelable UI action with a flag for updating the phone.
 */
package app.startup

import app.action.UiAction as BaseAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenEditProfileScreen(
    val isUpdatePhone: Boolean
) : BaseAction()
