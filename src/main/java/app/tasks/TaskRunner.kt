/*
 * Packs many unrelated deferred actions into one Runnable: the constructor fixes a kind number
 * plus two untyped values, and run picks the action by that number, casting target and argument to
 * the types that action needs. The actions span media period preparation, video size and decoder
 * counter events, surface swapping, map markers, checkout navigation, device verification,
 * experiment activation, messaging token lookups, date format errors and start-up of crash
 * reporting integrations. Instances share no state; each carries its own pair of values and acts
 * on them each time run is called. Kinds outside 0 through 28 all fall into the last branch.
 */
package app.tasks

import abt.ExperimentInfo
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.LongSparseArray
import android.view.Choreographer
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import checkout.CheckoutAction

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.R as MaterialR
import com.google.firebase.abt.AbtException
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.exception.NetworkRequestFailedException
import com.moengage.integrationverifier.internal.VerificationViewModel
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.ProductOption

import diagnostics.Logging
import dispatch.AnalyticsEvent
import executors.SequentialExecutor
import experiments.ExperimentPayload
import extractor.SeekMap
import extractor.UnseekableMap
import headless.ExperimentActivator

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.AnrIntegration
import io.sentry.android.core.PhoneStateBreadcrumbsIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration
import io.sentry.android.core.TempSensorBreadcrumbsIntegration

import java.util.Date
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPOutputStream

import logging.Logger
import app.product.options.MapOptionViewHolder as LocationPicker
import media.VideoSize
import observers.ValueObserver
import payload.Payload
import player.ComponentListener
import player.DecoderStats
import player.VideoSizeEvent
import processing.Processor
import profiles.ProfileTask
import session.LogoutHandler
import session.LogoutMessage
import spherical.SphericalView
import translation.CaptureManager
import translation.TranslationResponses
import verification.DeviceState
import verifierstate.VerificationState as VerificationRequest
import verification.VerificationResult
import verifier.VerifierMessage
import video.VideoEventDispatcher
import android.util.Log

/**
 * Callers must pair each kind with the target and argument types its branch casts to; a mismatch
 * only shows when run executes, as a ClassCastException, or a NullPointerException when a null is
 * cast to a non-null type. Kinds 1 and 2 read only argument and ignore target.
 */
