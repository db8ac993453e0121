/*
 * Runs one of many unrelated background jobs through a single Runnable. The primary constructor
 * stores an integer kind plus three untyped slots (target, source, argument), and run() switches
 * on kind and casts each slot to the type that branch expects. The secondary constructors only
 * reorder their parameters into those slots, and three of them fix the kind: 3 for the window
 * callback, 16 for transport scheduling and 21 for remote logging. Branches 10, 20 and 21 delegate
 * to the private helpers below run(). Many branches catch Throwable and log it, but a cast made
 * outside a branch's try block raises ClassCastException out of run().
 */
package app.task

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import app.notifier.IdentityLog
import app.session.EvaluationFailureReason
import app.session.SessionTerminationMeta
import app.session.controller.SessionAction
import app.session.controller.SessionAction2
import app.session.controller.SessionController
import app.session.util.TerminationUtils
import app.shared.InAppPositionHelper as CollectorLambda
import app.shared.Dimension
import app.shared.InAppCampaignManager
import app.shared.InAppController
import app.shared.InAppErrorHandler
import inapp.InAppPosition
import app.shared.InAppUtils
import app.shared.ResponseEmitter
import app.shared.SelectedCampaignLog
import app.shared.ShowNortaVanTask
import app.shared.SuitableInAppLogLambda
import app.shared.TriggeredInAppHandler
import app.state.LogMessageLambda
import app.sync2.SyncController
import app.tasks.TaskRunner
import app.nortavan.NortaVanCampaignData
import app.nortavan.NortaVanMeta
import app.update.AppUpdateManagerHolder
import camera.callback.AutoFocusRequestTask
import camera.callback.CaptureSessionCallbacks
import camera.session.CaptureSessionHost
import common.tasks.PersistEventRunnable
import common.tasks.TaskListener
import core.activity.ActivityTracker
import core.activity.log.ActivityLog
import core.internal.CoreLogs
import core.internal.InstanceProvider
import core.internal.TriggerEvaluator
import core.json.JsonUtils
import core.reports.ReportsManager
import core.reports.ReportsScheduler
import core.reports.TriggerPoint
import core.reports.sync.SyncMode
import core.storage.StorageIdentity
import core.sync.DataSync
import core.task.JobInfo
import core.utils.SdkChecks
import logging.Logger as Log2
import emoji.ContextProvider
import emoji.FontMetadataLoader
import emoji.loader.LoaderCallback
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader as MetadataLoader
import emoji.loader.b
import app.meta.CampaignHolder
import inapp.html.HtmlViewCreator
import inapp.html.HtmlViewLog
import inapp.html.client.InAppWebViewClient
import inapp.html.web.InAppWebView
import inapp.html.web.JsBridge
import app.campaign.TriggerMeta as EventContext
import inapp.payload.SelfHandledPayload
import inapp.repository.SessionProcessor
import inapp.repository.SyncIdentity
import inapp.trigger.CampaignTriggerEvaluator
import inapp.trigger.model.Campaign
import inapp.trigger.model.EvaluationTriggerPoint
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.Z_2
import io.sentry.android.core.z_2
import io.sentry.s1_2
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger
import kotlin.jvm.internal.Ref
import logging.Logger as Logger2
import logging.RemoteLogManager
import logging.RemoteLogMessages
import app.orders.MixedSupplierLambda
import push.token.PushTokenLog
import push.token.PushTokenTask
import push.token.StorageRegistry
import push.token.storage.StorageIdentities
import remotelog.RemoteLogConfig
import remotelog.RemoteLogSource
import sdk.SdkInstance
import sdk.TokenType
import sdk.TriggerEvent
import transport.DeliveryTarget
import transport.TransportEvent
import transport.backend.Backend
import transport.backend.impl.DefaultBackend
import transport.scheduling.EventScheduler
import transport.store.local.LocalEventStore
import work.futures.SettableFuture
import work.logging.WorkLogger
import work.model.PermissionRequest
import work.processing.ListenerItem
import work.processing.ResultHolder
import work.processing.SettableFutureHolder
import androidx.emoji2.text.DefaultEmojiCompatConfig

/**
 * Runnable that carries out one of several tasks, selected by [kind].
 */
public class TaskRunnable private constructor(kind: Int, target: Any?, source: Any?, argument: Any?) : Runnable {

    /**
     * Selects the branch of run(). Values 0 to 21 have their own branch, and any other value falls
     * to the trigger-evaluation default.
     */
    @JvmField
    val kind: Int
    /**
     * Primary object of the task, cast in run() to a type that depends on kind. Source and
     * argument are read the same way, so a constructor that fills the wrong slot only fails when
     * the branch casts it.
     */
    @JvmField
    val target: Any?
    @JvmField
    val source: Any?
    @JvmField
    val argument: Any?

    init {
        this.kind = kind
        this.target = target
        this.source = source
        this.argument = argument
    }

    /**
     * Puts the context into the source slot, which is where every branch that needs a context
     * reads it from.
     */
    constructor(context: Context?, target: Any?, argument: Any?, kind: Int) : this(kind, target, context, argument)

    /**
     * Fixes kind 3. The window goes into target, the callback to set into source and the task
     * runner into argument; the last parameter is not stored.
     */
    constructor(window: Window?, callback: Window.Callback?, taskRunner: TaskRunner?, ignored: z_2?) : this(3, window, callback, taskRunner)

