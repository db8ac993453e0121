package app.inapp.ui

import android.view.KeyEvent
import campaigns.CampaignStateUpdate
import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel
import indexed.IndexedValueProvider
import providers.ValueProviderHolder
import widgets.WidgetCreator

// region ContextualLogLambda
// Value selected by logId, built from target and value.
class ContextualLogLambda(
    private val value: Int,
    private val logId: Int,
    private val target: Any
) : () -> Any? {
    /**
     * Each logId casts target to a different type. A logId paired with the wrong target throws
     * ClassCastException only when the lambda is invoked.
     */
    override fun invoke(): Any? = when (logId) {
        0 -> "InApp_8.7.1_UpdateCampaignState update() : State Updates: " +
            (target as CampaignStateUpdate).stateUpdates + ", Count: " + value
        1 -> "Core_BatchHelper getBatchData() : batch size = $value"
        // Unlike the other cases, this returns a looked-up value rather than a log string, with
        // value used as the index.
        2 -> ((target as ValueProviderHolder).provider as IndexedValueProvider).valueAt(value)
        3 -> "InApp_8.7.1_ActionHandler requestNotificationPermissionAction() : requestCount:  $value >= 2, redirecting user to Notification Settings page."
        4 -> "InApp_8.7.1_ViewEngineUtils setOnKeyListener() : action: " + (target as KeyEvent).action +
            " keyCode: " + value
        5 -> "${(target as DebuggerViewModel).g} enableDebuggerLogs(): logLevel = $value"
        else -> " ${(target as WidgetCreator).tag} create() : Minimum height for widget: $value"
    }
}
// endregion
