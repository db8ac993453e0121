package app.startup

import android.content.Intent
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies that MainActivity launches on its lifecycleScope. Each runs one of the
 * startup functions of this package for the activity; the continuation is the one the launch
 * hands in (null for a new launch).
 */

/** Runs loginSuccess: posts the login results, then handles LoginSuccessAction. */
class LoginSuccessLambda(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loginSuccess(activity)
    }
}

/** Runs syncUserData: syncs the loyalty points when the request check passes. */
class UserDataSyncLambda(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncUserData(activity)
    }
}

/** Runs the activity's startup: settings, result listener, deep links and pending notification. */
class MainActivityStartup(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.runMainActivityStartup()
    }
}

/** Posts the deep link of a new intent that the activity received. */
class DeepLinkIntentHandler(
    private val activity: MainActivity,
    private val intent: Intent,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.handleDeepLinkIntent(intent)
    }
}
