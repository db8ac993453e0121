/*
 * Acts as one of several unrelated roles chosen at construction, with `type` naming the role and
 * `payload` holding the single object that role works on. Each method casts `payload` to the class
 * it needs, so a method called on an instance built for another role fails with a
 * ClassCastException. The roles cover menu and panel callbacks, a scheduled executor, camera zoom
 * limits, document filter matching, a Gson object constructor, push payload handling and timer
 * registration. Background sync flows from syncOnBackground to either flushOnAppClose or
 * scheduleSyncType, then to syncPeriodic, and both scheduling paths end in enqueueSync, which
 * hands a delayed one-time request to WorkManager.
 */
package app.sync2

import accessibility.ViewCommand
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import animation.AnimationStates
import animation.DecaySpec
import io.sentry.util.Objects as ViewBinder
import app.sync.SyncMeta
import cache.CacheSendTask
import camera.CameraInfoSource
import camera.CameraLog
import cameraconfig.RequestOptionsBuilder
import capture.SessionController
import capture.SessionOpener
import capture.SessionStates
import capture.ZoomControl
import checks.Checks
import collect.EntryResult
import collect.EntrySource
import collect.EntryState
import com.google.gson.JsonIOException
import com.moengage.core.internal.data.reports.work.DataSyncWorker
import core.task.JobInfo as ReportsTask
import core.sync.AppCloseSyncJob
import core.reports.TriggerPoint
import delegate.MenuDelegate
import delegate.PanelState
import evaluation.DateEvaluator
import filter.FilterCondition
import concurrent.FutureCallback as ResultCallback
import sdkinstances.SdkInstances
import io.sentry.ILogger
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.ISentryExecutorService
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.v_2
import io.sentry.IHub
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.Date
import java.util.EnumMap
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import logging.Logger as SdkLogger
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import operand.DateOperand
import operand.ValueOperand
import push.ApiLevelHelper
import push.PushRepositories
import pushapi.ApiManager
import pushapi.PayloadParser
import pushhelper.PushHelper
import scroll.ScrollHandle
import sdk.SdkInstance
import tasks.EmptyTaskHandle
import tasks.QueuedTask
import tasks.TaskHandle
import tasks.TaskQueueRunner
import ui.StateListener
import androidx.work.NetworkType as NetworkRequirement
import androidx.work.OneTimeWorkRequest.Builder as OneTimeRequestBuilder
import work.WorkConstraints
import workdata.DataBuilder
import workqueue.CampaignProcessor
import workqueue.WorkScheduler

