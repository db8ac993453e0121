/*
 * Picks the screen the app opens on and emits it as a start-destination event. Intro comes first
 * when intro images exist and have not been seen. Next comes the menu theme for menu-type
 * settings, otherwise the store theme.
 */
package app.splash.startup

import app.config.DataStoreManager
import com.elmerio.BuildConfig
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.appArchitecture.AppData
import kotlinx.coroutines.flow.first

class StartDestinationCoroutine(private val viewModel: SplashViewModel)  {
    suspend fun run() {
        val settings = viewModel.schemaDataStore.settingsFlow.first() ?: AppData()
        val hasSeenIntro = (viewModel.introImagesDataStore.payload as DataStoreManager)
            .observe(DataStoreManager.isOpenIntroImagesKey, false)
            .first().toBoolean()
        val hasIntro = !settings.introImages.isNullOrEmpty()

        val destination = when {
            // In preview builds, or when sign-in is not forced, login is skipped; otherwise a
            // logged-out user goes to forced login first.
            BuildConfig.IS_PREVIEW || !viewModel.settingsManager.isAuthForced() -> when {
                hasIntro && !hasSeenIntro -> StartDestination.Intro
                settings.themeType == AppData.ThemeType.Menu -> StartDestination.MenuThem
                else -> StartDestination.StoreTheme
            }

            !viewModel.userDataStore.isLoggedInFlow.first() -> StartDestination.ForceLogin
            hasIntro && !hasSeenIntro -> StartDestination.Intro
            settings.themeType == AppData.ThemeType.Menu -> StartDestination.MenuThem
            else -> StartDestination.StoreTheme
        }

        viewModel.submitDelegate(StartDestinationEvent(destination))
    }
}
