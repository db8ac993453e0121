/*
 * Runs one of several fixed actions, chosen by the integer type given at construction, when
 * invoked with no arguments. Some branches act on the context object (a product details fragment,
 * a view, a callback or a boolean function) and return Unit. The rest build a log message string
 * from check and, in some branches, from the context. Each branch casts context to the type it
 * needs, so a context of the wrong type throws ClassCastException only when invoke runs.
 */
package app.productdetails

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.audio.AudioController
import java.lang.Runnable as Callback
import app.device.DeviceAttribute
import inapp.InAppPosition
import android.view.View as ToggleView
import app.util.HostEvent
import app.ralbeZa.lambdas.LoadingState
import com.elmerio.features.store.productDetails.ProductDetailsFragment

class DeferredLogMessage: Function0<Any> {

    /**
     * Picks the branch in invoke: 0 to 16 have their own cases, and any other value takes the else
     * branch, which reads context as an AudioController.
     */
    private val type: Int
    private val context: Any
    /**
     * The flag every branch reads: a condition for actions, a value to set or invert, or a value
     * printed in messages.
     */
    private val check: Boolean


    constructor(context: Any, check: Boolean, type: Int) {
        this.type = type
        this.context = context
        this.check = check
    }

    /**
     * Same effect as the other constructor; only the parameter order differs.
     */
    constructor(check: Boolean, context: Any, type: Int) {
        this.type = type
        this.context = context
        this.check = check
    }


    override fun invoke(): Any {
        return when(this.type) {
        // Sends the loading state first, then, only when check is true, a host event whose boolean
        // argument is the current login state.
        0 -> {
            val loading = LoadingState.Loading
            (context as ProductDetailsFragment).sendActionToParent(loading, false)
            // When check is false, takeIf yields null and no host event is sent.
            check.takeIf { it }?.let {
                if (context.viewModel.settingsManager.isLoggedIn()) {
                    context.sendActionToParent(HostEvent(null, 3), true)
                } else {
                    context.sendActionToParent(HostEvent(null, 3), false)
                }
            }
            Unit

        }

        1 -> {
            "InApp_8.7.1_InAppRepository isModuleEnabled() : ${check}"

        }

        // True clears focus from the view and false requests it.
        2 -> {
            if (check)
            (context as View).clearFocus()else (context as View).requestFocus()
            Unit

        }

        // setEnabled returns Unit, so this branch also yields Unit.
        3 -> {
            (context as ToggleView).setEnabled(check)

        }

        4 -> {
            "PushBase_8.4.0_ConditionValidator shouldDismissPreviousCampaign() : " +
                "should previous campaign be dismissed? ${check}"

        }

        5 -> {
            "PushBase_8.4.0_NotificationHandler handleNotification() : isReNotification: ${check}"

        }

        6 -> {
            "PushBase_8.4.0_Utils deleteCachedImages(): " +
                "Will try to delete cached images for the campaign. isNotificationClicked=${check} payload=${context as Bundle}"

        }

        7 -> {
            "Core_BatchHelper createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = ${check}"

        }

        8 -> {
            "PushBase_8.4.0_PermissionHandler updatePermissionStateIfRequired():" +
                "shouldTriggerSync: ${check}, source: ${context as String}"

        }

        9 -> {
            "PushBase_8.4.0_PermissionHandler updatePermissionStateIfRequired(): " +
                "currentState: ${check}, deviceAttribute: ${context as DeviceAttribute}"

        }

        // Passes the inverted flag, so check = true calls the function with false.
        10 -> {
            (context as Function1<Boolean, Unit>).invoke(!check)
            Unit

        }

        // The callback runs only when check is true; otherwise nothing happens.
        11 -> {
            if (check) {
                (context as Callback).run()
            }
            Unit

        }

        12 -> {
            "InApp_8.7.1_DeliveryLogger isStatsLoggingEnabled() : ${check}"

        }

        13 -> {
            "InApp_8.7.1_InAppController updateSessionTerminationInProgressState(): ${check}"

        }

        14 -> {
            "InApp_8.7.1_InAppModuleManager isNudgePositionProcessing(): " +
                "position: ${context as InAppPosition}: isNudgeProcessing: ${check}"

        }

        15 -> {
            "InApp_8.7.1_InAppModuleManager registerActivity() : " +
                "${(context as Activity).javaClass.name}, fromOnResume: ${check}"

        }

        16 -> {
            "InApp_8.7.1_WidgetBuilder onFocusChange() : hasFocus: ${check}"

        }

        else -> {
            "${(context as AudioController).tag} handleAudioController(): isMute=${check}"

        }
        }

    }
}
