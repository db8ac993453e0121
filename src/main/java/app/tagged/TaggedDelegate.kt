/*
 * Implements many unrelated callback, factory and listener interfaces in one class, and each
 * instance serves the one that matches the object it was built around. Each constructor fixes
 * `tag` and `delegate`. Most methods cast `delegate` to the type they expect and forward to it, so
 * calling a method on an instance built around another kind of object fails with a
 * ClassCastException. Only `onResponse`, the two-argument `onFailure` and `onSuccess` branch on
 * `tag` itself. Some methods keep state inside the delegate across calls, such as the pointer map
 * read and updated by `buildSampleList`.
 */
package app.tagged

import android.content.ClipData
import android.content.ContentResolver
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.Window
import androidx.camera.core.ProcessingException
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import app.adapter.Adapter
import app.analytics.AnalyticsRegistry
import app.analytics.EventNamesListener
import app.analytics.listeners.EventNameSink
import app.anim.AnimSpec
import app.animate.FloatSpec as FloatAnimation
import app.animate.IndexedFloatSpecs as IndexedAnimations
import androidx.core.view.SoftwareKeyboardControllerCompat as TweenSpec
import app.animate.TypedWrapper
import app.api.CartAdapterBinding
import app.camera.CaptureConfig
import app.camera.ConfigSource
import app.camera.OffersCoordinator
import app.camera.ResourceSlot
import app.camera.SyncGuard
import app.checks.Checks
import app.collection.LongObjectMap
import app.common.CameraLog
import app.common.TaggedCallback
import app.common.TaggedRunnable
import app.compat.ContentInfoHelper
import app.concurrent.FutureCompleter
import app.concurrent.FutureResolver
import app.config.DataStoreManager
import app.config.LikedBlogsQuery
import app.contentinfo.ContentInfoWrapper
import app.coroutines.ContinuationHandle
import app.fonts.TypefaceListener
import app.futures.CombinedFuture
import app.futures.ResultCallback
import app.hints.HintUpdate
import app.http.ApiCall
import app.http.ApiCallback
import app.http.ApiResponse
import app.http.CallFuture
import app.layout.PositionMapper
import fetch.ImageListener as FetcherFactory
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.UriFetchLoader
import app.media.crypto.DecoderCryptoConfig
import app.media.drm.DrmSessionHandle
import app.media.events.DrmEventDispatcher
import app.media.format.FormatBuilder
import app.media.format.MediaConstants
import app.media.format.MimeTypeUtil
import app.media.format.TrackFormat
import app.media.parser.ByteReader
import app.network.NetworkResponse
import app.paging.AccessHint
import app.paging.PagingHintItem
import app.paging.PagingSnapshot
import app.paging.RemoteSource
import app.phone.NumberPattern
import app.pointer.PointerChange
import app.pointer.PointerEventData
import app.pointer.PointerState
import app.pointer.event.PointerEventResult
import app.processing.OutputSurface
import app.processing.SurfaceProcessorDelegate
import app.regex.RegexCache
import app.rx.core.ResultObserver
import app.rx.disposables.Subscription
import app.rx.functions.Transform
import app.rx.internal.SubscriptionSlots
import app.rx.observers.ForwardingObserver
import app.scroll.ScrollSpec
import app.scroll.ScrollSpecDefaults
import app.session.SessionHolder
import app.core2.Holder
import app.settings.SettingsSource
import app.shared.MultiTypeHolder
import app.snapshot.SnapshotFactory
import app.state.StateStore
import app.sync3.DataService
import app.text.TextEncodings
import app.textstyle.TextAppearanceHolder
import app.viewcompat.ContentBuilder
import app.viewcompat.ContentPayload
import app.viewcompat.InsetsControllerApi30
import app.viewcompat.JsonStore
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.regex.Matcher

/**
 * Multi-purpose delegate whose behaviour is selected by [tag]; [delegate] holds the wrapped object.
 */
