package events

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The wallet changed (a gift card was redeemed): [isUpdated] asks the wallet screen to load it again. */
@Parcelize
data class UpdateEvent(val isUpdated: Boolean) : UiAction()