    /**
     * Same slot order as the primary constructor, with kind moved to the last position.
     */
    constructor(target: Any?, source: Any?, argument: Any?, kind: Int) : this(kind, target, source, argument)

    /**
     * Fixes kind 16. The scheduler goes into target, the delivery target into source and the event
     * into argument; the third parameter is not stored.
     */
    constructor(scheduler: EventScheduler?, deliveryTarget: DeliveryTarget?, ignored: Z_2?, event: TransportEvent?) : this(16, scheduler, deliveryTarget, event)

    /**
     * Dispatches on kind. Each branch reads only the slots it needs, and a slot of the wrong type
     * raises ClassCastException at its cast.
     */
    override fun run() {
        when(kind) {
            // Hands the intent's extras to a sync controller for this instance, then removes five
            // keys from the intent so later readers of the same intent no longer see them.
            0 -> {
                val sdkInstance: SdkInstance = target as SdkInstance
                val context: Context = source as Context
                val intent: Intent = argument as Intent
                val syncController = SyncController(sdkInstance)
                try {
                    val syncStatus = SyncStatus.forInstance(
                        context,
                        sdkInstance
                    )
                    // When the SDK is disabled in storage, nothing is processed and the intent
                    // keeps all of its extras.
                    if (!syncStatus.storage.isSdkEnabled()) {
                        Logger2.log(
                            sdkInstance.logger,
                            0,
                            null,
                            null,
                            SyncAction(
                                syncController,
                                4
                            ),
                            7
                        )
                        return
                    }

                    // An intent without extras ends the task without any log entry.
                    val extras: Bundle = intent.extras ?: return

                    syncController.processExtras(context, extras)

                    // The keys are removed only after processExtras returns normally. If it
                    // throws, the catch logs the failure and the keys stay on the intent.
                    intent.removeExtra("moe_template_meta")
                    intent.removeExtra("shownOffline")
                    intent.removeExtra("moe_push_source")
                    intent.removeExtra("from_appOpen")
                    intent.removeExtra("moe_cid_attr")

                } catch (th: Throwable) {
                    Logger2.log(
                        sdkInstance.logger,
                        1,
                        th,
                        null,
                        SyncAction(
                            syncController,
                            5
                        ),
                        4
                    )
                }
            }

            1 -> {
                // The listener type has no implementation: a non-null entry fails the cast
                // and notifying a null entry fails, so every entry ends in the error log.
                try {
                    for (listener in target as LinkedHashSet<*>) {
                        if (listener != null) {
                            throw ClassCastException()
                        }
                        try {
                            throw NullPointerException()
                        } catch (th: Throwable) {
                            Log2.print(
                                1,
                                th,
                                null,
                                MapOptionViewHolder.listenerFailed,
                                4
                            )
                        }
                    }
                    // An empty set returns at once, without logging anything.
                    return
                } catch (th3: Throwable) {
                    Log2.print(
                        1,
                        th3,
                        null,
                        MapOptionViewHolder.notifyFailed,
                        4
                    )
                    return
                }
            }
            2 -> {
                val overlayPresenter: OverlayPresenter = target as OverlayPresenter
                val viewGroup: ViewGroup = source as ViewGroup
                // The view group and the nullable integer argument go to the presenter's static
                // helper. There is no exception handling here, so a failure propagates out of
                // run().
                OverlayPresenter.e(overlayPresenter, viewGroup, argument as Int?)
            }
            3 -> {
                val window: Window = target as Window
                // peekDecorView returns null while the decor view has not been created. In that
                // case neither the callback nor the draw listener is installed, and the task does
                // nothing.
                val decorView: View? = window.peekDecorView()
                if (decorView != null) {
                    // Sets the callback taken from source on the window before attaching a draw
                    // listener built from the decor view and the task runner.
                    window.callback = source as Window.Callback?
                    val viewTreeObserver = decorView.viewTreeObserver
                    viewTreeObserver.addOnDrawListener(
                        io.sentry.android.core.internal.util.d_2(
                            decorView,
                            argument as TaskRunner?
                        )
                    )
                }
            }

            4 -> {
                val reportsManager: ReportsManager = target as ReportsManager
                val context: Context = source as Context
                val triggerPoint: TriggerPoint = argument as TriggerPoint
                val syncMode: SyncMode = SyncMode.DEFAULT
                // Batches and syncs the reports for the given trigger point, always with
                // SyncMode.DEFAULT.
                reportsManager.batchAndSyncData(context, triggerPoint, syncMode)
            }

            5 -> {
                val instance: SdkInstance = target as SdkInstance
                // Forwards an app-open for the trigger point to the reports handler that the
                // provider returns for this instance.
                InstanceProvider.getReportsHandler(instance)
                    .onAppOpen(source as Context, argument as TriggerPoint)
            }

            /**
             * Registers a changed OEM push token; only handled on Huawei devices
             */
            6 -> {
                // The checks run in this order: token config enabled and push not blocked, then
                // SDK enabled with tracking allowed, then a non-blank token, then the
                // manufacturer. Only after all of them does the branch compare the new token with
                // the stored one, and it saves and syncs only when the two differ.
                val context: Context = source as Context
                val pushTokenTask: PushTokenTask = target  as PushTokenTask
                val pushToken: String = argument as String
                try {
                    val storageIdentities: StorageIdentities = StorageRegistry.getHandler(context, pushTokenTask.sdkInstance)

                    val storageIdentity: StorageIdentity = storageIdentities.identity
                    // If the token config is disabled or push is blocked by remote config, the
                    // branch ends without any log.
                    if (InstanceProvider.getRepository(storageIdentity.context, storageIdentity.sdkInstance)
                            .storage.getPushTokenConfig().isEnabled &&
                        !pushTokenTask.sdkInstance.remoteConfig.pushConfig.isBlocked
                    ) {
                        val checkIdentity: StorageIdentity = storageIdentities.identity
                        val sdkInstance: SdkInstance = checkIdentity.sdkInstance

                        val isTrackingAllowed: Boolean
                        // Tracking counts as allowed only when both the SDK-enabled check and the
                        // tracking check pass for the identity's instance. Otherwise a
                        // tracking-disabled message is logged.
                        if (SdkChecks.isSdkEnabled(sdkInstance) && SdkChecks.isTrackingAllowed(checkIdentity.context, sdkInstance)) {
                            isTrackingAllowed = true
                        } else {
                            isTrackingAllowed = false
                            Logger2.log(
                                sdkInstance.logger,
                                0,
                                null,
                                null,
                                CoreLogs.trackingDisabled,
                                7
                            )
                        }
                        // Either a blank token or tracking not being allowed skips the rest of the
                        // work. For example, a token made only of spaces fails isNotBlank.
                        if (isTrackingAllowed && pushToken.isNotBlank()
                        ) {
                            // Compares the raw Build.MANUFACTURER string case-sensitively against
                            // one constant. Any other manufacturer logs and returns before the
                            // lock is taken.
                            if ("HUAWEI" != Build.MANUFACTURER) {
                                Logger2.log(
                                    pushTokenTask.sdkInstance.logger,
                                    2,
                                    null,
                                    null,
                                    PushTokenLog(
                                        pushTokenTask,
                                        5
                                    ),
                                    6
                                )
                                return
                            }
                            // The read of the stored token and the save run under the task's lock.
                            // When two runs deliver the same new token, the second one finds it
                            // already stored, so only the first one saves and syncs.
                            synchronized(pushTokenTask.lock) {
                                if (pushToken.isNotBlank()) {
                                    Logger2.log(
                                        pushTokenTask.sdkInstance.logger,
                                        0,
                                        null,
                                        null,
                                        LogMessageLambda(
                                            pushToken,
                                            22,
                                            pushTokenTask
                                        ),
                                        7
                                    )

                                    val tokenIdentity: StorageIdentity = storageIdentities.identity
                                    // Reads the currently stored token, which may be null. A null
                                    // stored value never equals the non-blank new token, so it
                                    // counts as a change.
                                    val tokenFromStorage: String? =
                                        InstanceProvider.getRepository(tokenIdentity.context, tokenIdentity.sdkInstance)
                                            .storage.getTokenState().token as String?

                                    val isSameToken = pushToken == tokenFromStorage
                                    Logger2.log(
                                        pushTokenTask.sdkInstance.logger,
                                        0,
                                        null,
                                        null,
                                        SyncIdentity(
                                            pushTokenTask,
                                            !isSameToken,
                                            pushToken,
                                            tokenFromStorage,
                                            1
                                        ),
                                        7
                                    )
                                    // Only a changed token is saved, followed by onTokenSaved and
                                    // an immediate sync tagged as an OEM token. An unchanged token
                                    // is only logged.
                                    if (!isSameToken) {
                                        storageIdentities.saveToken(pushToken)
                                        storageIdentities.onTokenSaved()
                                        DataSync.syncNow(
                                            context,
                                            pushTokenTask.sdkInstance,
                                            TokenType.OEM_TOKEN
                                        )
                                    }
                                }
                            }
                            return
                        }
                    }
                } catch (th: Throwable) {
                    Logger2.log(
                        pushTokenTask.sdkInstance.logger,
                        1,
                        th,
                        null,
                        PushTokenLog(
                            pushTokenTask,
                            6
                        ),
                        4
                    )
                }

            }

            /**
             * Handles the result of a finished future and notifies the listeners
             */
            7 -> {
                // Handles a finished work future. It reads the Boolean result, drops the finished
                // worker from the holder if it is still the registered one, and reports the result
                // to each listener, all under the holder's lock.
                val settableTaskHolder: SettableFutureHolder = target as SettableFutureHolder
                val settableFuture: SettableFuture<*> = source as SettableFuture<*>
                val resultHolder: ResultHolder = argument as ResultHolder
                // stays true when the future could not be read
                var futureResult = true
                try {
                    // get() waits for the future to complete, so this thread stays blocked until
                    // it does.
                    futureResult = settableFuture.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e2: ExecutionException) {
                }
                synchronized(settableTaskHolder.lock) {
                    val workId: PermissionRequest = AppUpdateManagerHolder.getWorkId(resultHolder.workSpec)
                    val workSpecId = workId.workSpecId
                    // Uses identity comparison. The worker is removed only if the holder still
                    // maps this spec id to this same result holder, so a different worker
                    // registered under the same id is left in place.
                    if (settableTaskHolder.getWorker(workSpecId) === resultHolder) {
                        settableTaskHolder.removeWorker(workSpecId)
                    }

                    WorkLogger.get()
                    val listeners = settableTaskHolder.listeners as ArrayList<ListenerItem>
                    // Listeners are called while the lock is still held, in list order, and each
                    // receives the same work id and result.
                    for (listenerItem in listeners) {
                        listenerItem.onExecuted(workId, futureResult)
                    }
                }
            }

            /**
             * Loads the [EmojiCompat] font metadata on the given executor
             */
            8 -> {
                // Creates the default EmojiCompat config for the provider's context, points its
                // font metadata loader at the given executor, and starts loading with a callback
                // bound to the holder and that executor.
                val contextProvider: ContextProvider = target as ContextProvider
                val appUpdateManagerHolder: AppUpdateManagerHolder = source as AppUpdateManagerHolder
                val threadPoolExecutor: ThreadPoolExecutor = argument as ThreadPoolExecutor
                try {
                    // create returns null when no font provider is found. That case is turned into
                    // an exception so it follows the same failure path as a load error.
                    val loaderRequest = DefaultEmojiCompatConfig.create(contextProvider.context) ?: throw RuntimeException(
                        "EmojiCompat font provider not available on this device."
                    )
                    val fontMetadataLoader = loaderRequest.b as FontMetadataLoader
                    // The executor is assigned under the loader's own lock, before load is called.
                    synchronized(fontMetadataLoader.lock) {
                        fontMetadataLoader.executor = threadPoolExecutor
                    }
                    (loaderRequest.b as MetadataLoader).load(LoaderCallback(appUpdateManagerHolder, threadPoolExecutor))
                } catch (th2: Throwable) {
                    // On any failure the holder is notified first and the executor is shut down
                    // afterwards. On success this branch does not shut the executor down.
                    appUpdateManagerHolder.onFailure(th2)
                    threadPoolExecutor.shutdown()
                }
            }

            /**
             * Shows the best of the eligible triggered campaigns
             */
            9 -> {
                // The map pairs each eligible campaign with the event that triggered it. One
                // campaign is picked from the map and shown as a nudge, as a self-handled payload
                // or as a regular in-app.
                val context: Context = source as Context
                val instance:SdkInstance = target as SdkInstance
                val eligibleTriggeredCampaigns:LinkedHashMap<CampaignHolder, *> = argument as LinkedHashMap<CampaignHolder, *>
                val inAppCampaignManager = InAppCampaignManager(context, instance)
                try {
                    Logger2.log(
                        instance.logger,
                        0,
                        null,
                        null,
                        IdentityLog(inAppCampaignManager, eligibleTriggeredCampaigns, 3),
                        7
                    )
                    // Leaves early when in-apps cannot be shown. The in-app state update below
                    // runs only after this check passes.
                    if (!InAppUtils.canShowInApp(context, instance)) {
                        Logger2.log(
                            instance.logger,
                            0,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                19
                            ),
                            7
                        )
                        return
                    }
                    InAppUtils.updateInAppState(context, instance)
                    // Only the campaigns, the map's keys, are offered to pickCampaign. A null pick
                    // logs and returns.
                    val campaignHolder: CampaignHolder = inAppCampaignManager.pickCampaign(
                        eligibleTriggeredCampaigns.keys.toList()
                    ) ?: run {
                        Logger2.log(
                            instance.logger,
                            0,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                26
                            ),
                            7
                        )
                        return
                    }
                    Logger2.log(
                        instance.logger,
                        0,
                        null,
                        null,
                        SelectedCampaignLog(inAppCampaignManager, campaignHolder,  3),
                        7
                    )
                    // Looks up the triggering event for the chosen campaign. A missing or null
                    // event logs and ends the task.
                    val triggerEvent: TriggerEvent = eligibleTriggeredCampaigns.get(campaignHolder) as TriggerEvent? ?: run {
                        Logger2.log(
                            instance.logger,
                            1,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                24
                            ),
                            6
                        )
                        return
                    }
                    // The event name, its attributes converted to JSON and the current time form
                    // the trigger context that is passed to fetchPayload.
                    val eventName = triggerEvent.name
                    val json = JsonUtils.toJson(triggerEvent.attributes)
                    val eventTime = AppUpdateManagerHolder.getCurrentTime()
                    // A null payload ends the task without showing anything.
                    val inAppCampaign = inAppCampaignManager.fetchPayload(
                        campaignHolder,
                        EventContext(eventName, eventTime, json)
                    ) ?: run {
                        Logger2.log(
                            instance.logger,
                            1,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                25
                            ),
                            6
                        )
                        return
                    }
                    // The nudge check comes first, so a nudge campaign never reaches the
                    // self-handled or regular path, whatever its template type.
                    if (InAppUtils.isNudge(campaignHolder)) {
                        Logger2.log(
                            instance.logger,
                            0,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                20
                            ),
                            7
                        )
                        Dimension.getController(instance).showNudge(context, campaignHolder, inAppCampaign)
                        return
                    }
                    // Plain string equality on the template type. A SELF_HANDLED payload that is
                    // not a SelfHandledPayload fails the cast, and the catch logs it.
                    if (inAppCampaign.templateType == "SELF_HANDLED") {
                        Logger2.log(
                            instance.logger,
                            0,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                21
                            ),
                            7
                        )
                        InAppUtils.handleSelfHandled(
                            instance,
                            inAppCampaign as SelfHandledPayload,
                            campaignHolder
                        )
                        return
                    }
                    Logger2.log(
                        instance.logger,
                        0,
                        null,
                        null,
                        ResponseEmitter(
                            inAppCampaignManager,
                            22
                        ),
                        7
                    )
                    // Every other template type is passed to the controller's view handler.
                    inAppCampaignManager.controller.viewHandler.showInApp(
                        context,
                        campaignHolder,
                        inAppCampaign
                    )
                } catch (th2: Throwable) {
                    val responseEmitter = ResponseEmitter(
                        inAppCampaignManager,
                        23
                    )
                    Logger2.log(
                        instance.logger,
                        1,
                        th2,
                        null,
                        responseEmitter,
                        4
                    )
                }
            }

            /**
             * picks an eligible campaign for the position and shows it
             */
            10 -> {
                // Position-based selection is done in showInAppCampaign. Target, source and
                // argument hold the SDK instance, the context and the requested position.
                showInAppCampaign()
            }
            /**
             * terminates the current session
             */
            11 -> {
                // Ends the session. It marks termination as in progress, updates and clears
                // session data, clears the in-app session cache, and lets the in-app controller
                // handle the session end.
                val sdkInstance: SdkInstance = target as SdkInstance
                val context: Context= source as Context
                val sessionTerminationMeta: SessionTerminationMeta = argument as SessionTerminationMeta
                val sessionController: SessionController = Dimension.getSessionController(sdkInstance)
                // Every step below uses the session controller's own SDK instance rather than the
                // one passed in target.
                val sdkInstance2: SdkInstance = sessionController.sdkInstance
                try {
                    Logger2.log(
                        sdkInstance2.logger,
                        0,
                        null,
                        null,
                        SessionAction(
                            sessionController,
                            4
                        ),
                        7
                    )
                    TerminationUtils.logTermination(
                        sdkInstance2,
                        sessionTerminationMeta.sessionTerminationType
                    )
                    // The flag is raised before any session data is touched and lowered in
                    // finally, so it is cleared even when a step throws.
                    Dimension.getController(sdkInstance2).setSessionTerminationInProgress(true)
                    sessionController.updateSessionState(context)
                    sessionController.clearSessionData(context)

                    val sessionProcessor: SessionProcessor = Dimension.getRepository(context, sdkInstance2)
                    val inAppController: InAppController = Dimension.getController(sdkInstance2)
                    inAppController.clearSessionCache()
                    // In the shown code, this meta is only used in the log message.
                    val nortaVanMeta: NortaVanMeta? = sessionProcessor.getNortaVanMeta()
                    Logger2.log(
                        sdkInstance2.logger,
                        0,
                        null,
                        null,
                        SessionAction2(
                            sessionController,
                            nortaVanMeta,
                            0
                        ),
                        7
                    )
                    inAppController.handleSessionEnd(context)

                } catch (th2: Throwable) {
                    Logger2.log(
                        sdkInstance2.logger,
                        1,
                        th2,
                        null,
                        SessionAction(
                            sessionController,
                            5
                        ),
                        4
                    )
                } finally {
                    // Runs on success and on failure alike: it clears the in-progress flag and
                    // then notifies the controller with the termination meta.
                    val inAppController = Dimension.getController(sdkInstance2)
                    inAppController.setSessionTerminationInProgress(false)
                    inAppController.onSessionTerminated(context, sessionTerminationMeta)
                }
            }

            /**
             * shows an in-app for the given position
             */
            12 -> {
                val inAppController: InAppController = target as InAppController
                val inAppPosition: InAppPosition = argument as InAppPosition
                // The context is force-unwrapped, so a null source throws NullPointerException out
                // of run().
                inAppController.showInAppForPosition((source as Context?)!!, inAppPosition)
            }

            /**
             * Queues the task that shows a test in-app
             */
            13 -> {
                // Shows nothing itself. It queues a job tagged INAPP_SHOW_TEST_INAPP_TASK on the
                // instance's task handler, and that job shows the campaign by its id.
                val context:Context = source as Context
                val triggerEvaluator: TriggerEvaluator = target as TriggerEvaluator
                val nortaVanCampaignData: NortaVanCampaignData = argument as NortaVanCampaignData
                val sdkInstance: SdkInstance = triggerEvaluator.sdkInstance
                val campaignId: String = nortaVanCampaignData.campaignId
                sdkInstance.taskHandler.execute(
                    JobInfo(
                        "INAPP_SHOW_TEST_INAPP_TASK",
                        true,
                        ShowNortaVanTask(context, sdkInstance, campaignId, 0)
                    )
                )
            }
            14 -> {
                // Only Campaign.SECONDARY_PATH leads to delivery logging. Every other value only
                // writes a log entry.
                val campaign:Campaign = target as Campaign
                val triggeredInAppHandler: TriggeredInAppHandler = source as TriggeredInAppHandler
                val sdkInstance:SdkInstance = triggeredInAppHandler.sdkInstance
                val eventsUpdated :Set<*> = argument  as Set<*>;
                try {
                    when (campaign) {
                        Campaign.SECONDARY_PATH -> {
                            val deliveryLogger = Dimension.getDeliveryLogger(sdkInstance)
                            // Records the expiry reason for the campaign ids mapped from the
                            // updated events, then flushes the delivery logger with the handler's
                            // context. The failure is recorded before the flush.
                            deliveryLogger.logFailure(
                                triggeredInAppHandler.getCampaignIds(eventsUpdated),
                                EvaluationFailureReason.TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED
                            )
                            val deliveryLogger2 = Dimension.getDeliveryLogger(sdkInstance)
                            deliveryLogger2.flush(triggeredInAppHandler.context);
                        }



                        else -> {
                            Logger2.log(
                                sdkInstance.logger,
                                0,
                                null,
                                null,
                                ResponseEmitter(
                                    triggeredInAppHandler,
                                    2
                                ),
                                7
                            )

                        }
                    }
                } catch (e :Throwable) {
                    Logger2.log(
                        sdkInstance.logger,
                        1,
                        e,
                        null,
                        ResponseEmitter(
                            triggeredInAppHandler,
                            3
                        ),
                        4
                    )
                }
            }

            /**
             * Registers the listener together with the executor it runs on
             */
            15 -> {
                // Adds the listener to the registry's set and maps it to the executor from source.
                // Adding the same listener again leaves one set entry, and the ArrayMap put
                // replaces its executor.
                val listenerRegistry = (target as CaptureSessionHost).listenerRegistry
                val taskListener = argument as TaskListener
                (listenerRegistry.listeners as HashSet<TaskListener>).add(taskListener)
                (listenerRegistry.executors as ArrayMap<TaskListener, Executor>).put(
                    taskListener,
                    source as Executor
                )

            }
            /**
             * Decorates the event with its backend and queues the task that persists it
             */
            16 -> {
                // Looks up a backend by the delivery target's name. If one is registered, the
                // event is decorated by it, and a persist task runs inside the local store's
                // locked section.
                val deliveryTarget: DeliveryTarget = source as DeliveryTarget
                val tag:String = deliveryTarget.backendName
                val transformer: TransportEvent = argument  as TransportEvent
                val eventScheduler: EventScheduler = target as EventScheduler
                val logger: Logger = EventScheduler.logger
                try {
                    val backend: Backend? = eventScheduler.backendRegistry.get(tag)
                    // An unregistered backend name logs a warning, and the event is not persisted.
                    if (backend == null) {
                        val message = "Transport backend '$tag' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decoratedEvent: TransportEvent = (backend as DefaultBackend).decorate(transformer)
                        val eventStore = eventScheduler.eventStore
                        // The persist task is built with the decorated event, not the original
                        // one, so the stored event carries the backend's additions.
                        val persistTask = PersistEventRunnable(eventScheduler, deliveryTarget, decoratedEvent, 16)
                        (eventStore as LocalEventStore).runLocked(persistTask)
                    }
                } catch (exception: Exception) {
                    // Any exception is reduced to a warning that carries only its message.
                    logger.warning("Error scheduling event " + exception.message)
                }

            }
            17 -> {
                // Forwards an activity start to the activity handler. On the first start this
                // tracker sees, it also schedules a sync for APP_OPEN.
                val activityTracker: ActivityTracker = target as ActivityTracker
                val activityMeta: s1_2 = argument  as s1_2
                val context: Context = (source as Context?)!!
                val sdkInstance = activityTracker.sdkInstance as SdkInstance
                try {
                    Logger2.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        ActivityLog(
                            activityTracker,
                            5
                        ),
                        7
                    )
                    InstanceProvider.getActivityHandler(context, sdkInstance).onActivityStart(activityMeta)
                    // appOpenTracked is set before the sync call, so a sync that throws is still
                    // not retried on a later start.
                    if (!activityTracker.appOpenTracked) {
                        activityTracker.appOpenTracked = true
                        ReportsScheduler.syncOnTrigger(
                            context,
                            sdkInstance,
                            TriggerPoint.APP_OPEN
                        )
                    }
                } catch (th: Throwable) {
                    Logger2.log(
                        sdkInstance.logger,
                        1,
                        th,
                        null,
                        ActivityLog(
                            activityTracker,
                            6
                        ),
                        4
                    )
                }
            }


            18 -> {
                val webView = target as WebView
                val functionName = source as String
                val attributes: ArrayList<*> = argument as ArrayList<*>
                // Builds a javascript: URL that calls the function with the arguments joined by
                // commas. For example, name f with elements 1 and 'a' gives javascript:f(1,'a').
                // Elements are inserted through toString, so string arguments need to carry their
                // own quotes.
                val json = "javascript:${functionName}(${attributes.joinToString(",")})"
                webView.loadUrl(json)
            }


            19 -> {
                val autoFocusRequestTask: AutoFocusRequestTask = target as AutoFocusRequestTask
                // Passes the capture session and the surface to the callback held by the
                // auto-focus task.
                CaptureSessionCallbacks.notifySurfacePrepared(
                    autoFocusRequestTask.callback,
                    source as CameraCaptureSession,
                    argument as Surface
                )
            }
            20 -> {
                // Target, source and argument hold the HTML view creator, the assets path and the
                // container layout.
                loadHtmlWebView()
            }

            21 -> {
                // Target, source and argument hold the SDK instance, the context and the log
                // source, as the kind-21 constructor below stores them.
                applyRemoteLogSource()
            }
            else -> {
                // Every kind without its own branch ends up here, including negative values.
                val handler = target as CampaignTriggerEvaluator
                handler.evaluate(source as String, argument as EvaluationTriggerPoint)
            }
        }
    }
    /**
     * Fixes kind 21. The instance, the context and the log source are stored in target, source and
     * argument, matching the reads in applyRemoteLogSource.
     */
    constructor(remoteLogSource: RemoteLogSource?, context: Context?, sdkInstance: SdkInstance?) : this(21, sdkInstance, context, remoteLogSource)


    /**
     * Chooses and shows one in-app for the requested position. It gathers the cached campaigns for
     * that position, or for every position when ANY is requested, filters them for the current
     * activity under a shared lock, reserves the pick, then fetches the payload and shows it.
     */
    private fun showInAppCampaign() {
        val context: Context = source as Context
        val sdkInstance: SdkInstance = target as SdkInstance
        val targetInAppPosition: InAppPosition = argument as InAppPosition
        val inAppCampaignManager = InAppCampaignManager(
            context,
            sdkInstance
        )
        // Both are set inside the lock once a campaign is reserved. The catch clears processing
        // state only when both are non-null.
        var inAppPosition: InAppPosition? = null
        var campaignId: String? = null
        try {
            Logger2.log(
                sdkInstance.logger,
                0,
                null,
                null,
                ResponseEmitter(
                    inAppCampaignManager,
                    13
                ),
                7
            )

            // This early return writes no log of its own.
            if (!InAppUtils.canShowInApp(
                    context,
                    sdkInstance
                )
            ) {
                return
            }
            InAppUtils.updateInAppState(context, sdkInstance)
            val inAppCache = Dimension.getCache(sdkInstance)


            // For ANY, the campaign lists of all positions are concatenated in the map's iteration
            // order, skipping empty lists. For example, {P1:[a], P2:[], P3:[b,c]} gives [a,b,c].
            val visibleCampaigns:List<CampaignHolder>? = if (targetInAppPosition== InAppPosition.ANY) {
                val visibleIAMs = inAppCache.positionCampaigns
                val hashMap = LinkedHashMap<InAppPosition, List<CampaignHolder>>()
                for ((key, value) in visibleIAMs.entries) {
                    if (!value.isEmpty()) {
                        hashMap.put(key, value)
                    }
                }
                val arrayList = ArrayList<CampaignHolder>()
                for ((_, value) in hashMap.entries) {
                    arrayList.addAll(value)
                }
                arrayList

            } else {
                // For a specific position the list is null when nothing is cached for it. Both
                // null and empty lead to the not-found log at the end.
                inAppCache.positionCampaigns.get(targetInAppPosition)
            }

            if (visibleCampaigns != null && !visibleCampaigns.isEmpty()) {
                // The holder lets code after the synchronized block read the campaign picked
                // inside it.
                val ref = Ref.ObjectRef<CampaignHolder>()
                val currentActivity = CollectorLambda.getCurrentActivityName()
                val lock = CollectorLambda.lock
                // Eligibility, the pick and both reservation writes run under one shared lock, so
                // another caller holding this lock sees the pending id and shown position recorded
                // here.
                synchronized(lock) {
                    Logger2.log(
                        inAppCampaignManager.sdkInstance.logger,
                        0,
                        null,
                        null,
                        ResponseEmitter(
                            inAppCampaignManager,
                            15
                        ),
                        7
                    )
                    val arrayList = ArrayList<CampaignHolder>()
                    for (next in visibleCampaigns) {

                        if (inAppCampaignManager.isEligible(
                                next, inAppCache, currentActivity
                            )
                        ) {
                            arrayList.add(next)
                        }
                    }
                    if (arrayList.isEmpty()) {
                        Logger2.log(
                            inAppCampaignManager.sdkInstance.logger,
                            0,
                            null,
                            null,
                            ResponseEmitter(
                                inAppCampaignManager,
                                16
                            ),
                            7
                        )
                        return
                    }
                    // A null pick, or a picked campaign without a position, returns silently
                    // before anything is reserved.
                    val campaignHolder: CampaignHolder = inAppCampaignManager.pickCampaign(arrayList) ?: return
                    ref.element = campaignHolder
                    val data = campaignHolder.data
                    val campaignPosition: InAppPosition = data.position ?: return
                    inAppPosition = campaignPosition

                    campaignId = data.campaignId
                    // Reserves the campaign: its id goes into pendingCampaignIds, and its position
                    // is recorded as shown for the current activity.
                    inAppCache.pendingCampaignIds.add(data.campaignId)
                    CollectorLambda.addShownPosition(ref.element.data.position, currentActivity)
                    Logger2.log(
                        inAppCampaignManager.sdkInstance.logger,
                        0,
                        null,
                        null,
                        ResponseEmitter(
                            inAppCampaignManager,
                            17
                        ),
                        7
                    )
                }

                Logger2.log(
                    inAppCampaignManager.sdkInstance.logger,
                    0,
                    null,
                    null,
                    SuitableInAppLogLambda(
                        inAppCampaignManager,
                        ref
                    ),
                    7
                )
                // The payload is fetched outside the lock and without a trigger context.
                val payload = inAppCampaignManager.fetchPayload(ref.element, null)

                // Without a payload, the pending id is removed again. The position recorded as
                // shown stays.
                if (payload == null) {
                    val selectedCampaignId = ref.element.data.campaignId
                    inAppCache.pendingCampaignIds.remove(selectedCampaignId)
                    return
                }
                // The controller is told about the selection before the nudge or the regular view
                // is shown.
                Dimension.getController(inAppCampaignManager.sdkInstance)
                    .notifyCampaignSelected(inAppCampaignManager.context)
                if (InAppUtils.isNudge(ref.element)) {
                    Dimension.getController(inAppCampaignManager.sdkInstance).showNudge(
                        inAppCampaignManager.context,
                        ref.element,
                        payload
                    )
                } else {
                    inAppCampaignManager.controller.viewHandler.showInApp(
                        inAppCampaignManager.context,
                        ref.element,
                        payload
                    )
                    return
                }
            } else {
                Logger2.log(
                    inAppCampaignManager.sdkInstance.logger,
                    0,
                    null,
                    null,
                    ResponseEmitter(
                        inAppCampaignManager,
                        14
                    ),
                    7
                )
            }
        } catch (th: Throwable) {

            Logger2.log(
                inAppCampaignManager.sdkInstance.logger,
                1,
                th,
                null,
                ResponseEmitter(
                    inAppCampaignManager,
                    18
                ),
                4
            )

            // A failure before a campaign was reserved leaves nothing to clear. Otherwise,
            // processing state is cleared for the reserved position and id.
            if (inAppPosition == null || campaignId==null) {
                return;
            }
            InAppUtils.clearProcessingState(
                inAppCampaignManager.sdkInstance,
                inAppPosition!!,
                campaignId!!
            )
        }
    }

    /**
     * Builds an in-app web view for the payload's HTML, using the current activity as context, and
     * adds it to the given layout. Any failure is logged, passed to the error handler and flagged
     * in the cache.
     */
    private fun loadHtmlWebView() {
        val htmlViewCreator: HtmlViewCreator = target as HtmlViewCreator
        val assetsPath = source as String
        val containerLayout: ViewGroup = argument as RelativeLayout
        val payload = htmlViewCreator.payload
        val sdkInstance: SdkInstance = htmlViewCreator.sdkInstance

        try {
            Logger2.log(
                sdkInstance.logger,
                0,
                null,
                null,
                HtmlViewLog(htmlViewCreator, 8),
                7
            )
            val currentContext = CollectorLambda.getCurrentActivity()
            val webView = InAppWebView(currentContext)
            webView.id = View.generateViewId()

            // JavaScript and DOM storage are enabled for page scripts and the bridge. Wide
            // viewport with overview mode fits the page to the view width, zoom controls are
            // hidden, and file access is allowed for the file base URL used below.
            val settings: WebSettings = webView.settings
            settings.javaScriptEnabled = true
            settings.setUseWideViewPort(true)
            settings.setLoadWithOverviewMode(true)
            settings.setDisplayZoomControls(false)
            settings.setDomStorageEnabled(true)
            settings.setAllowFileAccess(true)
            // -1 is MATCH_PARENT in both directions, so the web view fills its container.
            val layoutParams = RelativeLayout.LayoutParams(-1, -1)


            webView.webViewClient = InAppWebViewClient(payload)
            val currentContext2 = CollectorLambda.getCurrentActivity()

            // The bridge object is registered before the HTML is loaded, so page scripts can reach
            // it from the first load.
            webView.addJavascriptInterface(JsBridge(currentContext2,
                payload,
                htmlViewCreator.containerLayout,
                sdkInstance), "moengageInternal")


            webView.loadDataWithBaseURL("file://$assetsPath/", payload.htmlContent, "text/html", "utf-8",
                null as String?)



            webView.layoutParams = layoutParams
            // Color 0 is fully transparent, so the container shows through wherever the page
            // paints nothing.
            webView.setBackgroundColor(0)

            containerLayout.addView(webView)
        } catch (th: Throwable) {
            Log2.print(1, th, null, HtmlViewLog(htmlViewCreator, 9), 4)
            InAppErrorHandler.handleError(th, payload, sdkInstance)
            // The cache flag is set only after the error handler has run.
            Dimension.getCache(sdkInstance).htmlLoadFailed = true
        }


    }

    /**
     * Switches remote logging for the instance according to the source's ordinal, under the
     * manager's global lock. Ordinal 0 enables logging from the init config, ordinal 1 disables
     * it, and any other ordinal only logs.
     */
    private fun applyRemoteLogSource() {
        val sdkInstance: SdkInstance = target as SdkInstance
        val remoteSource: RemoteLogSource = argument as RemoteLogSource
        val context: Context = source as Context


        try {
            synchronized(RemoteLogManager.lock) {
                Logger2.log(
                    sdkInstance.logger,
                    0,
                    null,
                    null,
                    MixedSupplierLambda(remoteSource, 2),
                    7
                )
                // the first source applies the configured log settings, the second one goes to disable
                val ordinal = remoteSource.ordinal
                // For example, ordinal 2 passes this test and fails the next one, so nothing
                // changes.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        RemoteLogManager.disable(context, sdkInstance)
                    }
                } else {
                    Logger2.log(
                        sdkInstance.logger,
                        0,
                        null,
                        null,
                        RemoteLogMessages.applying,
                        7
                    )
                    val logConfig = sdkInstance.initConfig.logConfig
                    // Enabling is skipped when the init config turns logging off or a remote
                    // logger already exists for this instance, so repeated calls neither enable
                    // twice nor rewrite the stored config.
                    if (logConfig.isEnabled && RemoteLogManager.remoteLoggers[sdkInstance] == null) {
                        RemoteLogManager.enable(context, sdkInstance)
                        // After enabling, stores a remote log config that carries the init
                        // config's log level.
                        InstanceProvider.getRepository(context, sdkInstance).storeRemoteLogConfig(
                            RemoteLogConfig(
                                logConfig.level, -1L, true)
                        )
                    }
                }
            }
        } catch (th: Throwable) {
            Logger2.log(
                sdkInstance.logger,
                1,
                th,
                null,
                RemoteLogMessages.failed,
                4
            )
        }
    }
}