class TaggedDelegate :
    SettingsSource,
    ConfigSource,
    EventNamesListener,
    FutureResolver,
    LoaderFactory,
    FetcherFactory,
    SnapshotFactory,
    ResultCallback,
    RemoteSource,
    Transform,
    TypefaceListener,
    ApiCallback,
    DrmSessionHandle,
    ResultObserver,
    IndexedAnimations,
    ContentBuilder,
    ScrollSpec {

    /**
     * Read by `onResponse`, the two-argument `onFailure` and `onSuccess` to choose a branch, and
     * set once by each constructor.
     */
    val tag: Int
    /**
     * Nullable and untyped; each method casts it to the type it needs, and
     * `getDrmSessionException` is the only one that accepts null.
     */
    val delegate: Any?

    constructor(delegate: Any?, tag: Int) {
        this.tag = tag
        this.delegate = delegate
    }

    constructor(walletRepository: MultiTypeHolder) {
        tag = 9
        delegate = walletRepository
    }

    constructor(dataStoreManager: DataStoreManager) {
        tag = 4
        delegate = dataStoreManager
        com.google.gson.Gson()
    }

    constructor(response: NetworkResponse) {
        tag = 18
        delegate = response
    }

    constructor(pageFetcherSnapshot: PagingSnapshot) {
        tag = 12
        delegate = pageFetcherSnapshot
    }

    /**
     * Picks the wrapper by platform level. On API 30 and above it wraps the window's
     * `insetsController`, and on older levels it uses `JsonStore` over the window itself. Both
     * share the keyboard control built from `target`.
     */
    constructor(svgCaptureSpec: Window, target: View) {
        tag = 28
        val keyboardControl = TweenSpec(target)
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(svgCaptureSpec.insetsController, keyboardControl)
            // The window is assigned after construction, since only the insets controller and
            // keyboard control go through the constructor.
            controller.window = svgCaptureSpec
            delegate = controller
        } else {
            delegate = JsonStore(svgCaptureSpec, keyboardControl)
        }
    }

    constructor(delegate: ClipData, delegate2: Int) {
        tag = 27
        // The delegate is a content builder. `setLinkUri`, `setExtras` and `setFlags` modify it
        // and `build` produces the payload, so those setters only take effect if called before
        // `build`.
        this.delegate = ContentInfoHelper.createBuilder(delegate, delegate2)
    }

    /**
     * The tag is the id itself. Ids 8, 16, 22, 23 and 29 get a dedicated delegate, and every other
     * id gets a `SyncGuard` over a fresh lock object. For example, id 8 yields the
     * `RegexCache(100)` that `matchesPattern` expects.
     */
    constructor(delegateId: Int) {
        tag = delegateId
        delegate = when (delegateId) {
            8 -> RegexCache(100)
            16 -> ArrayList<Any?>()
            22 -> StateStore()
            23 -> LongObjectMap(null)
            29 -> ScrollSpecDefaults.animationSpec
            else -> SyncGuard(Any())
        }
    }

    fun queryTimestamp(): LikedBlogsQuery {
        val androidApplicationInfoOptHints = DataStoreManager.TIMESTAMP_KEY
        // Taken at call time, so each call passes the current time in milliseconds along with the
        // timestamp key.
        val timeInMillisForAllFragment: Long = Date().time
        val s2: DataStoreManager = this.delegate as DataStoreManager
        return LikedBlogsQuery(s2.observe(androidApplicationInfoOptHints, timeInMillisForAllFragment), 5)
    }

    fun queryDefault(): CartAdapterBinding {
        // Uses the same `DataStoreManager` delegate as `queryTimestamp`, passing 0.0 with the
        // decimal key.
        return (this.delegate as DataStoreManager).observe(DataStoreManager.DECIMAL_KEY, 0.0)
    }

    /**
     * Walks the payload as records, each made of a one-byte type and a one-byte length. Only type
     * 134 records are decoded into caption track formats. If none appears, the delegate is
     * returned as it is; if several appear, only the last record's list is returned.
     */
    fun parseCeaTracks(caption: PairHolder): List<*> {
        val caption2 = ByteReader(caption.second as ByteArray)
        var subtitle: List<*> = this.delegate as DataService
        while (caption2.bytesLeft() > 0) {
            val num = caption2.readUnsignedByte()
            val num2 = caption2.readUnsignedByte()
            // Taken right after the length byte, so this is the offset just past the record body.
            // For example, position 2 plus length 7 gives 9.
            val num3 = caption2.position + num2
            if (num == 134) {
                val arrayList = ArrayList<Any?>()
                subtitle = arrayList
                // The low five bits give the entry count, so 0xE3 yields 3 entries.
                val num4 = caption2.readUnsignedByte() and 0x1f
                var font2 = 0
                while (font2 < num4) {
                    // Each entry takes six bytes: a three-byte language string, a flags byte, one
                    // more byte, and one skipped byte.
                    val pVar = caption2.readString(3, TextEncodings.DEFAULT)
                    val num5 = caption2.readUnsignedByte()
                    // The high bit selects 708 over 608. For 708 the low six bits become the
                    // accessibility channel (0x85 gives 5), while 608 always gets channel 1.
                    val flag = (num5 and 0x80) != 0
                    val flag2: String
                    val subtitle1: Int
                    if (flag) {
                        subtitle1 = num5 and 0x3f
                        flag2 = "application/cea-708"
                    } else {
                        flag2 = "application/cea-608"
                        subtitle1 = 1
                    }
                    val b = caption2.readUnsignedByte().toByte()
                    caption2.skipBytes(1)
                    // Only 708 tracks get initialization data: a one-byte array holding 1 when bit
                    // 0x40 of the third byte is set and 0 otherwise. 608 tracks get null.
                    val initData = if (flag) Collections.singletonList(
                        if ((b.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)) else null
                    val format = FormatBuilder()
                    format.sampleMimeType = MimeTypeUtil.normalize(flag2)
                    format.language = pVar
                    format.accessibilityChannel = subtitle1
                    format.initializationData = initData
                    arrayList.add(TrackFormat(format))
                    font2++
                }
            }
            // Jumps to the record end whether or not the body was consumed, so records of other
            // types are skipped whole.
            caption2.setPosition(num3)
        }
        return subtitle
    }

    fun getDrmInitData(): DecoderCryptoConfig? {
        return null
    }

    fun getDrmSessionException(): DrmSessionException? {
        // Cast to a nullable type, so a null delegate yields null instead of throwing.
        return delegate as DrmSessionException?
    }

    fun getDrmUuid(): UUID {
        return MediaConstants.EMPTY_UUID
    }

    fun getVersion(): Int {
        return 1
    }

    /**
     * An empty pattern returns false without touching the cache. Otherwise `lookingAt` first
     * checks for a prefix match, and `matches` then requires the whole field. For example, a
     * three-digit pattern against "1234" passes the prefix check but returns false.
     */
    fun matchesPattern(field: CharSequence, validator: NumberPattern): Boolean {
        val s = validator.pattern
        var matches = false
        if (s.length == 0) {
            return false
        }
        val pattern: Matcher = (this.delegate as RegexCache).patternFor(s).matcher(field)
        if (pattern.lookingAt()) {
            matches = pattern.matches()
        }
        return matches
    }

    /**
     * Builds one `PointerChange` per event, keyed by pointer id, and pairs each event with the
     * state stored for that id by earlier calls. The `LongObjectMap` delegate persists across
     * calls: pointers still down are stored, and lifted ones are removed.
     */
    fun buildSampleList(list: MultiTypeHolder, pair: PositionMapper): PointerEventResult {
        val arrayList = list.target as ArrayList<*>
        val pVar = LongObjectMap(arrayList.size)
        for (index in 0 until arrayList.size) {
            val y6 = arrayList[index] as PointerEventData
            val id = y6.id
            val previous = this.delegate as LongObjectMap
            val obj = previous.get(id) as PointerState?
            val h2: Long
            val h: Long
            val b2: Boolean
            // A pointer with no stored state uses its own uptime and position as the previous
            // values, with previous-down false.
            if (obj == null) {
                h2 = y6.uptime
                h = y6.position
                b2 = false
            } else {
                // The stored screen position goes through `pair.screenToLocal` before serving as
                // the previous position.
                h = pair.screenToLocal(obj.screenPosition)
                h2 = obj.uptime
                b2 = obj.down
            }
            val i = y6.historical
            val j = y6.scrollDelta
            val k = y6.originalPosition
            // Built before the map is updated, so the previous values come from the prior call and
            // not from this event.
            pVar.put(PointerChange(id, y6.uptime, y6.position, y6.down, y6.pressure, h2, h, b2, y6.type, i, j, k), id)
            val a = y6.id
            val down = y6.down
            // Stores the uptime, screen position and down flag only while the pointer is down, so
            // an id that is lifted and then pressed again starts with no previous state.
            if (down) {
                previous.put(PointerState(y6.uptime, y6.screenPosition, down), a)
            } else {
                previous.remove(a)
            }
        }
        val s5 = PointerEventResult(pVar, list)
        return s5
    }

    fun release(dispatcher: DrmEventDispatcher?) {}

    /**
     * Forwards completion to the downstream observer held by the `ForwardingObserver` delegate.
     */
    override fun onComplete() {
        ((this.delegate as ForwardingObserver).downstream as ResultObserver).onComplete()
    }

    /**
     * Sorts in place with the `OffersCoordinator` comparator and returns the same list instance.
     */
    override fun apply(obj: Any?): Any {
        val list = obj as MutableList<Any?>
        Collections.sort(list, this.delegate as OffersCoordinator)
        return list
    }

    override fun attachListener(outputListener: Subscription) {
        SubscriptionSlots.replace(this.delegate as ForwardingObserver, outputListener)
    }

    override fun build(): ContentPayload {
        return ContentPayload(ContentInfoWrapper((this.delegate as ContentInfo.Builder).build()))
    }

    /**
     * Expects a pair whose first element is a `Meta` and whose second is an `Adapter`.
     */
    override fun createSnapshot(): Any {
        val pairHolder: PairHolder = this.delegate as PairHolder
        return LoadResult(pairHolder.first as Meta, pairHolder.second as Adapter)
    }

    /**
     * The index is ignored, so every index yields the same animation.
     */
    override fun get(i: Int): FloatAnimation {
        return this.delegate as FloatAnimation
    }

    override fun getConfig(): CaptureConfig {
        return ResourceSlot.DEFAULT_CONFIG
    }

    /**
     * Returns zero when the move stays on its side of `end`: a non-negative diff that does not
     * pass it, or a negative diff that stays above it. Otherwise it returns whichever of `diff`
     * and the overshoot has the smaller magnitude. For example, current 8, end 10 and diff 5 give
     * 13, so the overshoot 3 is returned; with diff 1 the value 9 returns 0.
     */
    override fun clampScrollDelta(diff: Float, current: Float, end: Float): Float {
        val value2 = current + diff
        if (diff >= 0.0f && value2 <= end || diff < 0.0f && value2 > end) {
            return 0.0f
        }
        val overshoot = value2 - end
        return if (Math.abs(diff) < Math.abs(overshoot)) diff else overshoot
    }

    override fun setFutureResult(safeArg: FutureCompleter): Any {
        val taskCompletionSource = this.delegate as CombinedFuture
        // A second call fails this state check, so each `CombinedFuture` accepts one completer.
        Checks.checkState("The result can only set once!", taskCompletionSource.completer == null)
        taskCompletionSource.completer = safeArg
        return "ListFuture[$this]"
    }

    override fun setLinkUri(builderUri: Uri) {
        ContentInfoHelper.setLinkUri(this.delegate as ContentInfo.Builder, builderUri)
    }

    override fun onError(result: Throwable) {
        ((this.delegate as ForwardingObserver).downstream as ResultObserver).onError(result)
    }

    /**
     * Tag 20 completes a `CallFuture` exceptionally, and any other tag resumes a continuation with
     * a failure. `onResponse` mirrors this with success.
     */
    override fun onFailure(call: ApiCall, t: Throwable) {
        val e1 = this.delegate
        when (this.tag) {
            20 -> (e1 as CallFuture).completeExceptionally(t)
            else -> (e1 as ContinuationHandle).resumeWith(Result.failure(t))
        }
    }

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        val e1 = this.delegate
        when (this.tag) {
            20 -> (e1 as CallFuture).complete(response)
            else -> (e1 as ContinuationHandle).resumeWith(Result.success(response))
        }
    }

    /**
     * Only logs the failure; nothing is rethrown or forwarded.
     */
    override fun onFailure(t: Throwable) {
        CameraLog.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
    }

    /**
     * With tag 11 an output surface is closed at once if the processor is already released, and
     * otherwise handed to it through `runSafely`. A `ProcessingException` on that path is logged
     * and not rethrown. Any other tag forwards the result to the downstream observer.
     */
    override fun onSuccess(result: Any?) {
        when (this.tag) {
            11 -> {
                val outSurface = result as OutputSurface
                try {
                    val outConsumer = (this.delegate as SessionHolder).value as SurfaceProcessorDelegate
                    if (outConsumer.released.get()) {
                        outSurface.close()
                    } else {
                        outConsumer.runSafely(TaggedRunnable(17, outConsumer, outSurface), TaggedCallback(outSurface, 13))
                    }
                } catch (e: ProcessingException) {
                    CameraLog.error("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
            else -> {
                ((this.delegate as ForwardingObserver).downstream as ResultObserver).onSuccess(result)
            }
        }
    }

    override fun onViewportHint(viewportHint: PagingHintItem) {
        // The paging snapshot's hint handler receives the hint, which is passed on only when it is
        // an `AccessHint` and as null otherwise, together with a `HintUpdate` built from the hint.
        val e2 = this.delegate as PagingSnapshot
        val handler = e2.hintHandler
        val accessHint = viewportHint as? AccessHint
        val update = HintUpdate(viewportHint, 7)
        (handler.target as com.google.firebase.messaging.p_2).w(accessHint, update)
    }

    override fun createAdapter(parent: LoaderRegistry): Loader {
        // `parent` is ignored, and the loader wraps this instance.
        return UriFetchLoader(this)
    }

    /**
     * Refreshes the holder, with false, only when `applyTypeface` reports that the typeface was
     * applied.
     */
    override fun onTypefaceChanged(persianPositionalFontList: Typeface) {
        val r5 = this.delegate as TextAppearanceHolder
        if (r5.applyTypeface(persianPositionalFontList)) {
            r5.refresh(false)
        }
    }

    override fun setExtras(builderExtras: Bundle?) {
        ContentInfoHelper.setExtras(this.delegate as ContentInfo.Builder, builderExtras)
    }

    override fun setFlags(builderFlags: Int) {
        ContentInfoHelper.setFlags(this.delegate as ContentInfo.Builder, builderFlags)
    }

    override fun createDataFetcher(option: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(
            this.delegate as ContentResolver,
            option)
    }

    override fun getSource(): AnimSpec {
        return this.delegate as TypedWrapper
    }

    /**
     * Forwards the set only when the registry holds a non-null "fiam" listener and the set is
     * non-null and non-empty; otherwise the call does nothing.
     */
    override fun notifyFiamEvents(set: HashSet<*>?) {
        val m = this.delegate as AnalyticsRegistry
        val b = m.listeners
        if (b.containsKey("fiam") && b["fiam"] != null && set != null && !set.isEmpty()) {
            (m.listeners["fiam"] as EventNameSink).accept(set)
        }
    }

    /**
     * Like `release`, this accepts a nullable dispatcher and does nothing.
     */
    fun acquire(dispatcher: DrmEventDispatcher?) {}

    /**
     * The wallet data use case (the wallet source holder as delegate): the wallet's first page,
     * fetched afresh, which the holder's wallet repository stores in the cache.
     */
    suspend operator fun invoke() =
        // The delegate is the MultiTypeHolder of the wallet repository (kind 15: its target).
        ((delegate as MultiTypeHolder).target as Holder).loadWallet(true, 1)
}
