package settings

import app.action.UiAction
import com.elmerio.models.User
import com.elmerio.models.Wallet
import kotlinx.parcelize.Parcelize

/** Asks the settings screen to reload the profile; [useCacheOnly] keeps it to the stored copy. */
@Parcelize
data class LoadSettingsAction(val useCacheOnly: Boolean) : UiAction()

/** The theme message of the settings screen is due: settings reload and the message shows. */
@Parcelize
object SettingsMessageEvent : UiAction()

/** The signed-in user changed: every row of the settings list is redrawn. */
@Parcelize
data class UserUpdatedAction(val user: User?) : UiAction()

/** The wallet changed: the balance row is redrawn. */
@Parcelize
data class WalletUpdatedAction(val wallet: Wallet) : UiAction()
