/*
 * Keeps one in-app notifier and one core notifier per account id, and sends logout and identity
 * changes to the core notifier's observers. Each notify method fetches or creates the core
 * handler, then logs through that handler's logger. It then notifies observers with an
 * InAppStateData that holds the state event, a temporary guest-scope flag and a store of
 * attributes. Every method except updateUserIdentity also logs first through the caller's instance
 * logger.
 */
package app.notifier

import app.state.ForcedDataMapLambda
import app.state.StateEvent
import app.state.StateNotifier
import builders.StoreBuilders
import app.core.MultiPurposeLambda as IdentityUpdateLog
import inapp.ActionNotifier
import app.notifier.InAppStateData
import maplambdas.MapLambda
import sdk.SdkInstance
import observers.ObserverLambda
import pairlambdas.PairLambda

object UserManager {
    // One handler per account id, created lazily under the map's lock.
    @JvmField
    val inAppHandlers = LinkedHashMap<String, ActionNotifier>()

    /**
     * Core handlers are kept apart from the in-app handlers and guarded by their own lock.
     */
    @JvmField
    val coreHandlers = LinkedHashMap<String, StateNotifier>()

    /**
     * Keyed by account id, so instances sharing an account share one handler. The lookup
     * inside the lock stops two threads from both creating one.
     */
    fun inAppHandler(sdkInstance: SdkInstance): ActionNotifier {
        return synchronized(inAppHandlers) {
            inAppHandlers[sdkInstance.instanceMeta.accountId] ?: ActionNotifier(sdkInstance).also {
                inAppHandlers[sdkInstance.instanceMeta.accountId] = it
            }
        }
    }

    /**
     * Uses the same lazy per-account creation as inAppHandler, under the coreHandlers lock. The
     * first SdkInstance seen for an account becomes the handler's instance.
     */
    fun coreHandler(sdkInstance: SdkInstance): StateNotifier {
        return synchronized(coreHandlers) {
            coreHandlers[sdkInstance.instanceMeta.accountId] ?: StateNotifier(sdkInstance).also {
                coreHandlers[sdkInstance.instanceMeta.accountId] = it
            }
        }
    }

    fun notifyLogoutCompleted(sdkInstance: SdkInstance, isAppBackgrounded: Boolean) {
        sdkInstance.logger.log(message = LogoutLog.logoutCompletedLog)
        val stateNotifier = coreHandler(sdkInstance)
        // Logs through the handler's stored instance, which is the first one registered for this
        // account and can differ from sdkInstance.
        stateNotifier.sdkInstance.logger.log(message = ObserverLambda(stateNotifier, 6))
        // A completed logout sets the guest-scope flag to true, while a started logout sets it to
        // false.
        stateNotifier.notifyObservers(
            InAppStateData(
                stateEvent = StateEvent.LOGOUT_COMPLETED,
                isTemporaryGuestScope = true,
                attributes = StoreBuilders.buildStore(ForcedDataMapLambda(isAppBackgrounded, 0)),
            ),
        )
    }

    /**
     * Mirrors notifyLogoutCompleted, but with LOGOUT_STARTED, the guest-scope flag set to false
     * and selector 1 for the attribute lambda.
     */
    fun notifyLogoutStarted(sdkInstance: SdkInstance, isAppBackgrounded: Boolean) {
        sdkInstance.logger.log(message = LogoutLog.logoutStartedLog)
        val stateNotifier = coreHandler(sdkInstance)
        stateNotifier.sdkInstance.logger.log(message = ObserverLambda(stateNotifier, 7))
        stateNotifier.notifyObservers(
            InAppStateData(
                stateEvent = StateEvent.LOGOUT_STARTED,
                isTemporaryGuestScope = false,
                attributes = StoreBuilders.buildStore(ForcedDataMapLambda(isAppBackgrounded, 1)),
            ),
        )
    }

    /**
     * Logs the identities twice, once per logger, then publishes them as the event's attributes.
     */
    fun setUserIdentities(sdkInstance: SdkInstance, identities: LinkedHashMap<String, String>) {
        sdkInstance.logger.log(message = IdentityLog(identities, 0))
        val stateNotifier = coreHandler(sdkInstance)
        stateNotifier.sdkInstance.logger.log(message = IdentityLog(stateNotifier, identities, 1))
        stateNotifier.notifyObservers(
            InAppStateData(
                stateEvent = StateEvent.USER_IDENTITY_SET,
                isTemporaryGuestScope = true,
                attributes = StoreBuilders.buildStore(MapLambda(identities, 24)),
            ),
        )
    }

    /**
     * Logs only through the handler's logger, and sends both the new and the previous identity
     * maps in the event's attributes.
     */
    fun updateUserIdentity(
        sdkInstance: SdkInstance,
        identity: Map<String, String>,
        previousIdentity: Map<String, String>,
    ) {
        val stateNotifier = coreHandler(sdkInstance)
        stateNotifier.sdkInstance.logger.log(
            message = IdentityUpdateLog(stateNotifier, identity, previousIdentity),
        )
        stateNotifier.notifyObservers(
            InAppStateData(
                stateEvent = StateEvent.USER_IDENTITY_UPDATED,
                isTemporaryGuestScope = true,
                attributes = StoreBuilders.buildStore(PairLambda(16, identity, previousIdentity)),
            ),
        )
    }
}
