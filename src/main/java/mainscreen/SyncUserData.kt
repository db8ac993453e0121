package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks MainActivity to sync the user's loyalty points (UserDataSyncLambda).
 */
@Parcelize
object SyncUserData : UiAction()
