/*
 * Wraps a target object and an integer kind in one Runnable, so a single class can be posted to
 * executors, handlers or future listeners and later run the action that kind selects. When run,
 * the kind picks a branch that casts target to the type that branch expects and calls into it. A
 * target that does not match its kind therefore fails with a ClassCastException at run time, not
 * when the object is built. Most branches make a single call. The heavier ones hand off a pending
 * value under a lock, count down a locked counter, resolve the home tab's navigation host, and set
 * up a WorkManager constraint-tracking delegate, which posts another instance of this class with
 * kind 9 to cancel its constraint job.
 */
package app.binding

import android.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import work.workers.ConstraintTrackingWorker
import app.actions.ActionHost
import app.collections.ListUtils
import app.constraints.ConstraintJobFactory
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.Job as CoroutineJob
import app.counting.ReferenceCounter
import app.databinding.RalbeZaBinding as FragmentRalbeZaBinding
import app.datastore.LanguageWordsDataStore
import app.errors.ErrorHandler
import app.errors.ErrorMessageProvider
import app.executors.FailureCallback
import app.futures.CancelableTask
import app.ralbeZa.lambdas.SheetResult
import app.idle.IdleTarget
import app.idle.IdleTimer
import app.lifecycle.Resetter
import app.lifecycle.Unbinder
import app.listener.Presenter
import app.listener.ToggleController
import logging.Logger as Logger2
import events.ScreenEvent
import app.screen.ScreenHost
import app.session.Binder
import app.session.ItemRegistry
import app.session.RegistryItem
import app.session.ResourceCloser
import app.session.SessionHandle
import app.sync3.MediaStateHost
import app.sync3.StateController
import androidx.work.impl.utils.taskexecutor.TaskExecutor as WorkTaskExecutor
import app.tasks2.ConstraintChecker
import interop.ThreadChecks
import app.work.FailureResult
import app.work.RetryResult
import app.work.WorkLogger
import app.workfuture.WorkStatus
import app.worklog.WorkLogTags
import androidx.work.impl.WorkManagerImpl as WorkManagerHolder
import com.google.android.material.carousel.CarouselLayoutManager
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.appArchitecture.TabBar
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.CustomToast
import com.elmerio.views.FiltersView
import com.elmerio.views.ElmerioWebView
import com.skydoves.colorpickerview.ColorPickerView

/**
 * target is stored untyped, and only the branch chosen by kind decides what it must be. Any kind
 * not listed falls to the last branch, which expects an ErrorHandler.
 */
