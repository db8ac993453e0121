/*
 * Runs one of many unrelated small jobs, chosen by an integer taskId: loading a payment page,
 * opening a map sheet, wiring a camera barcode scanner, updating media-period tracking, styling
 * filter chips and title views, delivering HTTP and SDK callbacks, and passing on push bundles.
 * Each instance holds three untyped slots, target, payload and extra, and run casts them to the
 * types its branch needs. The constructor must pair each taskId with values of exactly those
 * types, or run throws ClassCastException. The fields are set once in a constructor and run only
 * reads them, so every call to run repeats the same branch with the same objects.
 */
package app.checkout.purchase

import com.elmerio.R
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.fragment.app.D0_2
import androidx.fragment.app.K0_2
import androidx.fragment.app.Q0_2
import androidx.lifecycle.MutableLiveData
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.onesignal.core.activities.PermissionsActivity
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.BaseModel
import com.elmerio.models.MapLocation
import com.elmerio.views.widgets.ElmerioTextView
import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Objects
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.DimensionUnit
import app.util.DrawableFactory
import analysis.BarcodeAnalyzer
import analytics.AnalyticsCollector
import barcode.ScanResultHandler
import app.databinding.SectionProductInfoBinding as CompactTitleBinding
import bindings.FilterChipBinding
import app.databinding.SheetFragmentPaymentBinding as MapWebViewHolder
import app.databinding.SectionProductInfoNewDesignBinding as ProductTitleBinding
import camera.AnalyzerAdapter
import camera.CameraChooser
import camera.CameraEvent
import camera.CameraLog
import camera.CameraTask
import camera.ImageAnalysisUseCase
import camera.PreviewSurfaceRequest
import camera.PreviewUseCase
import camera.UseCaseBuilder
import cameraconfig.AnalysisConfig
import cameraconfig.OptionsBundle
import cameraconfig.OutputConfigs
import cameraconfig.PreviewConfig
import cameraconfig.StateSource
import cameraconfig.SurfaceReleaseListener
import cameraprovider.CameraProviderHandle
import camerastate.StateDispatcher
import camerastate.Subscription
import cameraview.SurfaceViewPresenter
import collect.FrozenList
import collect.FrozenListBuilder
import components.ComponentRuntimeHost
import concurrent.FutureCompleter
import executor.CameraExecutor
import filters.FilterChipHolder
import future.PendingFuture
import holders.DelegatingCallback
import holders.LiveDataHolder
import holders.PlayerHolder
import http.CallbackCall
import http.HttpCallback
import http.HttpResponse
import app.details.ProductOptionsViewHolder as InstallmentsHolder
import maps.MapArguments
import media.TimelinePeriod
import mediaqueue.PeriodQueueTracker
import mediasource.MediaLoadInfo
import mediasource.MediaPeriodKey
import mediasource.MediaSourceListener
import com.elmerio.views.ElmerioWebView as TaskOwner
import player.AnalyticsHandle
import player.PlayerCore
import player.PlayerImplBase
import app.productoptions.listeners.ProductListHolder as CompactTitleViewHolder
import app.productoptions.listeners.ProductViewHolder as ProductTitleViewHolder
import producttitle.TitleExpandClickListener
import push.PushHandlers
import scanner.CameraScanner
import sdk.SdkInstance as TrackingSdkInstance
import sdkcore.ControllerLogMessage
import sdkcore.ControllerProvider
import sourceevents.ListenerInfo
import org.json.JSONObject

class MultiTaskRunnable : Runnable {
    /**
     * Selects the branch of run; values 0 to 28 each have their own branch, except 22, whose
     * branch computes local values and calls nothing, and any other value, negative ones included,
     * falls to the push-bundle branch.
     */
    val taskId: Int
    /**
     * Target, payload and extra have no fixed meaning of their own; each branch of run decides
     * what they must hold.
     */
    val target: Any?
    val payload: Any?
    val extra: Any?

