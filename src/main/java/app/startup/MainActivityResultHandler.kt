/*
 * Handles two kinds of results for MainActivity. As a ResultCallback it takes the notification
 * permission map. If any permission was refused, it shows a prompt through FileUtils whose
 * callback asks for the permissions again. If all were granted, it registers the notification
 * click listener, saves the push subscription id as the token, opts the device in to WebEngage
 * push and logs the permission flow. As a FragmentResultListener it reads a UiAction from the
 * result bundle and passes it to handleAction.
 */
package app.startup

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.action.UiAction
import app.extensions.BundleUtils
import app.permission.PermissionLogMessage
import app.push.PushPermissionHelper
import app.pushlog.PushHelperMessage
import app.result.ResultCallback
import app.services.ServiceLocator
import app.util.FileUtils
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.webengage.sdk.android.WebEngage
import io.sentry.config.a_2

class MainActivityResultHandler(
    private val activity: MainActivity
) : ResultCallback<Any?>, FragmentResultListener {

    override fun onResult(result: Any?) {

        with(activity){
            // An empty map holds no false value, so it takes the granted branch. A map with even
            // one false value leads to the prompt.
            if ((result as Map<*, Boolean>).containsValue(false)){
                // With no binding or root view, the refusal is not shown at all and no new request
                // is made.
                binding?.root?.let {
                    activity.getString(R.string.allow_notification_permission)
                        .let { message ->
                            FileUtils.handlePermissionResult(
                                rootView = it,
                                context = this,
                                permissions = notificationPermissions,
                                message = message,
                                callback = { _ ->
                                    permissionLauncher.launch(notificationPermissions)
                                }
                            )
                        }
                }
            } else {
                ServiceLocator.getService().notifications.addClickListener(NotificationClickListener(this))
                ServiceLocator.getUser().pushSubscription.id
                viewModel.saveToken(ServiceLocator.getUser().pushSubscription.id)
                WebEngage.get().user().setDevicePushOptIn(true)

                // Shared helper instance, created once under a lock
                val pushHelper = PushPermissionHelper.instance ?: synchronized(PushPermissionHelper::class.java) {
                    // Checked again inside the lock so two threads cannot both create a helper;
                    // the first one stored is the one reused later.
                    val helper = PushPermissionHelper.instance ?: PushPermissionHelper(0)
                    PushPermissionHelper.instance = helper
                    helper
                }
                val context = applicationContext
                try {
                    // Below API 33 only a log entry is written. From 33 on, the self flow is
                    // logged and a_2.I is called with a bundle whose flow is self, inside its own
                    // try, so an error there gets the self-flow error message.
                    if (Build.VERSION.SDK_INT < 33) {
                        PushPermissionHelper.log(0, null, null, PushHelperMessage(pushHelper, 1), 7)
                    } else {
                        try {
                            PushPermissionHelper.log(0, null, null, PermissionLogMessage.selfFlowMessage, 7)
                            val bundle = Bundle()
                            bundle.putString("flow", "self")
                            a_2.I(context, bundle)
                        } catch (e: Throwable) {
                            PushPermissionHelper.log(1, e, null, PermissionLogMessage.selfFlowErrorMessage, 4)
                        }
                    }
                } catch (e: Throwable) {
                    // Any other failure is logged with the helper's message, so a granted result
                    // never throws out of this method.
                    PushPermissionHelper.log(1, e, null, PushHelperMessage(pushHelper, 2), 4)
                }
            }
        }
    }

    /**
     * From API 33 the action is read through BundleUtils, and earlier through the untyped
     * getParcelable. A missing action gives null, and then nothing is handled.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        ((if (Build.VERSION.SDK_INT >= 33) BundleUtils.getAction(result)
        else result.getParcelable<Parcelable>("action")) as UiAction?)?.let(activity::handleAction)
    }

}
