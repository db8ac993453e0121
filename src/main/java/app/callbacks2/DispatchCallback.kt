/*
 * Adapts one delegate object to many callback interfaces, so a single class can stand in for
 * library, Firebase, media and UI listeners. Each instance holds a delegate and a kind code. Every
 * interface method casts the delegate to the type it expects, and where one interface serves
 * several handlers it branches on kind. The creator must pair a delegate with a kind that matches
 * the interface it is used through, or the cast throws ClassCastException. Several handlers change
 * the delegate's own state, such as the frame timing fields and the test-device flags.
 */
package app.callbacks2

import app.action.UiAction as RestaurantAction
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Display
import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentResultListener
import app.coroutines.CoroutineLauncher
import callbacks.MessageCallbacks
import campaigns.ContextualTriggers
import campaigns.ProviderHolder
import campaigns.TestDeviceTracker
import codec.CodecInfo
import codec.CodecSupport
import codec.ScoreProvider
import collect.Capacity
import collect.Checks
import collect.IndexedIterator
import collect.ReadOnlyList
import collect.ReadOnlyLists
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.messaging.A_2
import com.google.firebase.messaging.y
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.rating.RatingViewModel
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.SmartlookBridgeBase
import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode
import com.smartlook.sdk.smartlook.core.session.model.UserProperties
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask
import components.InstanceFactory
import content.Campaign
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.databinding.QrCodeBinding
import app.databinding.RegistrationWebViewBinding
import deferred.ProviderHandler
import deferred.ValueProvider
import extractor.StreamMetadata
import extractor.TimestampConverter
import fetch.CampaignsResponse
import files.UriFiles
import inappdisplay.MessageDisplayManager
import inappdisplay.Trigger
import java.io.IOException
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import logging.CampaignLog
import media.TrackFormat
import media.TrackGroupData
import mediautil.Logger
import mediautil.Numbers
import messages.TriggeredMessage
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import io.reactivex.functions.Consumer
import selection.SelectionParameters
import selection.TrackInfo
import selection.TrackInfoFactory
import services.ServiceRegistry
import state.ValueState
import upload.UploadFileJob
import video.FrameReleaseTiming
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.util.Log

