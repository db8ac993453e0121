/*
 * Acts as a lambda whose mode picks either a log message built from flag, first and second or a
 * side effect; modes 0, 2, 4, 6, 7 and any unmatched mode return text, while 1, 3 and 5 act on
 * first and second. first and second are cast to the types each mode expects, so other types throw
 * ClassCastException when invoked.
 */
package core.encryption

import android.view.View
import focus.Callback
import input.ListenerImpl
import core.task.JobInfo
import app.coroutines.CoroutineLauncher
import core.encryption.SecurePreferences
import app.dispatch.AppScope
import storage.SharedPrefState
import storage.StorageEncryptionState
import text.ConnectionState
import tracking.FocusTracker
import ui.StateStore
import ui.StateSubscriber
import ui.StoreState

class DiagnosticLog(
    val mode: Int,
    val flag: Boolean,
    val first: Any,
    val second: Any,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                "Core_EncryptionHandler setUpStorage(): Storage encryption: " +
                    "saved storageEncryptionState : ${first as StorageEncryptionState}, " +
                    "sharedPrefEncryptionVersion = ${second as SharedPrefState}, " +
                    "shouldEncryptStorage: $flag"
            }

            // Removes the key held in second from the preferences' delegate only when flag is set;
            // returns Unit either way.
            1 -> {
                if (flag) {
                    (first as SecurePreferences).delegate
                        .remove(second as String)
                }
                Unit
            }

            2 -> {
                "Core_DeviceAttributeHandler trackDeviceAttribute() : " +
                    "Attribute: $second, shouldIgnore cached value: $flag"
            }

            // An unfocused state runs the callback; a focused one triggers the controller's
            // listener only when flag is false and the controller is non-null. Returns true in
            // every case.
            3 -> {
                if (!(first as ConnectionState).isFocused()) {
                    (second as Callback).call()
                } else if (!flag) {
                    (first.controller as ListenerImpl?)?.trigger()
                }
                true
            }

            4 -> {
                "Core_ReportsHandler syncData() : triggerPoint: $second, " +
                    "shouldAuthenticateRequest: $flag"
            }

            5 -> {
                // && short-circuits, so confirmValueChange is not called when flag is false; the
                // coroutine is launched only if the change to Closed is confirmed.
                if (
                    flag &&
                    (first as StateStore)
                        .model.confirmValueChange(StoreState.Closed)
                ) {
                    CoroutineLauncher.launch(
                        second as AppScope,
                        null,
                        null,
                        StateSubscriber(first, null),
                        3,
                    )
                }
                Unit
            }

            6 -> {
                "Core_TaskHandlerImpl " +
                    "canAddJobToQueue() : Job with tag ${(second as JobInfo).tag} " +
                    "can be added to queue? $flag"
            }

            7 -> {
                "InApp_8.7.1_InAppModuleManager " +
                    "isNudgePositionVisible(): $first : $flag : " + (second as String) + "}"
            }

            else -> {
                "${(first as FocusTracker).tag} handleBackPress(): " +
                    "onFocusChanged() : id: ${(second as View).id} " +
                    "hasFocus:$flag focusId: ${second.findFocus()?.id}"
            }
        }
    }
}
