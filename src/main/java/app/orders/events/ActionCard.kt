/*
 * A parcelable UiAction for an order action card: writeToParcel emits the action, icon, title and
 * subtitle as four strings in that order, and CREATOR is EventCreator(29).
 */
package app.orders.events

import app.action.UiAction
import app.events.EventCreator
import orderactions.OrderActionType as ActionType

open class ActionCard(
    val action: ActionType = ActionType.NoAction,
    val icon: String = "",
    val title: String = "",
    val subtitle : String? = null
) : UiAction() {

    final override fun describeContents(): Int = 0

    open override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // The enum is written by its name, not its ordinal.
        dest.writeString(action.name)
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = EventCreator(29)
    }
}