// Dispatches each callback to the handler selected by [kind].
class DispatchCallback(
    @JvmField val delegate: Any,

    @JvmField val kind: Int,
) :
    ActivityResultCallback<ActivityResultData>, ScoreProvider, Consumer<Any?>, InstanceFactory, FragmentResultListener,
    TrackInfoFactory, RefreshListener, GoogleMap.OnMapClickListener, lf_2.b_2, ProviderHandler,
    Continuation<Any?, Any?>, OnCompleteListener<Any?>, TimestampConverter {
    /**
     * Returns 1 only when the codec's name equals the format's sampleMimeType (or, failing that,
     * the alternative MIME type from CodecSupport) and the codec also reports the format as
     * supported; any other case scores 0.
     */
    override fun score(p0: Any): Int {
        val result = p0 as CodecInfo
        val adOverlayInfo = this.delegate as TrackFormat

        val event = adOverlayInfo.sampleMimeType
        val eventType = result.name

        var nonNullEvent = eventType.equals(event)
        if (!nonNullEvent) {
            nonNullEvent = eventType.equals(CodecSupport.alternativeMimeType(adOverlayInfo))
        }
        return if (nonNullEvent && result.isFormatSupported(adOverlayInfo, false)) 1 else 0
    }

    /**
     * Kind 4 builds through the in-app messaging registrar and any other kind through the display
     * registrar; the registry is passed through unchanged, even when null.
     */
    override fun create(p0: ServiceRegistry?): Any? {
        return when (this.kind) {
            4 -> {
                return FirebaseInAppMessagingRegistrar.a(this.delegate as FirebaseInAppMessagingRegistrar, p0)
            }
            else -> return FirebaseInAppMessagingDisplayRegistrar.a(this.delegate as FirebaseInAppMessagingDisplayRegistrar, p0)
        }
    }

    /**
     * Converts microseconds to a sample index as p0 * sampleRate / 1,000,000, bounded to
     * 0..totalSamples - 1; e.g. 500,000 µs at 44,100 Hz gives 22,050, which becomes 9,999 if
     * totalSamples is 10,000, and a negative time gives 0.
     */
    override fun toTargetTime(p0: Long): Long {
        val delegate = this.delegate as StreamMetadata
        return Numbers.clamp(p0 * delegate.sampleRate / 1000000, 0, delegate.totalSamples - 1)
    }

    /**
     * Builds one TrackInfo per track in the group, pairing each index with its support value
     * first[trackIndex], so first needs at least format.length entries; an empty group yields an
     * empty list.
     */
    override fun createTrackInfos(
        part: Int,
        format: TrackGroupData,
        first: IntArray
    ): ReadOnlyList<*>? {
        val emptyIterator: IndexedIterator = ReadOnlyLists.EMPTY_ITERATOR
        Checks.checkNonNegative(4, "initialCapacity")
        var items = arrayOfNulls<Any>(4)
        var trackIndex = 0
        var count = 0

        while (trackIndex < format.length) {
            val support: Int = first[trackIndex]
            val trackInfo: Any? = TrackInfo(part, format, trackIndex, this.delegate as SelectionParameters, support)
            // The buffer starts with 4 slots and grows through Capacity.expanded once it is full,
            // e.g. when a fifth track needs slot index 4.
            if (items.size < count + 1) {
                items = Arrays.copyOf(items, Capacity.expanded(items.size, count + 1))
            } else if (0 != 0) {
                items = items.clone()
            }
            items[count++] = trackInfo
            trackIndex++
        }

        // Only the first count slots are exposed; the unused capacity after them stays hidden.
        return ReadOnlyLists.fromArray(count, items)
    }

    override fun onFragmentResult(p1: String, result: Bundle) {
        val equipmentIntent = this.delegate as HostRestaurantFragment

        // API 33 and later use the typed getParcelable overload, while older versions use the
        // untyped one; a missing key gives null, so onAction is skipped.
        val action = (if (Build.VERSION.SDK_INT >= 33) result.getParcelable("action", Parcelable::class.java) else result.getParcelable<Parcelable>("action")) as RestaurantAction?

        action?.let {
            equipmentIntent.onAction(it)
        }
    }

    /**
     * Derives the frame period from the display refresh rate, with a release threshold of 80% of
     * it; e.g. 60 Hz gives 1e9 / 60 = 16,666,666 ns and a threshold of 13,333,332 ns.
     */
    fun updateRefreshRate(currentDisplay: Display?) {
        val frame = this.delegate as FrameReleaseTiming

        if (currentDisplay != null) {
            val nsPerSecond = 1E9
            val refreshPeriodNs = nsPerSecond / currentDisplay.getRefreshRate()
            frame.refreshPeriodNs = refreshPeriodNs.toLong()
            frame.releaseThresholdNs = frame.refreshPeriodNs * 80 / 100
        } else {
            // Without a display, both fields get the same sentinel so that timing code sees no
            // known period.
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Refresh period unknown
            frame.refreshPeriodNs = -9223372036854775807L
            frame.releaseThresholdNs = -9223372036854775807L
        }
    }

    /**
     * Kinds 12 to 15 convert the tracking mode, user properties, rendering mode or recording mask
     * through SmartlookBase; any other kind treats the delegate as an Exception.
     */
    override fun a(): String? {
        return when (this.kind) {
            12 -> SmartlookBase.O(this.delegate as EventTrackingMode)
            13 -> SmartlookBase.I(this.delegate as UserProperties)
            14 -> SmartlookBase.B(this.delegate as RenderingMode)
            15 -> SmartlookBase.c(this.delegate as RecordingMask)
            else -> SmartlookBridgeBase.D0(this.delegate as Exception)
        }
    }

    /**
     * Kind 0 answers the WebView's pending file chooser and kind 2 uploads a picked file; any
     * other kind expects a ValueState that holds a one-argument function and calls it with the
     * result.
     */
    override fun onActivityResult(p0: ActivityResultData) {
        when (this.kind) {
            0 -> {
                val pairEvent = (p0 as ActivityResultData)

                (delegate as RegistrationWebViewFragment).let { fragment ->

                    (fragment.binding as RegistrationWebViewBinding?)?.let { binding ->
                        binding.webView?.let { tabConfig ->
                            tabConfig.fileChooserCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(pairEvent.resultCode, pairEvent.data))
                            // Cleared once it has been answered, so a later result cannot call the
                            // same callback again; if the binding or WebView is gone, the callback
                            // stays set.
                            tabConfig.fileChooserCallback = null
                        }
                    }
                }
            }

            // Runs only when the result carries an intent with a URI and the fragment still has a
            // context; the context must be a FragmentContextWrapper, and the file becomes an
            // UploadFileJob launched in the fragment's lifecycle scope.
            2 -> {
                (p0 as ActivityResultData).let { result ->

                    result.data?.let { configSwitch ->
                        configSwitch.data?.let { tabConfig ->

                            (delegate as UploadImagesSheetFragment).getContext()?.let { context ->

                                val file = UriFiles.toFile(context, tabConfig)
                                CoroutineLauncher.launch(delegate.lifecycleScope, null, null, UploadFileJob(context as FragmentContextWrapper, file, delegate, null), 3)
                            }
                        }
                    }
                }
            }

            else -> {
                ((this.delegate as ValueState).getValue() as Function1<Any?, *>).invoke(p0)
            }
        }
    }

    override fun accept(p0: Any?) {
        when (this.kind) {
            3 -> {
                val triggered = p0 as TriggeredMessage
                val manager = this.delegate as MessageDisplayManager
                val display = manager.display
                // With no display registered, the triggered message is dropped without being
                // shown.
                if (display != null) {
                    val message = triggered.message
                    val dependencies = manager.callbackDependencies
                    val metricsLogger = dependencies.metricsLogger
                    val dataCollection = dependencies.dataCollection
                    val trigger = triggered.trigger
                    val impressionStore = dependencies.impressionStore
                    val clock = dependencies.clock
                    val schedulers = dependencies.schedulers
                    val rateLimiter = dependencies.rateLimiter
                    val limitConfig = dependencies.limitConfig
                    // The callbacks get the manager's shared dependencies together with this
                    // particular message and its trigger.
                    display.displayMessage(message, MessageCallbacks(impressionStore, clock, schedulers, rateLimiter, limitConfig, metricsLogger, dataCollection, message, trigger))
                }
            }

            // Kind 19 collects each distinct, non-empty trigger event name across all campaigns;
            // the HashSet removes duplicate names.
            19 -> {
                val response = p0 as CampaignsResponse
                val triggers = this.delegate as ContextualTriggers
                val set = HashSet<String>()
                val iterator = response.getCampaigns().iterator()
                while (iterator.hasNext()) {
                    for (trigger in (iterator.next() as Campaign).getTriggers() as Iterable<Trigger>) {
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            set.add(trigger.getEvent().getName())
                        }
                    }
                }
                // Exceeding 50 names only logs; the full set is still handed to setTriggers.
                if (set.size > 50) {
                    CampaignLog.info("Too many contextual triggers defined - limiting to 50")
                }
                set.toString()
                CampaignLog.verbose()
                triggers.listener.setTriggers(set)
            }

            else -> {
                // Any other kind updates test-device state, and it does nothing once the device is
                // already marked as a test device.
                val response = p0 as CampaignsResponse
                val tracker = this.delegate as TestDeviceTracker
                if (!tracker.isTestDevice) {
                    // Because the && short-circuits, fetchCount only rises while the install is
                    // fresh; on the fifth such fetch the flag is cleared in memory and in
                    // preferences.
                    val freshInstall = tracker.isFreshInstall
                    val preferences = tracker.preferences
                    // Fresh-install state ends after five fetches
                    if (freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.isFreshInstall = false
                        preferences.setBoolean("fresh_install", false)
                    }
                    // Scans the campaigns until the first test campaign; if there is none it
                    // returns, and finding one marks the device and persists the flag, so later
                    // calls skip all of this.
                    val iterator = response.getCampaigns().iterator()
                    do {
                        if (!iterator.hasNext()) {
                            return
                        }
                    } while (!(iterator.next() as Campaign).isTestCampaign())
                    tracker.isTestDevice = true
                    preferences.setBoolean("test_device", true)
                    CampaignLog.info("Setting this device as a test device")
                }
            }
        }
    }

    /**
     * Stores the provider's current value in the holder; get() runs on every call, so the last
     * call wins.
     */
    override fun handle(p0: ValueProvider) {
        val holder = this.delegate as ProviderHolder
        val provider: ValueProvider = p0
        holder.value = provider.get()
    }

    /**
     * The task's result is ignored; kinds 23 and 24 forward to messaging internals, and any other
     * kind cancels the scheduled future without interrupting it if it is already running.
     */
    override fun onComplete(p0: Task<Any?>) {
        when (this.kind) {
            23 -> {
                y.b(this.delegate as Intent)
            }

            24 -> {
                (this.delegate as A_2).b.d(null)
            }

            else -> {
                (this.delegate as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Map clicks are ignored.
     */
    override fun onMapClick(p0: LatLng) {
    }

    /**
     * Kind 9 calls fetchCategories(true) on the categories view model, kind 27 only stops the
     * refresh spinner, and any other kind reloads the ratings.
     */
    override fun onRefresh() {
        when (this.kind) {
            9 -> {
                (this.delegate as DefaultCategoriesFragment).let { fragment ->

                    (fragment.viewModelLazy.value as CategoriesViewModel).let { viewModel ->
                        viewModel.fetchCategories(true)
                    }
                }
            }
            27 -> {
                (this.delegate as QrCodeFragment).let { fragment ->
                    ((fragment.binding as QrCodeBinding?)?.swipeRefreshLayout)?.setRefreshing(false)
                }
            }

            else -> {
                (this.delegate as RatingFragment).let { ratingFragment ->
                    (ratingFragment.createViewModel() as RatingViewModel).loadRatings()
                }
            }
        }
    }

    /**
     * getResult rethrows an IOException from a failed task; an empty result becomes
     * SERVICE_NOT_AVAILABLE.
     */
    @Throws(IOException::class)
    override fun then(p0: Task<Any?>): Any? {
        this.delegate as ServiceRegistry
        val s0 = p0.getResult(IOException::class.java) as Bundle?
        s0 ?: throw IOException("SERVICE_NOT_AVAILABLE")

        // Returns registration_id when it is present, otherwise the unregistered value.
        val string = s0.getString("registration_id") ?: run {
            s0.getString("unregistered") ?: run {
                // Error "RST" becomes INSTANCE_ID_RESET, any other error text is thrown as it
                // stands, and a missing error key logs a warning before ending in
                // SERVICE_NOT_AVAILABLE.
                var str = s0.getString("error")

                when (str) {
                    "RST" -> throw IOException("INSTANCE_ID_RESET")

                    null -> Log.w("FirebaseMessaging", "Unexpected response: $s0", Throwable())

                    else -> throw IOException(str)
                }
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }
}
