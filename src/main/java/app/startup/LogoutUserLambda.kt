/*
 * Ends the user's session in the push and analytics SDKs, the service locator's service and Sift.
 * It then clears stored user data and both liked-blog sets, reloads the store's words, and opens a
 * guest navigation graph. The Logout action's flag picks that graph.
 */
package app.startup

import app.action.UiAction
import app.analytics.ControllerMessage
import app.analytics.ControllerRegistry
import app.analytics.ControllerTask
import app.analytics.SdkInstanceRegistry
import app.config.DataStoreManager
import core.task.JobInfo
import logging.Logger
import app.services.ServiceLocator
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.WebEngage
import siftscience.android.Sift
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import kotlinx.coroutines.launch

 suspend fun logoutUser(activity: MainActivity, action: UiAction) {

    with(activity) {
        WebEngage.get().user().logout()

        // The service is asked to log out only once the locator reports it is set up, so
        // getService is never reached before that.
        if (ServiceLocator.isInitialized2()) {
            ServiceLocator.getService().logout()
        }

        // Queues the logout job on the analytics SDK's default instance
        val context = firebaseTracker.context
        val sdkInstance = SdkInstanceRegistry.defaultInstance
        // With no default analytics instance, the logout job is skipped and the rest of the logout
        // still runs.
        if (sdkInstance != null) {
            val controller = ControllerRegistry.getController(sdkInstance)
            val controllerInstance = controller.sdkInstance
            try {
                // A failure to queue the job is logged through the controller's logger rather than
                // thrown, so clearing and navigation still happen.
                controllerInstance.taskHandler.execute(JobInfo("LOGOUT_USER", false, ControllerTask(controller, context, 3)))
            } catch (e: Throwable) {
                Logger.print(controllerInstance.logger, 1, e, null, ControllerMessage(controller, 14), 4)
            }
        }

        userDataStore.clearDataStore()
        // The store's words went with every other preference: they are loaded again, as at the start.
        viewModel.viewModelScope.launch(block = LanguageSyncLambda(viewModel))
        (appCheckHelper.value as DataStoreManager).saveValue(DataStoreManager.likedBlogsIdsKey, emptySet<String>())
        (sessionHelper.target as DataStoreManager).saveValue(DataStoreManager.likedBlogsIdsKey, emptySet<String>())
        likedProductsDataStore.selectedBottomTabScreensId = null
        Sift.unsetUserId()
        // The action is cast without a check, so any action other than Logout throws
        // ClassCastException here, after all the clearing above.
        Navigation.findNavController(this, R.id.nav_host_container).navigate(
            if ((action as Logout).isMenuTheme) R.id.guest_nav_graph
            else R.id.guest_nav_basic_theme_graph,
            null
        )

    }
}
