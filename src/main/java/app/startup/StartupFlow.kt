/*
 * Runs the app's startup requests one after another in a single coroutine, spacing them with
 * delays of 2, 4, 4, 3 and 6 seconds, so the review request starts about 19 seconds after start is
 * called. The network and storage work itself is launched into other scopes, so start does not
 * wait for any request to finish.
 */
package app.startup

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.api.StoreSyncCoroutine
import app.api.StoreSyncFlow
import app.binding.TaskListener
import app.binding.ValueHolder
import app.dispatch.DispatchLambda
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class StartupFlow(private val activity: MainActivity) {
    // Startup requests, spaced out by fixed delays
    suspend fun start() {
        // 1. Delay, then request the stored items
        delay(2000)
        val model = activity.viewModel
        val prefs = model.storeRepository
        // The fetch result goes to ResponseDispatcher kind 1, which saves the returned items under
        // the ads key.
        model.launchSafely(
            flow(StoreSyncFlow(prefs.cache, StoreSyncCoroutine(prefs))),
            ResponseDispatcher(model, 1),
            null
        )
        // 2. Language sync on the view model's scope
        val languageModel = activity.viewModel
        languageModel.viewModelScope.launch(block = LanguageSyncLambda(languageModel))
        // 3. Fetch settings
        delay(4000)
        val settingsModel = activity.viewModel
        settingsModel.launch(block = FetchSettingsLambda(settingsModel))
        // 4. Fetch settings again
        delay(4000)
        val settingsModelAgain = activity.viewModel
        settingsModelAgain.launch(block = FetchSettingsLambda(settingsModelAgain))
        // 5. Another delay, then update check
        delay(3000)
        val updateHolder = ValueHolder(activity)
        val appUpdateManager = AppUpdateManagerFactory.create(activity.baseContext)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The update info arrives asynchronously, and only a successful lookup reaches the
        // dispatch lambda.
        appUpdateInfoTask.addOnSuccessListener(
            TaskListener(DispatchLambda(updateHolder, appUpdateManager, appUpdateInfoTask, 4), 9)
        )
        // 6. Another delay, then request rating/review
        delay(6000)
        // Launched on the activity's lifecycle scope, so it is cancelled if that lifecycle is
        // destroyed.
        activity.lifecycleScope.launch {
            ReviewRequestFlow(activity).request()
        }
    }
}