    constructor(fragment: BaseFragment<*, *>, previewView: PreviewView, onSuccess: Function1<*, *>) {
        // Fixed at 7, so this constructor always builds the camera-scanner setup task.
        taskId = 7
        target = fragment
        payload = previewView
        extra = onSuccess
    }

    constructor(target: Any?, payload: Any?, extra: Any?, taskId: Int) {
        this.taskId = taskId
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    // This overload takes the extra value before the payload.
    constructor(owner: TaskOwner, extra: Any?, payload: Any?, taskId: Int) {
        this.taskId = taskId
        this.target = owner
        this.extra = extra
        this.payload = payload
    }

    override fun run() {
        when(taskId) {
            0 -> {
                val jsonObject = target as JsonObject
                val fragment = payload as PaymentSheetFragment
                val url = extra as String
                var parameters = JsonObject()

                // The parameters object is used only when it really is a JSON object; otherwise
                // the empty default stays, and a POST then sends an empty body.
                if (jsonObject.getAsJsonObject("details").get("parameters")?.isJsonObject == true)
                    parameters = jsonObject.getAsJsonObject("details").get("parameters").asJsonObject

                // A missing method counts as GET, and any value other than exactly "POST" takes
                // the page-load branch below.
                val method = if (jsonObject.getAsJsonObject("details").has("method")) jsonObject.getAsJsonObject("details").get("method").asString else "GET"

                if (method == "POST") {
                    (fragment.binding as MapWebViewHolder?)?.webView?.let { webView ->
                        var postData = ""
                        // Builds a form-encoded body such as {"a":"1 2","b":"x"} becoming
                        // "a=1+2&b=x&"; each value is URL-encoded as UTF-8 and a trailing
                        // ampersand is left in place.
                        for (key in parameters.keySet()) {
                            val encodedValue = URLEncoder.encode(parameters.get(key).asString, "UTF-8")
                            postData += "$key=$encodedValue&"
                        }

                        webView.postUrl(url, postData.toByteArray())
                    }
                } else {
                    (fragment.binding as MapWebViewHolder?)?.webView?.loadPage(url)
                }
            }
            1 -> {
                val fragment = payload as PaymentSheetFragment
                val jsonObject = extra as JSONObject

                // The org.json object is turned into text and parsed again with Gson, because
                // MapLocation is filled from JSON text, not from a JSONObject.
                val locationJsonTxt = ElmerioUtils.toJsonString(jsonObject)
                val mapLocation = Gson().fromJson(locationJsonTxt, MapLocation::class.java)

                val mapFragment = MapFragment()
                mapFragment.arguments = MapArguments.create(mapLocation)
                // The dispatch object is wrapped in a lambda taking a DoubleArray and a String and
                // returning Unit, so it fits the type of pendingAction.
                mapFragment.pendingAction = DispatchLambda(0, fragment, mapFragment).let { l -> { a: DoubleArray, b: String -> l(a, b); Unit } }

                // Showing the sheet through the payment fragment's child manager ties its lifetime
                // to that fragment.
                mapFragment.show(fragment.childFragmentManager, "MapFragment")
            }
            2 -> {
                // The pending future and its completer are handed on as one task, so the work runs
                // on the given executor and not on the caller's thread.
                val task = CameraTask(5, payload as PendingFuture, extra as FutureCompleter)
                (target as CameraExecutor).execute(task)
            }
            3 -> {
                val liveData = (target as LiveDataHolder).liveData as MutableLiveData<*>
                val previousSource = payload as StateSource?
                if (previousSource != null) liveData.removeObserver(previousSource)
                // observeForever has no lifecycle owner, so this observer stays registered until a
                // later run of this branch, or other code, removes it.
                liveData.observeForever(extra as StateSource)
            }
            4 -> {
                val installmentsView = target as InstallmentsHolder
                val updatedInstallments = payload as ArrayList<*>
                val optionsView = extra as OptionsView
                // Each element is cast to a nullable Installment, so a null passes through but an
                // element of another type throws ClassCastException before setData is reached.
                installmentsView.optionsAdapter.setData(ArrayList(updatedInstallments.map { it as com.elmerio.models.SettingsModel.Store.Settings.Installment? }), optionsView.languageWords, optionsView.settingsManager.getPaymentMethods(), installmentsView.selectedTotal)
            }
            5 -> {
                val elmerioTextView = target as ElmerioTextView
                val bind = payload as ProductTitleBinding
                val ref = extra as ProductTitleViewHolder

                // A title of one or two lines hides the collapse icon, while three or more is cut
                // to two lines with a show-more button. A TextView reports 0 lines before its
                // layout exists, which takes the hide branch, so this check is only meaningful
                // once the view is laid out.
                if (elmerioTextView.getLineCount() < 3) {
                    bind.ivCollapseTitle.setVisibility(View.GONE)
                } else {
                    elmerioTextView.setMaxLines(2)
                    // The last argument, 0 here and 1 in the next branch, is the only difference
                    // between the listeners of the two title layouts.
                    bind.showMoreButton.setOnClickListener(TitleExpandClickListener(ref, elmerioTextView, bind, 0))
                }
            }
            6 -> {
                val elmerioTextView = target as ElmerioTextView
                val bind = payload as CompactTitleBinding
                val ref = extra as CompactTitleViewHolder

                if (elmerioTextView.getLineCount() < 3) {
                    bind.ivCollapseTitle.setVisibility(View.GONE)
                } else {
                    elmerioTextView.setMaxLines(2)
                    bind.showMoreButton.setOnClickListener(TitleExpandClickListener(ref, elmerioTextView, bind, 1))
                }
            }
            7 -> {
                val fragment = target as BaseFragment<*, *>
                val cameraPreview = payload as PreviewView
                val onSuccess = extra as Function1<*, *>

                val cameraProviderFuture = CameraScanner.cameraProviderFuture
                // With no provider future, the provider is null, and the bind step below then
                // throws and is caught.
                val cameraProvider = if (cameraProviderFuture != null) cameraProviderFuture.get() as CameraProviderHandle else null

                val previewBuilder = UseCaseBuilder(1)
                val previewConfig = PreviewConfig(OptionsBundle.from(previewBuilder.config))
                OutputConfigs.validateConfig(previewConfig)
                val preview = PreviewUseCase(previewConfig)
                preview.surfaceProviderExecutor = PreviewUseCase.DEFAULT_SURFACE_PROVIDER_EXECUTOR
                preview.setSurfaceProvider(cameraPreview.surfaceProvider)
                // The preview use case is stored in CameraScanner so the bind call below, and any
                // later code, binds that same instance.
                CameraScanner.preview = preview

                val executor = CameraScanner.analysisExecutor
                // Without an analysis executor, no analyser is built, and
                // CameraScanner.imageAnalysis keeps whatever value it already held; that is the
                // value bound below.
                if (executor != null) {
                    val analysisBuilder = UseCaseBuilder(0)
                    val targetResolution = Size(1024, 768)
                    // Requests frames of 1024 by 768 for analysis; the backpressure option is set
                    // to 0 before the config is frozen into an AnalysisConfig and checked.
                    analysisBuilder.config.insertOption(OutputConfigs.OPTION_TARGET_RESOLUTION, targetResolution)
                    analysisBuilder.config.insertOption(AnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
                    val analysisConfig = AnalysisConfig(OptionsBundle.from(analysisBuilder.config))
                    OutputConfigs.validateConfig(analysisConfig)
                    val imageAnalyser = ImageAnalysisUseCase(analysisConfig)

                    // Scan results go to a handler that holds both the camera provider and the
                    // caller's onSuccess function.
                    val analyser = BarcodeAnalyzer(ScanResultHandler(cameraProvider, onSuccess))
                    // Attach the analyser and its executor, activating the use case on first attach
                    synchronized(imageAnalyser.analysisLock) {
                        val analyzerWrapper = imageAnalyser.analyzerWrapper
                        val subscribedAnalyzer = AnalyzerAdapter(analyser, 0)
                        // The wrapper's own lock is taken inside the analysis lock, so the
                        // analyser and its executor change together as one step for any code that
                        // reads them under that lock.
                        synchronized(analyzerWrapper.lock) {
                            analyzerWrapper.subscribedAnalyzer = subscribedAnalyzer
                            analyzerWrapper.userExecutor = executor
                        }

                        // The null check must come before the assignment below: a use case is
                        // notified as active only on its first attach, and swapping in another
                        // analyser later sends no second notification.
                        if (imageAnalyser.analyzer == null) imageAnalyser.notifyActive()

                        imageAnalyser.analyzer = analyser
                    }

                    CameraScanner.imageAnalysis = imageAnalyser
                }

                try {
                    // Unbinding everything first keeps use cases from an earlier run of this
                    // branch from staying bound next to the new ones.
                    cameraProvider?.unbindAll()

                    val cameraSelector = CameraChooser.DEFAULT_BACK_CAMERA
                    // If the provider is null, the non-null assertion throws NullPointerException,
                    // which the catch prints, and CameraScanner.camera keeps its old value.
                    CameraScanner.camera = cameraProvider?.bindToLifecycle(fragment, cameraSelector, CameraScanner.preview, CameraScanner.imageAnalysis)!!
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val dispatcher = target as StateDispatcher
                // Exactly one of the two runnables runs, chosen by whether the dispatcher is
                // active at the moment run is called.
                if (dispatcher.isActive) (payload as Runnable).run() else (extra as Runnable).run()
            }
            9 -> {
                val event = payload as CameraEvent
                val completer = extra as FutureCompleter
                val dispatcher = target as StateDispatcher
                try {
                    // The completer finishes with null after a successful post, or with the
                    // RuntimeException thrown; an Error is not caught, so it propagates and leaves
                    // the completer unfinished.
                    dispatcher.delegate.post(event)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            10 -> {
                val runtime = target as ComponentRuntimeHost
                val subscription = payload as Subscription
                val dependency = extra as Map.Entry<*, *>
                runtime.processEntry(subscription, dependency)
            }
            11 -> {
                val handle = target as AnalyticsHandle
                // The builder is frozen into a list, which is copied again into the tracker's
                // queue.
                val queue = (payload as FrozenListBuilder).build()
                val analyticsCollector = handle.analyticsCollector
                val player = analyticsCollector.player!!
                val queueTracker = analyticsCollector.periodQueueTracker
                queueTracker.mediaPeriodQueue = FrozenList.copyOf(queue)
                // With an empty queue, the playing and reading periods keep their old values. For
                // example, with the queue [A, B] and extra B, A becomes the playing period and B
                // the reading one.
                if (!queue.isEmpty()) {
                    queueTracker.playingMediaPeriod = queue.get(0) as MediaPeriodKey
                    queueTracker.readingMediaPeriod = extra as MediaPeriodKey
                }
                // The current period is looked up from the player only when none is set yet, so an
                // existing value is never replaced here.
                if (queueTracker.currentPlayerMediaPeriod as MediaPeriodKey? == null)
                    queueTracker.currentPlayerMediaPeriod = PeriodQueueTracker.findCurrentPeriod(player, queueTracker.mediaPeriodQueue as FrozenList, queueTracker.playingMediaPeriod as MediaPeriodKey?, queueTracker.period as TimelinePeriod)

                // Timelines are refreshed last, after the queue and the periods above are already
                // in place.
                queueTracker.updateTimelines((player as PlayerImplBase).currentTimeline())
            }
            12 -> {
                val analyticsCollector = ((target as PlayerHolder).player as PlayerCore).analyticsCollector as AnalyticsCollector
                val periodInfo = payload as Pair<*, *>
                // The pair's first element goes in as the nullable Int argument and its second as
                // the period key, matching the argument order of the forwarding call in branch 16.
                analyticsCollector.onDownstreamFormatChanged(periodInfo.first as Int?, periodInfo.second as MediaPeriodKey, extra as MediaLoadInfo)
            }
            13 -> {
                val grantResults = extra as IntArray
                PermissionsActivity.a(target as PermissionsActivity, payload as Array<String>, grantResults)
            }
            14 -> {
                val presenter = (target as SurfaceViewPresenter).requestCallback
                val previousRequest = presenter.surfaceRequest
                // A request still pending from an earlier run is told that no surface will come,
                // before the new request replaces it.
                if (previousRequest != null) {
                    Objects.toString(previousRequest)
                    CameraLog.isLoggable(3, "SurfaceViewImpl")
                    presenter.surfaceRequest!!.willNotProvideSurface()
                }
                val needToInvalidate = presenter.needToInvalidate
                val request = payload as PreviewSurfaceRequest
                // needToInvalidate works once: it is cleared here, and only the request that finds
                // it set is declined, with its cancellation completer finished with null.
                if (needToInvalidate) {
                    presenter.needToInvalidate = false
                    request.willNotProvideSurface()
                    request.cancellationCompleter.set(null)
                } else {
                    presenter.surfaceRequest = request
                    presenter.surfaceNotInUseListener = extra as SurfaceReleaseListener
                    val resolution = request.resolution
                    // The request's resolution becomes the target size, and wasSurfaceProvided is
                    // reset so that the tryToComplete call below starts fresh for this request.
                    presenter.targetSize = resolution
                    presenter.wasSurfaceProvided = false
                    if (!presenter.tryToComplete()) {
                        CameraLog.isLoggable(3, "SurfaceViewImpl")
                        // When tryToComplete reports false, the surface buffer is fixed to the
                        // requested size, for example 1280 by 720 for such a request.
                        presenter.implementation.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            15 -> {
                val fragment: DateWebViewSheetFragment = target as DateWebViewSheetFragment
                val selectedValue: ArrayList<String> = payload as ArrayList<String>
                val dateValue: String? = extra as String?

                if (fragment.onDatesSelected != null)
                    // A null date value is passed as an empty string, together with the selected
                    // values.
                    fragment.onDatesSelected!!.invoke(dateValue ?: "", selectedValue)

                // The sheet is dismissed even when no callback is set; the state-loss variant does
                // not throw if the fragment's state was already saved.
                fragment.dismissAllowingStateLoss()
            }
            16 -> {
                val listenerInfo = target as ListenerInfo
                val windowIndex = listenerInfo.windowIndex
                val listener = payload as MediaSourceListener
                listener.onDownstreamFormatChanged(windowIndex, listenerInfo.mediaPeriodId, extra as MediaLoadInfo)
            }
            17 -> {
                val sdkInstance = target as TrackingSdkInstance
                val context = payload as Context
                val identity = extra as Map<String, Any?>

                // Any Throwable from identifying the user is logged on the controller's logger and
                // not rethrown, so this branch never throws from that call.
                val controller = ControllerProvider.getController(sdkInstance)
                try {
                    controller.identityHandler.identifyUser(context, identity)
                } catch (e: Throwable) {
                    controller.sdkInstance.logger.log(1, e, message = ControllerLogMessage(controller, 13))
                }
            }

            18 -> {
                val call = (target as DelegatingCallback).call as CallbackCall
                val callback = payload as HttpCallback
                // Cancellation is checked when the result is delivered, so a call canceled after
                // its response arrived still reports failure, with an IOException whose message is
                // "Canceled".
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, extra as HttpResponse)
                }
            }

            19 -> {
                val call = (target as DelegatingCallback).call as CallbackCall
                (payload as HttpCallback).onFailure(call, extra as Throwable)
            }
            20 -> {
                val holder = target as FilterChipHolder
                val item = payload as BaseModel.Filter
                val filterView = extra as FilterChipBinding

                // The holder's button is always reset to the unselected look first: unselected
                // text and icon colours and a surface-variant fill with a 50 dp corner radius.
                holder.binding.filterButton.apply {
                    setTitleColor(context.getColor(R.color.chip_text_unselected))
                    setIconColor(context.getColor(R.color.chip_text_unselected))
                    val color = context.getColor(R.color.surface_variant_fill)
                    background = DrawableFactory.roundedRect(
                        radius = ViewUtils.toPx(50f, DimensionUnit.DP),
                        color = color,
                    )
                }

                if (item.isSelected) {
                    // Only a selected filter is restyled, on the binding passed in extra: a 1 dp
                    // primary-colour stroke, a 0.9 alpha primary fill, and primary title and icon
                    // colours.
                    filterView.filterButton.apply {
                        val fillColor = ElmerioUtils.withAlpha(0.9f, ViewUtils.primaryColor())
                        val radius = ViewUtils.toPx(50f, DimensionUnit.DP)
                        background = DrawableFactory.roundedRect(
                            ViewUtils.dpToPx(1f),
                            ViewUtils.primaryColor(),
                            radius,
                            fillColor,
                        )
                        setTitleColor(ViewUtils.primaryColor())
                        setIconColor(ViewUtils.primaryColor())
                    }
                }

            }
            21 -> {
                val container = target as ViewGroup
                val info = extra as androidx.fragment.app.g_2
                // endViewTransition completes the removal of a child view whose removal was held
                // back by an earlier startViewTransition on this container.
                container.endViewTransition(payload as View)
                info.c.a.c(info)
            }
            22 -> {
                val transitionInfo = extra as androidx.fragment.app.p_2
                val inFragment = (target as Q0_2).c
                val outFragment = (payload as Q0_2).c
                val isPop: Boolean = transitionInfo.o
                val sharedElements = transitionInfo.n
                val transitionImpl = D0_2.a
                if (isPop) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
            }
            23 -> {
                val epicenterRect: Rect = extra as Rect
                K0_2.j(payload as View, epicenterRect)
            }

            24 -> {
                val afb1rSDK = target as AFb1rSDK
                val context = payload as Context

                val newIntent = extra as Intent
                AFb1rSDK.a(afb1rSDK, context, newIntent)
            }

            25 -> {
                val afd1bSDK = target as AFd1bSDK
                val throwable: Throwable = payload as Throwable
                val message: String = extra as String

                AFd1bSDK.d(afd1bSDK, throwable, message)
            }

            26 -> {
                val afi1cSDK = target as AFi1cSDK
                val afi1lSDK = payload as AFi1lSDK
                val handledTask: Runnable = extra as Runnable

                AFi1cSDK.a(afi1cSDK, afi1lSDK, handledTask)
            }

            27 -> {
                val intent = payload as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Any>

                val cloudMessageService = target as com.google.firebase.messaging.EnhancedIntentService
                try {
                    // The finally block sets the task's result to null even when handleIntent
                    // throws, so anyone waiting on the task is released; the exception still
                    // propagates afterwards.
                    cloudMessageService.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }

            28 -> {
                val applicationService = target as com.onesignal.core.internal.application.impl.a_2
                val task = payload as Runnable
                val callbackService = extra as com.onesignal.core.internal.application.impl.a_2

                com.onesignal.core.internal.application.impl.a_2.a(applicationService, task, callbackService)
            }
            else -> {
                // Every taskId without a branch of its own ends here, so the slots must then hold
                // an SDK instance, a Context and a push Bundle.
                val sdkInstance: TrackingSdkInstance = target as TrackingSdkInstance
                val context: Context = payload as Context
                val pushPayload: Bundle = extra as Bundle

                PushHandlers.forInstance(sdkInstance).handlePush(context, pushPayload)
            }
        }
    }
}