class SyncController : SnapApproach, com.google.gson.internal.ObjectConstructor<Any>, MenuCallback, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory, ISentryExecutorService, ViewCommand,
    ZoomControl, ResultCallback<Void?> {
  /**
   * Role selector; construct() reads it directly, while the other methods depend on it only
   * through what the constructors put in `payload`.
   */
  val type: Int
  /**
   * Untyped state for the chosen role; only the role-specific constructors give it a type, so
   * every later use depends on a cast.
   */
  var payload: Any?

  constructor(type: Int, marker: Boolean) {
    this.type = type
    payload = null
  }

  constructor(payload: Any?, type: Int) {
    this.type = type
    this.payload = payload
  }

  constructor(apiManager: ApiManager) {
    type = 3
    payload = apiManager
  }

  constructor(sdkInstance: SdkInstance) {
    type = 12
    payload = sdkInstance
  }

  /**
   * Stores the zoom ratio range read from the camera, which getZoomMin and getZoomMax later
   * unpack.
   */
  constructor(characteristics: CameraInfoSource) {
    type = 24
    payload = characteristics.read(
        CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE
    )
  }

  /**
   * Builds a payload only for types 16, 17, 18, 21 and 23; every other type leaves it null.
   */
  constructor(type: Int) {
    this.type = type
    payload = when (type) {
      // One worker thread, so tasks from schedule and submit run one at a time in the order they
      // become due.
      16 -> Executors.newSingleThreadScheduledExecutor(v_2(1))

      17 -> {
        // Gets one zero counter for every pairing of discard reason and data category, so each
        // pair has an entry before any count is taken.
        val map = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
        io.sentry.clientreport.DiscardReason.values().forEach { reason ->
          io.sentry.DataCategory.values().forEach { category ->
            map[io.sentry.clientreport.c_2(
                reason.reason,
                category.category
            )] = AtomicLong(0L)
          }
        }
        // The view blocks adding or removing keys, but each AtomicLong value can still be
        // incremented in place.
        Collections.unmodifiableMap(map)
      }

      // A plain object that syncOnBackground can use as a lock.
      18 -> Any()

      // The class stored depends on the device API level, with 28 as the threshold.
      21 -> if (Build.VERSION.SDK_INT >= 28) ApiLevelHelper(16)
          else io.sentry.hints.i(0)

      23 -> WeakHashMap<Any?, Any?>()

      else -> null
    }
  }

  /**
   * If no panel holds the target menu, or the delegate has no panels, the call does nothing.
   */
  override fun onMenuClosed(menu: MenuModel, toggleMenu: Boolean) {
    // A sub menu is closed through the panel of its root menu
    val rootMenu = menu.getRootMenu()
    val isSubMenu = rootMenu !== menu
    // Panels are matched by identity against the root, because a sub menu never owns a panel of
    // its own.
    val target = if (isSubMenu) rootMenu else menu

    val delegate = payload as MenuDelegate
    val panels = delegate.panels
    var panel: PanelState? = null

    // A null panel list gives a range of size zero, so the loop body never runs and the `!!` is
    // never reached.
    for (i in 0 until (panels?.size ?: 0)) {
      val curPanel = panels!![i]
      if (curPanel != null && curPanel.menu === target) {
        panel = curPanel
        break
      }
    }

    if (panel != null) {
      // Closing a sub menu reports the closing through callOnPanelClosed with the root menu, then
      // always closes the panel with true; closing a root menu passes the caller's toggleMenu
      // instead.
      if (isSubMenu) {
        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
        delegate.closePanel(panel, true)
      } else {
        delegate.closePanel(panel, toggleMenu)
      }
    }
  }

  override fun onCaptureCompleted(result: TotalCaptureResult) {
  }

  override fun onNavigatePrevious(view: View): Boolean {
    // The target index comes from the view passed in, one below its current item; the page is
    // changed on the pager found in the payload.
    val currentItem: Int = (view as ViewPager2).currentItem - 1
    val pager = (payload as com.google.firebase.messaging.p_2).g as ViewPager2
    // Returns true even when user input is disabled and the page is left unchanged.
    if (pager.isUserInputEnabled) {
      pager.setCurrentItem(currentItem, true)
    }
    return true
  }

  override fun close(timeoutMs: Long) {
    val executor = payload as ScheduledExecutorService
    // Locking on the executor keeps close and isClosed from interleaving, so a second close finds
    // it already shut down and returns at once.
    synchronized(executor) {
      if (!executor.isShutdown) {
        executor.shutdown()
        try {
          // Tasks already queued get up to timeoutMs to finish before running work is interrupted
          // by shutdownNow.
          if (!executor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS)) {
            executor.shutdownNow()
          }
        } catch (e: InterruptedException) {
          executor.shutdownNow()
          // Sets the interrupt flag again so callers up the stack can still see the interruption.
          Thread.currentThread().interrupt()
        }
      }
    }
  }

  override fun getZoomMax(): Float {
    val range: Range<Float> = payload as Range<Float>
    return range.upper
  }

  override fun applyZoomRatio(builder: RequestOptionsBuilder) {
    // Sets the ratio to 1.0 whatever the stored range is.
    builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
  }

  override fun onSubMenuOpened(subMenu: MenuModel): Boolean {
    // Only a root menu reaches the window callback; for a sub menu nothing is called, yet true is
    // still returned.
    if (subMenu === subMenu.getRootMenu()) {
      val delegate = payload as MenuDelegate
      if (delegate.hasActionBar) {
        val cb = delegate.window.callback
        if (cb != null && !delegate.isDestroyed) {
          // 108: window feature id of the support action bar
          cb.onMenuOpened(108, subMenu)
        }
      }
    }
    return true
  }

  override fun getZoomMin(): Float {
    val range: Range<Float> = payload as Range<Float>
    return range.lower
  }

  override fun create(hub: IHub, options: SentryOptions): CacheSendTask? {
    ViewBinder.requireNonNull(hub, "Hub is required")
    ViewBinder.requireNonNull(options, "SentryOptions is required")
    // The path comes from an options object inside the payload, not from the SentryOptions
    // argument.
    val cacheDirPath: String? = (payload as io.sentry.android.core.l_2).d.cacheDirPath
    // When the path is missing or fails hasValidPath, no task is built, the same error is logged
    // in both cases and null is returned.
    if (cacheDirPath != null && hasValidPath(
            cacheDirPath,
            options.logger
        )
    ) {
      // The sender takes its serializer, logger, flush timeout and queue size from the options, so
      // it follows the hub's current configuration.
      val envelopeSender = io.sentry.EnvelopeSender(
          hub,
          options.serializer,
          options.logger,
          options.flushTimeoutMillis,
          options.maxQueueSize
      )
      val logger: ILogger = options.logger
      val file = File(cacheDirPath)
      return CacheSendTask(
          logger, cacheDirPath, envelopeSender, file
      )
    } else {
      options.logger.log(
          SentryLevel.ERROR,
          "No cache dir path is defined in options."
      )
      return null
    }
  }

  override fun isClosed(): Boolean {
    val executor = payload as ScheduledExecutorService
    synchronized(executor) {
      return executor.isShutdown
    }
  }

  /**
   * Returns true for "exists" when the document value is non-null, and for "is" when both operands
   * compare equal; any other operator gives false.
   */
  fun matchesExists(documentValue: Any?): Boolean {
    val filter = (payload as FilterCondition)
    val comparableValue = filter.value
    val operator = filter.operator

    val comp = ValueOperand(documentValue)
    val filterComp = ValueOperand(comparableValue)
    return when (operator) {
      "exists" -> comp.getValue() != null
      "is" -> comp.compareTo(filterComp) == 0
      else -> false
    }
  }

  fun matchesFilter(documentValue: Any?): Boolean {
    val filter = (payload as FilterCondition)
    // The value type is passed to each DateOperand as its kind; the operator decides which
    // comparison runs.
    val operator = filter.valueType
    val comparableValue = filter.value
    val panigation = filter.secondValue
    val filterOp = filter.operator
    val dateManager = DateEvaluator(null)
    val comp = DateOperand(
        documentValue,
        operator, filterOp, null
    )
    val filterComp = DateOperand(
        comparableValue,
        operator, filterOp, null
    )
    val panigComp = DateOperand(
        panigation,
        operator, filterOp, null
    )

    // "today" and "on" run the same same-day check against the filter value.
    return when (filterOp) {
      "today" -> {
        dateManager.isSameDay(comp, filterComp)
      }
      "on" -> {
        dateManager.isSameDay(comp, filterComp)
      }
      "before" -> {
        // Only the filter operand is marked as an upper bound before it is compared.
        filterComp.isUpperBound = true
        comp.compareTo(filterComp) < 0
      }
      "after" -> {
        comp.compareTo(filterComp) > 0
      }
      "inTheLast" -> {
        val currentTime = dateManager.formatDate(Date())
        val fliterParamComp = DateOperand(currentTime, "absolute",
            "inTheLast", null)
        // The range runs from the filter value to the current time.
        DateEvaluator.isBetween(comp, filterComp, fliterParamComp)
      }
      "inTheNext" -> {
        // Here the order is reversed: from now to the filter value, which is marked as the upper
        // bound.
        filterComp.isUpperBound = true
        val currentTime = dateManager.formatDate(Date())
        val fliterParamComp = DateOperand(currentTime, "absolute",
            "inTheNext", null)
        DateEvaluator.isBetween(comp, fliterParamComp, filterComp)
      }
      "exists" -> {
        comp.getValue() != null
      }
      "between" -> {
        // For "relative_past" the range runs from secondValue to value, with value as the upper
        // bound; otherwise it runs from value to secondValue, and only "relative_future" marks
        // secondValue as the upper bound.
        if (operator == "relative_past") {
          filterComp.isUpperBound = true
          DateEvaluator.isBetween(comp, panigComp, filterComp)
        } else {
          if (operator == "relative_future") {
            panigComp.isUpperBound = true
          }
          DateEvaluator.isBetween(comp, filterComp, panigComp)
        }
      }
      else -> false
    }
  }

  override suspend fun emitWithRange(
      channelFlow: ScrollHandle,
      lastValue: Float,
      maxValue: Float,
      emit: FloatDecrementLambda
  ): AnimationOutcome {
    // Runs a decay animation from lastValue with the payload's DecaySpec, clamped to 0..maxValue;
    // emit subtracts each step from its running value and reports what is left.
    return DecayApproach.animate(
        channelFlow,
        lastValue,
        AnimationStates.create(0f, maxValue),
        (payload as DecaySpec),
        emit
    )
  }

  override fun onReset() {
  }

  fun buildResult(): EntryResult {
    val errorInfos = (payload as EntrySource).snapshot()
    val state = EntryState()
    val disposition = EntryResult()
    // The check requires the snapshot to be empty, so the result always carries an empty entry
    // list together with a new state.
    Checks.verify(errorInfos.isEmpty())
    disposition.entries = errorInfos
    disposition.state = state
    return disposition
  }

  override fun onFailure(cause: Throwable) {
    val holder = payload as SessionController
    // Stopping the opener and reading the state happen under the holder's lock, so no other thread
    // can change the state between the check and finishClose.
    synchronized(holder.lock) {
      (holder.openerHolder.opener as SessionOpener).stop()
      val state: Int = SessionStates.indexOf(holder.state)
      // A failure caused by cancellation never triggers finishClose, whatever the state.
      if ((state == 3 || state == 5 || state == 6) && cause !is CancellationException) {
        CameraLog.log("CaptureSession", "Opening session with fail " + SessionStates.nameOf(holder.state), cause)
        holder.finishClose()
      }
    }
  }

  override fun onSuccess(value: Void?) {
    // Nothing to do
  }

  fun flushOnAppClose(context: Context) {
    SdkLogger.print {
      "Sync:flushOnAppClose(): Syncing on application is being closed."
    }
    // Queues one app-close sync task on each registered SDK instance's own task handler; with no
    // instances, nothing is queued.
    SdkInstances.getAll().values.forEach { instance ->
      instance.taskHandler.execute(
          ReportsTask(
              "TAG_APP_CLOSE_SYNC",
              true,
              AppCloseSyncJob(context, instance, 1)
          )
      )
    }
  }

  fun handlePushPayload(context: Context, pushPayload: Bundle) {
    try {
      // Checks run in order: SDK enabled, payload belongs to the SDK, campaign id present; the
      // first one that fails returns without any processing.
      if (!PushRepositories.getRepository(context, (payload as SdkInstance)).state.isEnabled()) {
        (payload as SdkInstance).logger.log {
          "handlePushPayload(): SDK is disabled."
        }
        return
      }
      var pushHelper = PushHelper.instance
      if (pushHelper == null) {
        // Reads the instance again inside the lock, so two threads racing here create at most one
        // helper.
        synchronized(PushHelper::class.java) {
          pushHelper = PushHelper.instance ?: PushHelper(0)
          PushHelper.instance = pushHelper
        }
      }
      if (!pushHelper!!.isSdkPayload(pushPayload)) {
        return
      }

      // A missing key returns "", and a key mapped to null can return null; isNullOrBlank rejects
      // both, as well as whitespace.
      val str = pushPayload.getString("gcm_campaign_id", "")
      if (str.isNullOrBlank()) {
        return
      }
      val instance = (payload as SdkInstance)
      val parser = PayloadParser().apply {
        this.payload = pushPayload
        sdkInstance = instance
      }

      // The campaign is handled before CampaignProcessor gets the raw bundle.
      DateEvaluator.handleCampaign(context, payload as SdkInstance, parser.parse())
      CampaignProcessor.process(context, pushPayload, (payload as SdkInstance))
    } catch (t: Throwable) {
      (payload as SdkInstance).logger.log(1, t) {
        "handlePushPayload(): "
      }
    }
  }

  /**
   * The push click path (app/task/TaskRunnable.kt): the extras of the intent that a push opened.
   * Only a MoEngage push is taken; the SDK's click tracking is a marketing service that is not
   * rebuilt here, so the click is logged only.
   */
  fun processExtras(context: Context, extras: Bundle) {
    val instance = payload as SdkInstance
    // With no shared helper, a temporary one is used for this check and is not stored.
    if (!(PushHelper.instance ?: PushHelper(0)).isSdkPayload(extras)) {
      return
    }
    instance.logger.log {
      "processExtras(): push clicked, campaign: ${extras.getString("gcm_campaign_id")}"
    }
  }

  fun syncOnBackground(context: Context) {
    // Throws if the payload is null; otherwise overlapping background calls sharing this payload
    // run one after another.
    synchronized(payload!!) {
      SdkLogger.print {
        "Sync:syncOnBackground(): Syncing on background"
      }
      // If any instance asks for sync on app close, data is flushed at once and the delayed
      // background sync is skipped.
      if (SdkInstances.getAll().values.any { it.remoteConfig.syncConfig.syncOnAppClose }) {
        flushOnAppClose(context)
      } else {
        scheduleSyncType(
            context,
            "SYNC_TYPE_APP_BACKGROUND_SYNC"
        )
      }

      // Periodic sync is considered on both paths.
      syncPeriodic(context, "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC")
    }
  }

  fun hideView(view: View) {
    // A detached view keeps its visibility, but the listener is still told about state 0.
    if (view.parent != null) {
      view.visibility = View.GONE
    }
    (payload as StateListener).onStateChanged(0)
  }

  /**
   * Delegates to the payload executor; once close has shut it down, the executor rejects new work.
   */
  override fun schedule(
      runnable: Runnable,
      delayMs: Long
  ): Future<*> {
    return (payload as ScheduledExecutorService).schedule(
        runnable,
        delayMs,
        TimeUnit.MILLISECONDS
    )
  }

  override fun submit(runnable: Runnable): Future<*> {
    return (payload as ScheduledExecutorService).submit(runnable)
  }

  override fun <T> submit(callable: java.util.concurrent.Callable<T>): Future<T> {
    return (payload as ScheduledExecutorService).submit(callable)
  }

  fun scheduleSyncType(context: Context, syncType: String) {
    SdkLogger.print { "Sync:scheduleSyncType(): Will check if the sync needs to be scheduled for ${syncType}" }
    var syncMeta: SyncMeta? = null
    if (syncType == "SYNC_TYPE_APP_BACKGROUND_SYNC") {
      // The delay is the largest of 3 seconds and each instance's appBackgroundSyncDelay; delays
      // of 5 and 2 give 5, and no instances gives 3.
      var minGapBetweenSyncSeconds = 3L
      SdkInstances.getAll().values.forEach { instance ->
        minGapBetweenSyncSeconds = Math.max(
            minGapBetweenSyncSeconds,
            instance.remoteConfig.syncConfig.appBackgroundSyncDelay
        )
      }

      syncMeta = SyncMeta(
          minGapBetweenSyncSeconds,
          "SYNC_TYPE_APP_BACKGROUND_SYNC",
          TriggerPoint.APP_BACKGROUND
      )
    } else if (syncType == "SYNC_TYPE_APP_BACKGROUND_FALLBACK_SYNC") {
      syncMeta = SyncMeta(
          1200L,
          "SYNC_TYPE_APP_BACKGROUND_FALLBACK_SYNC",
          TriggerPoint.APP_BACKGROUND_FALLBACK
      )
    }

    // Any other sync type leaves syncMeta null, so nothing is enqueued.
    syncMeta?.let { enqueueSync(context, it) }
  }

  @Suppress("UNCHECKED_CAST")
  override fun construct(): Any = when (type) {
    // Builds the instance without calling any constructor, so its fields keep default values.
    7 -> {
      val instanceClass = (payload as Class<*>)
      try {
        com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(instanceClass)
      } catch (exception: Exception) {
        throw RuntimeException(
            "Unable to create instance of $instanceClass. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
            exception
        )
      }
    }
    else -> {
      val te = payload as Type
      when (te) {
        is ParameterizedType -> {
          // An EnumMap needs its key class, so the first type argument must be a plain class; a
          // wildcard or a type variable is rejected.
          val elementType = te.actualTypeArguments[0]
          if (elementType is Class<*>) {
            EnumMap<TimeUnit, Any?>(elementType as Class<TimeUnit>) // type arguments are erased: any enum class works
          } else throw JsonIOException("Invalid EnumMap type: $te")
        }
        else -> throw JsonIOException("Invalid EnumMap type: $te")
      }
    }
  }

  fun syncPeriodic(context: Context, syncType: String) {
    SdkLogger.print {
      "Sync:syncPeriodic(): will check if this sync type $syncType is eligible"
    }

    // `all` is true for an empty collection, so with no instances this step is still taken and the
    // interval stays 0.
    val isPushDeliveryStarted = SdkInstances.getAll().values.all {
      it.initConfig.dataSync.periodicSyncEnabled
    }
    if (isPushDeliveryStarted) {
      // Largest interval requested by any instance
      var minGapBetweenSyncSeconds = 0L
      // Intervals of 900 and 3600 give 3600.
      SdkInstances.getAll().values.forEach {
        minGapBetweenSyncSeconds = Math.max(
            minGapBetweenSyncSeconds,
            if (syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") {
              it.remoteConfig.syncConfig.backgroundModePeriodicSyncInterval
            } else {
              it.remoteConfig.syncConfig.periodicSyncInterval
            }
        )
      }
      SdkLogger.print {
        "Sync:syncPeriodic(): Periodic Sync Interval $minGapBetweenSyncSeconds"
      }
      val interval = minGapBetweenSyncSeconds
      SdkLogger.print {
        "Sync:syncPeriodic(): Will start syncType : $syncType"
      }
      enqueueSync(
          context,
          SyncMeta(
              interval,
              syncType,
              TriggerPoint.APP_BACKGROUND_PERIODIC_FLUSH
          )
      )
    }
  }

  /**
   * Enqueues a unique one-time work request for [SyncMeta.syncType], replacing a pending one.
   */
  fun enqueueSync(context: Context, syncMeta: SyncMeta) {
    try {
      SdkLogger.print {
        "Sync:enqueueSync(): will enqueue sync to WorkManager  $syncMeta"
      }
      val inputData = DataBuilder(1)
      val inputValues = inputData.values
      val syncType = syncMeta.syncType
      val extras = syncMeta.extras
      inputValues["sync_type"] = syncType
      inputValues["trigger_point"] = syncMeta.triggerPoint.name
      // Extras are merged after the two fixed keys, so a matching key in extras replaces them.
      if (extras.isNotEmpty()) {
        inputData.putAll(extras)
      }
      val requestBuilder = OneTimeRequestBuilder(DataSyncWorker::class.java)
          .addTag(syncType)
      val contentUriTriggers = LinkedHashSet<Any?>()
      val networkType = NetworkRequirement.CONNECTED
      val triggers = contentUriTriggers.toSet()
      // The work waits for a connected network and for syncInterval seconds after enqueueing
      // before it can run.
      val delayedBuilder = requestBuilder
          .setConstraints(WorkConstraints(networkType, false, false, false, false, -1L, -1L, triggers))
          .setInitialDelay(syncMeta.syncInterval, TimeUnit.SECONDS)
      val data = inputData.build()
      val oneTimeWorkRequest = delayedBuilder.setInputData(data).build()
      WorkScheduler.getInstance(context).enqueueUnique(syncType, 1, oneTimeWorkRequest)
    } catch (t: Throwable) {
      SdkLogger.print(1, t) {
        "Sync:enqueueSync(): "
      }
    }
  }

  fun registerTimer(startTime: Int, delay: Long): TaskHandle {
    val runner = payload as TaskQueueRunner?
    val handle: TaskHandle
    // A null payload gives the shared empty handle, and nothing is queued.
    if (runner != null) {
      handle = QueuedTask(startTime, delay)
      runner.pending.add(handle)
      // Timers added before the runner is next posted share one post, since isPosted stays true
      // until the runner clears it.
      if (!runner.isPosted) {
        runner.isPosted = true
        runner.handler.post(runner)
      }
    } else {
      handle = EmptyTaskHandle.INSTANCE
    }
    return handle
  }
}
