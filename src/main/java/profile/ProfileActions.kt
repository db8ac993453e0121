package profile

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Actions that the embedded profile editor sends up to its host fragment under "action". */
object ProfileActions {
    /** The profile was saved: the host goes back and posts "user_info_updated". */
    @Parcelize
    object UPDATED : UiAction()
}
