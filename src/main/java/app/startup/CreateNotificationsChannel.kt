/*
 * A parcelable UI action that carries a list of notification sounds.
 */
package app.startup

import app.action.UiAction as BaseAction
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateNotificationsChannel(val channels: ArrayList<AppData.NotificationsSound>):
    BaseAction()