class RemoteSource(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val obs = target as ResourceSlot
                obs.run {
                    // pendingTask and pendingValue are changed under the same lock. pendingValue
                    // is cleared before deliver, so the same value is never delivered twice by
                    // this path. When nothing is pending, only pendingTask is reset.
                    synchronized(lock) {
                        pendingTask = null
                        pendingValue?.let {
                            pendingValue = null

                            deliver(it)
                        }
                    }
                }
            }

            1 -> {
                val consumer = target as FrameClock
                consumer.tick()
            }

            2 -> {
                val future = target as ActionHost
                future.execute()
            }

            3 -> {
                val handler = target as ElmerioWebView
                handler.reload()
            }

            4 -> {
                val sheet = target as PaymentSheetFragment
                sheet.setResult(SheetResult.DISMISSED)
                sheet.dismissAllowingStateLoss()
            }

            5 -> {
                val worker = target as StateController

                // Only a host whose state is 2 is switched off; any other state is left untouched.
                if (worker.host.state == 2) {
                    worker.host.setRunning(false)
                }
            }

            6 -> {
                val task = target as ConstraintChecker

                // complete is called only while the host's state is 4.
                if ((task.host as MediaStateHost).state == 4) {
                    (task.host as MediaStateHost).complete()
                }
            }

            7 -> {
                val courseFragment = target as CancelableTask
                courseFragment.cancel(true)
            }

            8 -> {
                val emit = target as ConstraintTrackingWorker
                // A future that already holds a WorkStatus already has a result, so setup stops
                // here rather than set a second one.
                if (emit.future.value is WorkStatus) {
                    return
                }

                // The delegate's class name is read from the input data under the key the androidx
                // constraint-tracking worker uses. A null or empty name fails the work at once.
                val fullClassName: String? = emit.inputData.getString(
                    "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
                )

                val logger = WorkLogger.get()
                if (fullClassName.isNullOrEmpty()) {
                    logger.log(WorkLogTags.TAG, "No worker to delegate to.")
                    val future = emit.future
                    future.set(FailureResult())
                    return
                }

                // The worker factory builds the delegate from that class name. A null delegate
                // means it could not be created, and the work fails.
                emit.delegate = emit.workerFactory.createWorkerWithDefaultFallback(
                    emit.applicationContext,
                    fullClassName,
                    emit.i
                )

                if (emit.delegate == null) {
                    val future = emit.future
                    future.set(FailureResult())
                    return
                }
                val workManager = WorkManagerHolder.getInstance(
                    emit.applicationContext
                )
                // The WorkSpec is looked up by this worker's id. Without it there is nothing to
                // check constraints against, so the work fails.
                val workSpec: WorkSpec? =
                    workManager.workDatabase.workSpecDao().getWorkSpec(emit.id.toString())
                if (workSpec == null) {
                    val future = emit.future
                    future.set(FailureResult())
                    return
                }
                val trackers =
                    ConstraintChecker(workManager.trackers)
                val tasks = (workManager.workTaskExecutor as WorkTaskExecutor).taskCoroutineDispatcher
                // Starts constraint tracking for the spec on the task dispatcher, with emit as the
                // receiver. The listener added next wraps the returned Job in kind 9, so the job
                // is cancelled once this worker's future completes.
                val onConstraintsState = ConstraintJobFactory.launch(
                    trackers, workSpec, tasks, emit
                )
                emit.future.addListener(
                    RemoteSource(onConstraintsState, 9),
                    FailureCallback(5)
                )
                // If the constraints are not met right now, the work reports retry instead of
                // starting the delegate.
                if (!trackers.areConstraintsMet(workSpec)) {
                    val future = emit.future
                    future.set(RetryResult())
                    return
                }
                try {
                    val realDelegate = emit.delegate!!

                    val realWorkFuture = realDelegate.startWork()

                    // The delegate's own future gets a MessageResponseEvent of kind 8 as its
                    // listener, run on the background executor.
                    realWorkFuture.addListener(
                        MessageResponseEvent(8, emit, realWorkFuture),
                        emit.backgroundExecutor
                    )
                } catch (throwable: Throwable) {
                    // If starting the delegate throws, k is read while holding j. When k is true
                    // the result is retry; otherwise it is failure.
                    synchronized(emit.j) {
                        if (emit.k) {
                            val future = emit.future
                            future.set(RetryResult())
                        } else {
                            val future = emit.future
                            future.set(FailureResult())
                        }
                    }
                }
            }

            9 -> {
                val connection = target as CoroutineJob
                // Cancels the job with no cause.
                connection.cancel(null)
            }

            10 -> {
                val callback = target as ToggleController
                callback.setEnabled(false)
            }

            11 -> {
                val graph = target as Presenter
                graph.refresh()
            }

            12 -> {
                val options = target as CarouselLayoutManager
                options.carouselAlignment = options.carouselAlignment
            }

            13 -> {
                val headers = target as ResourceCloser
                headers.close()
            }

            14 -> {
                val connection = target as SessionHandle
                // stopped is set first, so the flag is already true while cleanup runs.
                connection.stopped = true
                connection.cleanup()
            }

            15 -> {
                val child = target as FlowCollectState
                child.resume()
            }

            16 -> {
                val deferredValue = target as Binder
                deferredValue.bind()
            }

            17 -> {
                val completable = target as Unbinder
                completable.unbind()
            }

            18 -> {
                val observer = target as LanguageWordsDataStore
                (observer.items as ItemRegistry<*, *>?)?.let { registry ->
                    val values = registry.values
                    val iterator = values.iterator()
                    while (iterator.hasNext()) {
                        val realNextValue = iterator.next() as RegistryItem<*>
                        ThreadChecks.assertMainThread()
                        realNextValue.clear()
                        realNextValue.cleared = true
                    }
                }
            }

            19 -> {
                val fm = target as ScreenHost
                // The event is sent, stamped with the host's current event time, before the
                // listeners are released.
                fm.sendEvent(fm.eventTime(), 1028, ScreenEvent(2))
                fm.listeners.release()
            }

            20 -> {
                val toast = target as CustomToast
                toast.dismissSafely(0)
            }

            21 -> {
                val view = target as FiltersView
                // Scrolls the filter list back to its first item.
                view.binding.filtersList.scrollToPosition(0)
            }

            22 -> {
                val segment = target as Resetter
                segment.reset()
            }

            23 -> {
                val playHandler = target as IdleTimer
                playHandler.run {
                    // The threshold is 5 * 60 * 1000 = 300000. An elapsedMs of 300000 trips it but
                    // 299999 does not. Tripping marks the parent's target as timed out and
                    // restarts the count at 0.
                    if (elapsedMs >= 5 * 60 * 1000) {
                        (parent.target as IdleTarget).timedOut = true
                        elapsedMs = 0
                    }
                }
            }

            24 -> {
                val show = target as AlertDialog.Builder
                show.create().show()
            }

            25 -> {
                val counter = target as ReferenceCounter
                counter.run {
                    // Each run releases one pending reference under the lock, unless the counter
                    // is cancelled. Going from 1 to 0 completes the counter. Going below zero, for
                    // example from 0 to -1, means there were more releases than references; that
                    // stores an IllegalStateException as error and does not complete. Locking lock
                    // again inside is allowed because JVM monitors are reentrant.
                    synchronized(lock) {
                        if (!cancelled) {
                            pendingCount -= 1
                            if (pendingCount <= 0) {
                                if (pendingCount < 0) {
                                    val exception = IllegalStateException()
                                    synchronized(lock) { this@run.error = exception }
                                } else {
                                    this@run.complete()
                                }
                            }
                        }
                    }
                }
            }

            26 -> {
                val tab = target as RalbeZaFragment
                // Nothing happens unless the binding exists and has a bottom navigation view.
                val b = tab.binding as FragmentRalbeZaBinding?
                if (b != null && b.bottomNavigationView != null) {
                    // stays 0 when the app data has no tab bar, -1 when no tab is the home screen
                    var index = 0L
                    val appData = tab.appData
                    val screenType = ScreenType.Home

                    // Example: tabs of types [Feed, Home, Profile] give index 1, so the lookup
                    // below uses the tag bottomNavigation#1.
                    appData.tabBar?.tabs?.let(ListUtils::toList)?.let { list ->
                        index = list.indexOfFirst { (it as TabBar.Tab).type == screenType }.toLong()
                    }

                    val navHostFragment = tab.childFragmentManager
                        .findFragmentByTag("bottomNavigation#" + index) as NavHostFragment?

                    navHostFragment?.let { host ->
                        val controller = host.navController
                        val graph = controller.graph;
                        // The back stack is popped only when the home tab's current destination is
                        // the login fragment. Passing false keeps the start destination itself on
                        // the stack.
                        if (controller.currentDestination?.id == R.id.loginFragment) {
                            controller.popBackStack(controller.graph.startDestinationId, false)
                        }
                    }
                }
            }

            27 -> {
                val s = ColorPickerView::class.java
                val listener = target as ColorPickerView
                // Re-fires the color listener with the current color and true. The flag view, when
                // one is attached, is then refreshed with the current color envelope.
                listener.fireColorListener(listener.color, true)
                listener.flagView?.onRefresh(listener.colorEnvelope)
            }

            else -> {
                // Any Throwable caught here is logged through the handler's SDK logger, with an
                // ErrorMessageProvider built from the handler.
                val mgr = target as ErrorHandler
                try {
                    val o = mgr.javaClass
                } catch (th: Throwable) {
                    val sdkInstance = mgr.sdkInstance
                    Logger2.log(sdkInstance.logger, 1, th, null, ErrorMessageProvider(mgr, 1), 4)
                }

            }
        }
    }


}
