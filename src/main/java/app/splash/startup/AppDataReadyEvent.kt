package app.splash.startup

import app.action.UiAction
import com.elmerio.models.appArchitecture.AppData
import kotlinx.parcelize.Parcelize

/**
 * The app data (splash screen, theme) is known; the splash shows its image or animation.
 */
@Parcelize
data class AppDataReadyEvent(val appData: AppData) : UiAction()