class TaskRunner(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Used by kind 27; runs the Sentry system events integration's registration with the shared
     * hub adapter and the given options.
     */
    private fun startSystemEventsBreadcrumbs() {
        val integration = target as SystemEventsBreadcrumbsIntegration
        val options = argument as SentryOptions
        // register starts the receiver on the options' executor, under the integration's lock and
        // only while it is not closed; options must be SentryAndroidOptions or the cast throws.
        integration.register(io.sentry.HubAdapter.getInstance(), options as SentryAndroidOptions)
    }

    /**
     * Used by kind 28; same pattern as the system events helper but for the temperature sensor
     * integration, and with no narrowing cast, so any SentryOptions is accepted.
     */
    private fun startTempSensorBreadcrumbs() {
        val integration = target as TempSensorBreadcrumbsIntegration
        val options = argument as SentryOptions
        // register starts the sensor listener on the options' executor, under the integration's
        // lock and only while it is not closed.
        integration.register(io.sentry.HubAdapter.getInstance(), options)
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Applies a freshly extracted seek map to the period, then reports source info.
                // With headers present the extractor's map is replaced by an unseekable one; a map
                // whose duration equals -9223372036854775807L is wrapped with the period in a
                // DurationSeekMap when the period's own durationUs differs from that value, and
                // durationUs is then read back from whichever map was chosen.
                val period = target as MediaPeriodLoader
                val headers = period.headers
                val seekMap = argument as SeekMap
                period.seekMap = if (headers == null) seekMap else UnseekableMap(-9223372036854775807L)
                if (seekMap.durationUs() == -9223372036854775807L && period.durationUs != -9223372036854775807L) {
                    period.seekMap = DurationSeekMap(period, period.seekMap)
                }
                period.durationUs = period.seekMap.durationUs()
                // live needs both an unknown length and the extractor's duration equal to
                // -9223372036854775807L; it tests the original seekMap, not the possibly wrapped
                // one, so wrapping does not change it. live gives dataType 7, otherwise 1.
                val live = !period.lengthKnown && seekMap.durationUs() == -9223372036854775807L
                period.live = live
                period.dataType = if (live) 7 else 1
                // Seekability comes from the extractor's own map, even when period.seekMap was
                // replaced by an unseekable one.
                period.listener.onSourceInfoRefreshed(seekMap.isSeekable(), period.live, period.durationUs)
                // The listener is told before preparation finishes, and finishPrepare runs only
                // while prepared is still false.
                if (!period.prepared) {
                    period.finishPrepare()
                }
            }
            1 -> {
                // Handler.createAsync exists from API 28; older versions get a plain main-looper
                // handler instead.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    Handler.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // max(1000, 1) is 1000, so nextInt gives 0 to 999 and the profile task is posted
                // 5000 to 5999 ms later, for example 5000 + 420 = 5420 ms.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ProfileTask(argument as Context, 0), (delay + 5000).toLong())
            }
            2 -> {
                val handler = argument as LogoutHandler
                try {
                    // no listener is available here, so the call always fails
                    throw NullPointerException()
                } catch (t: Throwable) {
                    // Logged at level 1 with the throwable, so the exception ends here instead of
                    // leaving run.
                    Logger.log(handler.sdkInstance.logger, 1, t, null, LogoutMessage(handler, 3), 4)
                }
            }
            3 -> {
                var message = ""
                val request = target as VerificationRequest
                val viewModel = argument as VerificationViewModel
                try {
                    val deviceState: DeviceState
                    // Ordinal 0 registers the device and 1 unregisters it; any other ordinal
                    // throws inside the try, so it lands in the generic catch branch and is logged
                    // with the throwable.
                    when (request.ordinal) {
                        0 -> {
                            viewModel.d.a()
                            Logger.log(viewModel.e.d, 0, null, null, VerifierMessage(viewModel, 4), 7)
                            deviceState = DeviceState.REGISTERED
                        }
                        1 -> {
                            viewModel.d.d()
                            Logger.log(viewModel.e.d, 0, null, null, VerifierMessage(viewModel, 5), 7)
                            deviceState = DeviceState.UNREGISTERED
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    (viewModel.h.value as androidx.lifecycle.MutableLiveData<VerificationResult>).postValue(VerificationResult(deviceState, ""))
                } catch (e: Exception) {
                    // Failures still post a result: the state follows the requested operation, and
                    // the message is filled only for the two network exceptions, staying empty
                    // otherwise.
                    if (e is NetworkRequestDisabledException) {
                        Logger.log(viewModel.e.d, 0, null, null, VerifierMessage(viewModel, 1), 7)
                        message = "Account disabled, cannot register for validation. Please reach out to MoEngage support for more details."
                    } else if (e is NetworkRequestFailedException) {
                        Logger.log(viewModel.e.d, 0, null, null, VerifierMessage(viewModel, 2), 7)
                        message = "Device not connected to internet. Connect device to internet."
                    } else {
                        Logger.log(viewModel.e.d, 1, e, null, VerifierMessage(viewModel, 3), 4)
                    }
                    val liveData = viewModel.h.value as androidx.lifecycle.MutableLiveData<VerificationResult>
                    // Only REGISTER_DEVICE maps to REGISTERED here; every other request, including
                    // an unknown ordinal, reports UNREGISTERED.
                    val deviceState = if (request == VerificationRequest.REGISTER_DEVICE) {
                        DeviceState.REGISTERED
                    } else {
                        DeviceState.UNREGISTERED
                    }
                    liveData.postValue(VerificationResult(deviceState, message))
                }
            }
            4 -> {
                val fragment = target as RalbeZaFragment
                val action = argument as CheckoutAction
                // The checkout URL and close flag reach the editor destination under the keys url
                // and close_webview, which the receiving screen must read by the same names.
                val checkoutUrl = action.data.checkoutUrl
                val shouldCloseWebview = action.data.shouldCloseWebview
                fragment.navigateToDestination(
                    R.id.nav_editor,
                    bundleOf(
                        "url" to checkoutUrl,
                        "close_webview" to shouldCloseWebview,
                    ),
                )
            }
            5 -> {
                val picker = target as LocationPicker
                val item = argument as ProductOption
                // Nothing happens until the map is ready; with a map, input value 0 is read as
                // latitude and input value 1 as longitude.
                if (picker.googleMap != null) {
                    val latitudeValue = (item.inputValues!![0] as ProductOption.OptionValue).displayValue
                    val latitude = if (latitudeValue != null) latitudeValue.toDouble() else 0.0
                    val longitudeValue = (item.inputValues!![1] as ProductOption.OptionValue).displayValue
                    val longitude = if (longitudeValue != null) longitudeValue.toDouble() else 0.0
                    val latLng = LatLng(latitude, longitude)
                    // Zoom 6 frames the point; the marker is then placed at the camera's target
                    // after the move rather than at latLng directly.
                    picker.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6.0f))
                    val center = picker.googleMap?.cameraPosition?.target
                    if (center != null) {
                        var marker: Marker? = null
                        val map = picker.googleMap
                        if (map != null) {
                            val options = MarkerOptions()
                            options.position(LatLng(center.latitude, center.longitude))
                            val descriptor: BitmapDescriptor
                            // RemoteException is checked; it is rethrown wrapped in the unchecked
                            // RuntimeRemoteException from the maps library, aborting before any
                            // marker is added.
                            try {
                                // The descriptor factory must already be initialized, otherwise
                                // this throws.
                                descriptor = BitmapDescriptorFactory.defaultMarker()
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                            options.icon(descriptor)
                            marker = map.addMarker(options)
                        }
                        // The new marker is added before the previous selection is removed, so
                        // after a successful run selectedMarker points at the new marker and the
                        // old one is gone.
                        picker.marker = marker
                        val oldMarker = picker.selectedMarker
                        if (oldMarker != null) {
                            // A removal failure is rethrown unchecked in the same way, and it
                            // aborts before selectedMarker is updated, leaving the old reference
                            // in place.
                            try {
                                oldMarker.remove()
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                        }
                        picker.selectedMarker = picker.marker
                    }
                }
            }
            6 -> {
                val dispatcher = target as VideoEventDispatcher
                val playerImpl = (dispatcher.listener as ComponentListener).player
                val videoSize = argument as VideoSize
                // The size is stored on the player before listeners get event 25, so a listener
                // that reads the player's size sees the new one.
                playerImpl.videoSize = videoSize
                playerImpl.listeners.sendEvent(25, VideoSizeEvent(videoSize))
            }
            7 -> {
                val dispatcher = target as VideoEventDispatcher
                val counters = argument as DecoderStats
                // makes the counters' latest values visible to this thread
                synchronized(counters) {}
                // The event time is built for the period currently being read, and the counters go
                // out as event 1020.
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod as MediaPeriodId)
                collector.sendEvent(eventTime, 1020, AnalyticsEvent(eventTime, counters, 26))
            }
            8 -> {
                val view = target as SphericalView
                // The old texture and surface are captured first so they can be released after the
                // replacement is installed.
                val oldTexture = view.surfaceTexture
                val oldSurface = view.surface
                val texture = argument as SurfaceTexture
                val surface = Surface(texture)
                view.surfaceTexture = texture
                view.surface = surface
                // Every listener's player is switched to the new surface before the old surface
                // and texture are released, so no player is left rendering to a released surface.
                // The copy-on-write list lets listeners change during this loop without an
                // exception.
                for (listener in view.listeners as CopyOnWriteArrayList<ComponentListener>) {
                    listener.player.setVideoOutput(surface)
                }
                // Either may be null when the first texture arrives, in which case nothing is
                // released.
                oldTexture?.release()
                oldSurface?.release()
            }
            9 -> {
                (target as Processor).process(argument as Payload)
            }
            10 -> {
                val queue = target as androidx.lifecycle.f_2
                val runnable = argument as Runnable
                // offer returns false rather than blocking when the queue is full; that becomes an
                // IllegalStateException and the runnable is dropped.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            11 -> {
                TranslationResponses.applyResponses(target as CaptureManager, argument as LongSparseArray<*>)
            }
            12 -> {
                val experiment = argument as ExperimentPayload
                val activator = target as ExperimentActivator
                // Only AbtException is caught and logged under the FIAM.Headless tag; any other
                // exception from the payload or registrar leaves run.
                try {
                    experiment.toString()
                    Logging.trace()
                    // The start time in milliseconds is wrapped in a Date, while the two timeouts
                    // are passed as raw millisecond values.
                    activator.registrar.reportActive(
                        ExperimentInfo(
                            experiment.experimentId(),
                            experiment.variantId(),
                            experiment.triggerEvent(),
                            Date(experiment.startTimeMillis()),
                            experiment.triggerTimeoutMillis(),
                            experiment.timeToLiveMillis(),
                        ),
                    )
                } catch (e: AbtException) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }
            13 -> {
                val watcher = target as com.google.android.material.datepicker.e_2
                val layout = watcher.d
                val context = layout.context
                // The error text has three lines: the invalid format notice, the expected pattern,
                // and an example built from today's date in the watcher's format.
                val invalidFormat = context.getString(MaterialR.string.mtrl_picker_invalid_format)
                // Spaces become non-breaking spaces, so the pattern and the example are not
                // wrapped mid-way when the error is laid out.
                val useDescription = String.format(
                    context.getString(MaterialR.string.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', '\u00a0'),
                )
                val exampleString = context.getString(MaterialR.string.mtrl_picker_invalid_format_example)
                val today = Date(com.google.android.material.datepicker.A_2.d().timeInMillis)
                layout.error = invalidFormat + "\n" + useDescription + "\n" +
                    String.format(exampleString, watcher.f.format(today).replace(' ', '\u00a0'))
                // This cast requires the watcher to also be the range subtype; for any other
                // watcher it throws after the error has already been set.
                val rangeWatcher = watcher as com.google.android.material.datepicker.x_2
                rangeWatcher.m.error
                rangeWatcher.l.a()
            }
            14 -> {
                // Tasks.await blocks this thread until the token task finishes, so this kind must
                // run off the main thread, where await throws an IllegalStateException that then
                // reaches the completion source.
                val source = argument as TaskCompletionSource<Any?>
                val messaging = target as FirebaseMessaging
                try {
                    source.setResult(com.google.android.gms.tasks.Tasks.await(messaging.token))
                } catch (e: Exception) {
                    // Any failure, including interruption or an exception from the token task,
                    // completes the source with that exception instead of leaving it pending.
                    source.setException(e)
                }
            }
            15 -> {
                // Same completion pattern as kind 14, with the value coming from the messaging
                // object's own call.
                val source = argument as TaskCompletionSource<Any?>
                val messaging = target as com.google.firebase.messaging.k_2
                try {
                    source.setResult(messaging.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            16 -> {
                (target as ValueObserver).onValue(argument)
            }
            17 -> {
                val task = argument as Runnable
                val executor = target as SequentialExecutor
                // The finally step schedules the next queued task even when this one throws, so
                // one failing task does not stall the sequence; the exception still propagates
                // after scheduling.
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            18 -> {
                `ArticleFragment$renderContent$1$2`.a(
                    target as IntercomFragmentHelpCenterArticleBinding,
                    argument as `ArticleFragment$renderContent$1$2`,
                )
            }
            19 -> {
                OverlayPresenter.f(target as OverlayPresenter, argument as View)
            }
            20 -> {
                OverlayPresenter.d(target as OverlayPresenter, argument as ViewGroup)
            }
            21 -> {
                (target as io.sentry.k_2).j(argument as io.sentry.v1_2)
            }
            22 -> {
                // The executor is closed with the options' shutdown timeout, which bounds how long
                // close may wait on this thread.
                val shutdownTimeoutMillis = (target as io.sentry.y).a.shutdownTimeoutMillis
                (argument as io.sentry.ISentryExecutorService).close(shutdownTimeoutMillis)
            }
            23 -> {
                val envelope = argument as io.sentry.SentryEnvelope
                val spotlight = target as SpotlightIntegration
                // execute sends the envelope to spotlight on the options' executor, logging any failure.
                spotlight.execute(envelope, io.sentry.Hint())
            }
            24 -> {
                val integration = target as AnrIntegration
                val options = argument as SentryAndroidOptions
                // register starts the watchdog on the options' executor, under the integration's lock
                // and only while it is not closed.
                integration.register(io.sentry.HubAdapter.getInstance(), options)
            }
            25 -> {
                val integration = target as PhoneStateBreadcrumbsIntegration
                val options = argument as SentryOptions
                // register starts the telephony listener on the options' executor, under the
                // integration's lock and only while it is not closed.
                integration.register(io.sentry.HubAdapter.getInstance(), options)
            }
            26 -> {
                val callbacks = target as io.sentry.android.core.S_2
                val finished = argument as AtomicBoolean
                // compareAndSet lets only the first run holding a given flag do the work; later or
                // concurrent runs sharing the same AtomicBoolean do nothing.
                if (finished.compareAndSet(false, true)) {
                    val provider = callbacks.g
                    // Both spans are stopped and the lifecycle callbacks are unregistered under
                    // the provider's lock; unregistering needs both the application and the
                    // callbacks to be non-null.
                    synchronized(provider) {
                        val metrics = io.sentry.android.core.performance.AppStartMetrics.getInstance()
                        metrics.sdkInitTimeSpan.stop()
                        metrics.appStartTimeSpan.stop()
                        val application = provider.e
                        if (application != null) {
                            val lifecycleCallbacks = provider.f
                            if (lifecycleCallbacks != null) {
                                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                            }
                        }
                    }
                }
            }
            27 -> startSystemEventsBreadcrumbs()
            28 -> startTempSensorBreadcrumbs()
            else -> {
                // Any kind not matched above, such as a negative kind or 29, ends here.
                val collector = target as io.sentry.android.core.internal.util.j_2
                try {
                    // Choreographer.getInstance is tied to the calling thread's looper and throws
                    // on a thread without one; the error is logged through the argument logger and
                    // the field keeps its previous value.
                    collector.m = Choreographer.getInstance()
                } catch (th: Throwable) {
                    (argument as io.sentry.ILogger).log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        th,
                    )
                }
            }
        }
    }
}
