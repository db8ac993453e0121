/*
 * Gathers many unrelated callback, fetcher and helper roles into one class. The constructor-set
 * kind and the untyped target decide which role an instance plays. Each constructor records a kind
 * and stores or builds the object that role works on. Methods that read target cast it to the type
 * their role needs and delegate to it, so they throw ClassCastException on an instance whose
 * target has another type. The image memory-cache path runs in order: computeCacheKey builds the
 * key, findCachedBitmap looks it up in the strong cache and then the weak cache and checks it with
 * isValidForCacheReuse, and createSuccessResult wraps a hit. Other roles keep a stored ID set,
 * turn HTTP callbacks into continuation resumes, and forward reader, insets, dismiss and
 * install-result calls.
 */
package app.shared

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.Surface
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.profileinstaller.ProfileInstallReceiver
import callbacks.ResultCallback
import camera.DataConfig
import camera.PendingRequest
import app.binding.TabConfigureCallback
import capture.CaptureListener
import checks.OffsetFactory
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.messaging.p_2
import com.elmerio.features.mainActivity.MainActivity
import constants.ScaleConstants
import coordinator.CoordinatorParams
import counter.CounterListener
import datasource.DataSourceType
import app.config.DataStoreManager
import app.config.LikedBlogsQuery
import db.Log2
import debug.DebugMeta
import decoding.ScaleCalculator
import delegate.DelegateFetcher
import androidx.compose.ui.unit.Density
import descriptors.ResultTable
import dispatch.DispatchLambda2
import events.ScreenEvent
import fetch.ContentSource
import fetch.FetchOptions
import fetch.Fetcher
import fetch.FetcherFactory
import fetch.ImageListener
import fetch.ImageReaderSource
import fetch.ObserverFetcher
import fetch.ResourceKind
import fetch.TimedBuffer
import kotlinx.coroutines.flow.first
import flowutil.SubscriptionSink
import formats.ImageFormatFlags
import futures.CacheSource
import http.RequestCall
import http.RequestCallback
import http.RequestResponse
import imageloader.CacheOptions
import imageloader.ImageComponents
import indexing.IndexHolder
import insets.InsetsListener
import insets.InsetsWrapper
import io.sentry.internal.debugmeta.c_2
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import keys.KeyFetcher
import kotlin.coroutines.Continuation
import kotlin.math.abs
import language.LanguageWordsDataStore
import listeners.ResultListener
import media.MediaItem
import media.MimeUtils
import memorycache.CacheHolder
import memorycache.CacheValue
import memorycache.MemoryCacheKey
import memorycache.WeakEntry
import paging.PagingHintHolder
import androidx.paging.LoadType as PagingLoadType
import platform.VersionHolder
import reader.ImageAvailableListener
import reader.InstallResultListener
import app.core2.CombinedDataSource
import app.core2.Holder
import request.ExtraValue
import request.ImageResultState
import request.RequestOptions
import request.SuccessResult
import retrofit2.HttpException
import scale.ScaleUtil
import scaling.ScalingSpec
import serialization.SerializationKey
import size.DimensionSize
import size.PixelSize
import size.PrecisionMode
import state.StateListener
import app.callbacks3.StringBuilderHelper
import tags.TagBuffer
import tasksource.TaskSource
import tracking.Tracker
import transform.Transformation
import update.AppUpdateManagerHolder
import android.util.Log

/**
 * One instance serves only the interface methods that match its kind. Methods for other roles
 * either ignore target or fail on the cast.
 */
class MultiTypeHolder : InstallResultListener, ResultListener, CacheSource, FetcherFactory, ImageReaderSource, ImageListener, SuccessContinuation<Any?, Any?>, InsetsListener, StateListener, AppsFlyerRequestListener, CounterListener, CaptureListener, RequestCallback {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on kind, for example DataStoreManager for 5, ByteBuffer for 17 and
     * CoordinatorLayout for the insets role. It stays null for kind 23 and for constructors given
     * a null argument.
     */
    @JvmField
    var target: Any? = null

    /**
     * Both Int arguments are ignored. The kind is always 12.
     */
    constructor(source: TaskSource?, unusedFirst: Int, unusedSecond: Int) {
        this.kind = 12
        this.target = source
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(walletRepository: Holder) {
        this.kind = 15
        this.target = walletRepository
    }

    constructor(dataStoreManager: DataStoreManager) {
        this.kind = 5
        this.target = dataStoreManager
    }

    constructor(forceUpdateRepository: CombinedDataSource) {
        this.kind = 13
        this.target = forceUpdateRepository
    }

    constructor(onSuccess: DispatchLambda2) {
        this.kind = 19
        this.target = onSuccess
    }

    constructor(assets: HashMap<*, *>) {
        this.kind = 2
        this.target = assets
    }

    /**
     * For a density of 2.0 the coefficient is 2 × 386.0878 × 160 × 0.84 ≈ 103,780. It is stored on
     * a fresh ScalingSpec together with the shared friction constant.
     */
    constructor(density: Density) {
        this.kind = 29
        val friction = ScaleConstants.friction
        val spec = ScalingSpec(0)
        spec.friction = friction
        // Physical coefficient derived from the screen density.
        spec.physicalCoefficient = density.density * 386.0878f * 160.0f * 0.84f
        this.target = spec
    }

    /**
     * Only components is kept. The store argument is dropped.
     */
    constructor(components: ImageComponents?, store: LanguageWordsDataStore?) {
        this.kind = 22
        this.target = components
    }

    /**
     * Kinds without their own branch fall to the else case, so kind 3, for example, gets an
     * IndexHolder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> this.target = TagBuffer(2)
            9 -> this.target = TimedBuffer(500L)
            // The nested instance goes through this same constructor with kind 9, so its target is
            // a TimedBuffer(500L).
            14 -> this.target = MultiTypeHolder(9)
            17 -> this.target = ByteBuffer.allocate(8)
            20 -> this.target = ConcurrentHashMap<Any?, Any?>(16)
            21 -> {
                val holder = p_2()
                holder.d = PagingHintHolder()
                holder.e = PagingHintHolder()
                holder.g = ReentrantLock()
                this.target = holder
            }
            // No object is created, so target stays null.
            23 -> {}
            24 -> this.target = Any()
            25 -> this.target = ScreenEvent(17)
            else -> {
                // The index starts at -1, which is below any valid list position.
                val indexHolder = IndexHolder()
                indexHolder.index = -1
                this.target = indexHolder
            }
        }
    }

    /**
     * Reads the liked-blog IDs under their DataStoreManager key, with an empty set as the default
     * when nothing is stored. The observed value is wrapped in a LikedBlogsQuery for the add and
     * remove methods, which take its first emission.
     */
    fun buildWalletRequest(): LikedBlogsQuery {
        val stored = (this.target as DataStoreManager).observe(
            DataStoreManager.likedBlogsIdsKey,
            emptySet<String>()
        )
        return LikedBlogsQuery(stored, 1)
    }

    fun getLoadHints(loadType: PagingLoadType): SubscriptionSink {
        val ordinal = loadType.ordinal
        val holder = this.target as p_2
        // Paging's LoadType declares REFRESH, PREPEND, APPEND in that order. So PREPEND reads the
        // d holder, APPEND reads the e holder, and REFRESH throws.
        return when (ordinal) {
            1 -> (holder.d as PagingHintHolder).hints
            2 -> (holder.e as PagingHintHolder).hints
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    /**
     * Only turns a tag on. Passing false leaves the buffer unchanged.
     */
    fun setEnabledState(debugTimingEnabled: Int, enabled: Boolean) {
        val buffer = this.target as TagBuffer
        if (enabled) buffer.enable(debugTimingEnabled)
    }

    override fun getAssetClass(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * A two-level lookup: the descriptor selects an inner map and the key selects the value. A
     * missing descriptor or a missing key both give null.
     */
    fun lookupCachedValue(descriptor: ResultTable, key: SerializationKey): Any? {
        val inner = (this.target as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        return inner?.get(key)
    }

    /**
     * Resumes the continuation held in target exactly once per response. A successful raw response
     * resumes with the body, which may be null; any other status resumes with an HttpException
     * built from the response.
     */
    override fun onResponse(
        call: RequestCall,
        response: RequestResponse
    ) {
        val successful = response.raw().isSuccessful
        val continuation = this.target as Continuation<Any?>
        if (successful) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(
                Result.failure(HttpException(response))
            )
        }
    }

    /**
     * Transport failures resume the same continuation with the thrown cause.
     */
    override fun onFailure(call: RequestCall, t: Throwable) {
        (this.target as Continuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Schedules the reset action and clears the current tracker.
     */
    fun resetState() {
        // The reset action is queued with this holder as its argument. The current tracker is
        // cleared right after, without waiting for the action to run.
        Log2.schedule(0, null, null, StateResetAction(this, 0), 7)
        Tracker.current = null
    }

    /**
     * Removes an ID from the stored ID set.
     */
    suspend fun removeIdAndSave(walletIdToRemove: Long) {
        // first() suspends until the stored set emits once. The result is then copied into a list
        // so it can be edited.
        val current = buildWalletRequest().first() as Collection<Long>
        val ids = current.toMutableList()
        // With a Long argument this removes the element equal to the ID, not the entry at that
        // index. An ID that is absent leaves the list unchanged, but it is still saved.
        ids.remove(walletIdToRemove)
        saveIdStrings(ArrayList(ids))
    }

    /**
     * Each ID is turned into its decimal string and collected into a set, so duplicates collapse
     * before the value is written.
     */
    suspend fun saveIdStrings(ids: ArrayList<Long>) {
        (this.target as DataStoreManager).saveValue(
            DataStoreManager.likedBlogsIdsKey,
            ids
                .map { it.toString() }
                .toSet()
        )
    }

    override fun getCount(): Int {
        return (this.target as CameraSurface).getCount()
    }

    override fun getWidth(): Int {
        return (this.target as CameraSurface).getWidth()
    }

    override fun getHeight(): Int {
        return (this.target as CameraSurface).getHeight()
    }

    override fun close() {
        (this.target as CameraSurface).close()
    }

    /**
     * A null request is reported through OffsetFactory.warn and then thrown as a
     * NullPointerException. Callers therefore never receive null, even though the type allows it.
     */
    override fun takeNextRequest(): PendingRequest? {
        val request = (this.target as CameraSurface).takeNextRequest()
        if (request == null) {
            OffsetFactory.warn("Pending request should not be null", false)
            throw NullPointerException()
        }
        return request
    }

    override fun takePendingRequest(): PendingRequest? {
        val request = (this.target as CameraSurface).takePendingRequest()
        if (request == null) {
            OffsetFactory.warn("Pending request should not be null", false)
            throw NullPointerException()
        }
        return request
    }

    override fun getMaxCount(): Int {
        return (this.target as CameraSurface).getMaxCount()
    }

    override fun getSurface(): Surface? {
        return (this.target as CameraSurface).getSurface()
    }

    override fun release() {
        (this.target as CameraSurface).release()
    }

    @Throws(IOException::class)
    override fun closeAsset(data: Any?) {
        (data as AssetFileDescriptor).close()
    }

    /**
     * The digest receives the key bytes first and then the 8 bytes of the Long held in data, in
     * the buffer's byte order. Big-endian is the default for ByteBuffer.allocate, so 1L adds seven
     * zero bytes followed by 0x01.
     */
    override fun updateDigest(
        key: ByteArray,
        data: Any?,
        messageDigest: MessageDigest
    ) {
        val secsSinceEpoch = data as Long
        messageDigest.update(key)
        (this.target as ByteBuffer).run {
            // The single 8-byte buffer is shared by every caller, so it is locked. Its position is
            // rewound before each putLong, because putLong advances the position and a second
            // write without the rewind would overflow the buffer.
            synchronized(this) {
                (this as Buffer).position(0)
                messageDigest.update(putLong(secsSinceEpoch).array())
            }
        }
    }

    /**
     * Adds an ID to the stored ID set unless it is already present.
     */
    suspend fun addIdAndSave(targetId: Long) {
        // Reads the current IDs the same way as removeIdAndSave.
        val current = buildWalletRequest().first() as Collection<Long>
        val ids = current.toMutableList()
        // Skips an ID that is already present, so adding the same ID twice stores it once.
        if (!ids.contains(targetId)) {
            ids.add(targetId)
        }
        saveIdStrings(ArrayList(ids))
    }

    /**
     * Yields one of three packed values. JPEG, WebP, BMP, PNG, and HEIF on API 26 or higher get
     * pack(4,0,0,0). Any other image type, or the image-URI type, gets pack(1,0,0,0). A null or
     * non-image MIME type gets pack(0,0,0,0).
     */
    fun detectImageFormat(item: MediaItem): Int {
        val mimeStr = item.mimeType
        // A type such as "image/gif" passes this check and lands in the else branch. A type such
        // as "text/plain" skips the block entirely.
        if (mimeStr != null && ("image" == MimeUtils.getTopLevelType(mimeStr) || "application/x-image-uri" == mimeStr)) {
            return when (mimeStr) {
                "image/heif" -> {
                    // HEIF decoding requires API 26+
                    if (VersionHolder.sdkInt >= Build.VERSION_CODES.O) {
                        ImageFormatFlags.pack(4, 0, 0, 0)
                    } else {
                        // Fall back to the plain image type on older APIs
                        ImageFormatFlags.pack(1, 0, 0, 0)
                    }
                }

                "image/jpeg",
                "image/webp",
                "image/bmp",
                "image/png" -> ImageFormatFlags.pack(4, 0, 0, 0)

                else -> ImageFormatFlags.pack(1, 0, 0, 0)
            }
        }
        return ImageFormatFlags.pack(0, 0, 0, 0)
    }

    /**
     * The listener is wrapped so that the reader's availability callbacks reach it through a
     * TabConfigureCallback that also carries this holder.
     */
    override fun registerListener(listener: ImageAvailableListener, executor: Executor) {
        (this.target as CameraSurface).registerListener(TabConfigureCallback(3, this, listener), executor)
    }

    /**
     * Calls the library's stop with false, using the activity held in target as the context.
     */
    override fun onSuccess() {
        AppsFlyerLib.getInstance().stop(false, this.target as MainActivity)
    }

    override fun createFetcher(uri: FetchOptions): Fetcher {
        return when (kind) {
            // Kinds 8 and 10 build a ContentSource from a Context or Resources target. Kind 8
            // passes this instance along, while kind 10 passes the shared ResourceKind. Every
            // other kind wraps a target that must itself be a MultiTypeHolder.
            8 -> ContentSource(this.target as Context, this)
            10 -> ContentSource(this.target as Resources, ResourceKind.instance)
            11 -> ObserverFetcher(this)
            else -> DelegateFetcher(this.target as MultiTypeHolder)
        }
    }

    override fun onFailure(e: Throwable) {
        (this.target as ResultCallback).fail(e)
    }

    /**
     * If the success handler throws, the same callback receives the throwable through fail. Such
     * an error is therefore reported instead of escaping the continuation.
     */
    override fun onSuccess(result: Any?) {
        val cb = (this.target as ResultCallback)
        try {
            cb.success(result)
        } catch (e: Throwable) {
            cb.fail(e)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: MultiTypeHolder? = null

        @JvmStatic
        fun buildDebugMeta(verbosity: AppUpdateManagerHolder): DebugMeta {
            c_2(7)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }

        /**
         * Builds a memory-cache hit result. The disk cache key and the sampled flag are read from
         * the cached value's extras, and each falls back to null or false when it is absent or has
         * another type. The placeholder flag is true only when key is non-null and sampled.
         */
        @JvmStatic
        fun createSuccessResult(
            key: DataConfig?,
            request: ImageResultState,
            cacheKey: MemoryCacheKey?,
            p3: CacheValue
        ): SuccessResult {
            val actualImage = p3.bitmap
            val image = BitmapDrawable(request.context.resources, actualImage)
            val extras = p3.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = key != null && key.sampled
            return SuccessResult(
                image,
                request,
                DataSourceType.MEMORY_CACHE,
                cacheKey,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }
    }

    /**
     * Combines the given tasks into one task that completes with their results in list order, or
     * fails if any of them fails.
     */
    override fun then(tasks: Any?): Task<Any?> {
        val list = tasks as List<*>
        this.target as TaskSource
        return Tasks.whenAllSuccess<Any?>(list as Collection<Task<*>>) as Task<Any?>
    }

    /**
     * Errors from the request listener are ignored.
     */
    override fun onError(
        errorCode: Int,
        errorDesc: String
    ) {
    }

    /**
     * Maps each known install-result code to its name. Codes 9, 12 and any other unknown code map
     * to an empty string.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Failure codes carry the causing throwable
        if (code == 6 || code == 7 || code == 8) {
            // Only codes 6, 7 and 8 are logged, with data cast to the Throwable that caused them.
            // Every code, logged or not, is then passed to the receiver held in target.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Only kind 2 prints its asset map. Every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "HtmlMeta(assets=${this.target as HashMap<*, *>})"
            else -> super.toString()
        }
    }

    /**
     * Builds a fetcher that opens the URI as an AssetFileDescriptor through the ContentResolver
     * held in target.
     */
    override fun createDataFetcher(uri: Uri): DataFetcher<*> {
        return AssetFileDescriptorLocalUriFetcher(
            this.target as ContentResolver,
            uri
        )
    }

    /**
     * Returns a cached value only when the request allows memory-cache reads, the key is found,
     * and isValidForCacheReuse accepts the cached bitmap for the requested size and precision.
     */
    fun findCachedBitmap(
        request: ImageResultState,
        cacheKey: MemoryCacheKey,
        size: DimensionSize,
        scale: PrecisionMode
    ): CacheValue? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }
        val memoryCache = (this.target as ImageComponents).memoryCache.value as CacheHolder?
        var cached: CacheValue? = null
        if (memoryCache != null) {
            // Strong entries are checked first. The weak entries are read only when the strong
            // cache misses.
            cached = memoryCache.strongCache.get(cacheKey)
            if (cached == null) {
                // Fall back to the weakly referenced entries.
                val weakCache = memoryCache.weakCache
                synchronized(weakCache) {
                    val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[cacheKey] as ArrayList<*>?
                    if (entries != null) {
                        val count = entries.size
                        for (i in 0 until count) {
                            val entry = entries[i] as WeakEntry
                            // Entries whose bitmap has been garbage collected are skipped. The
                            // first entry with a live bitmap becomes the candidate.
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val candidate = if (bitmap != null) CacheValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // The counter is compared before it is incremented, and only lookups whose
                        // key has an entry list count toward it. Starting from 0, the eleventh
                        // such lookup sees 10 and triggers cleanUp.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }
        val value = cached ?: return null
        // Even a found value is dropped if it does not fit the request, so the caller treats it as
        // a miss.
        return if (isValidForCacheReuse(value, request, cacheKey, size, scale)) value else null
    }

    /**
     * Accepts a cached bitmap when its config is supported and its size fits the request. A
     * transformed key must match the recorded size string, and the original size requires an
     * unsampled bitmap.
     */
    private fun isValidForCacheReuse(
        value: CacheValue,
        request: ImageResultState,
        cacheKey: MemoryCacheKey,
        size: DimensionSize,
        scale: PrecisionMode
    ): Boolean {
        val bitmap = value.bitmap
        // Check the config.
        if (!LanguageWordsDataStore.isConfigSupported(
                request,
                bitmap.config ?: Bitmap.Config.ARGB_8888
            )
        ) {
            return false
        }

        // Check if the cached image is larger/equal to the requested size.
        val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
        // A request for the original size only accepts a bitmap that was not downsampled when
        // decoded.
        if (size == DimensionSize.ORIGINAL) {
            return !isSampled
        }
        // A key made by computeCacheKey with transformations records the size as a string. Reuse
        // then needs that exact size string, and the bitmap dimensions are not checked.
        val transformationSize = cacheKey.extras["coil#transformation_size"] as String?
        if (transformationSize != null) {
            return transformationSize == size.toString()
        }

        val width = bitmap.width
        val height = bitmap.height
        val requestedWidth = size.width
        // A dimension that is not given in pixels becomes Int.MAX_VALUE, which counts as unbounded
        // in the checks below.
        val dstWidth = if (requestedWidth is PixelSize) requestedWidth.px else Int.MAX_VALUE
        val requestedHeight = size.height
        val dstHeight = if (requestedHeight is PixelSize) requestedHeight.px else Int.MAX_VALUE
        val multiplier = ScaleCalculator.computeScale(width, height, dstWidth, dstHeight, scale)

        // The cached request fits within a margin of error.
        val canScale = ScaleUtil.canScale(request)
        val allowedPixelDeviation = 1
        // The multiplier is capped at 1.0, so the bitmap is never treated as growing. Either
        // dimension landing within 1 px passes: a 200×100 bitmap with a multiplier of 0.5 and a
        // requested width of 100 gives |100 − 200×0.5| = 0, so it is accepted.
        if (canScale) {
            val scaledMultiplier = multiplier.coerceAtMost(1.0)
            if (abs(dstWidth - width * scaledMultiplier) <= allowedPixelDeviation ||
                abs(dstHeight - scaledMultiplier * height) <= allowedPixelDeviation
            ) {
                return true
            }
        } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE ||
                abs(dstWidth - width) <= allowedPixelDeviation) &&
            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE ||
                abs(dstHeight - height) <= allowedPixelDeviation)
        ) {
            return true
        }

        // Reject a scaled value when scaling is not allowed, or a sampled value larger than requested.
        return !(multiplier != 1.0 && !canScale || multiplier > 1.0 && isSampled)
    }

    /**
     * Builds the memory-cache key from the first matching keyer plus the cacheable extras, and a
     * transformation entry per transformation when there are any. It returns null when no keyer
     * produces a key, and then the memory cache is not used.
     */
    fun computeCacheKey(
        request: ImageResultState, mappedData: Any, options: RequestOptions, eventListener: CacheOptions
    ): MemoryCacheKey? {
        // Use the custom memory cache key if it's set.
        request.memoryCacheKey?.let { return it }

        // Fetch the registered keyers.
        val keyers = (this.target as ImageComponents).registry.keyers

        // Generate the base cache key.
        var baseCacheKey: String? = null
        // Keyers are checked in registration order. A keyer whose type matches but that returns
        // null does not stop the search.
        for (i in 0 until keyers.size) {
            val (keyer, type) = keyers[i] as Pair<*, *>
            if ((type as Class<*>).isAssignableFrom(mappedData.javaClass)) {
                baseCacheKey = (keyer as KeyFetcher<Any>).computeKey(mappedData, options)
                if (baseCacheKey != null) {
                    break
                }
            }
        }
        // With no base key the request cannot be memory-cached.
        if (baseCacheKey == null) return null

        // Create a map of all relevant extras.
        val parameters = request.extrasHolder.extras
        // Only extras that define a cache key take part, so extras without one do not change the
        // key.
        val extras: Map<Any?, Any?> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val collected = LinkedHashMap<Any?, Any?>()
            for (entry in parameters.entries) {
                val extraKey = (entry.value as ExtraValue).cacheKey
                if (extraKey != null) {
                    collected[entry.key] = extraKey
                }
            }
            collected
        }

        // Return the complete cache key.
        val transformations = request.transformations
        // With nothing to add, the key holds only the base string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCacheKey(baseCacheKey)
        }
        val resultExtras = extras.toMutableMap()
        if (transformations.isNotEmpty()) {
            for (i in 0 until transformations.size) {
                // Two transformations give entries "coil#transformation_0" and
                // "coil#transformation_1", each holding that transformation's cache key, in list
                // order.
                resultExtras["coil#transformation_" + i] =
                    (transformations[i] as Transformation).getCacheKey()
            }
            // The requested size is stored as a string. isValidForCacheReuse compares against this
            // exact string later.
            resultExtras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCacheKey(baseCacheKey, resultExtras)
    }

    override fun applyWindowInsets(
        v: View,
        originalInsets: InsetsWrapper
    ): InsetsWrapper {
        val layout = this.target as CoordinatorLayout
        var insets = originalInsets
        // Insets equal to the ones the layout last stored are returned unchanged without being
        // dispatched again.
        if (layout.lastWindowInsets != insets) {
            // The layout's own insets listener stores them, draws the status bar background only
            // for a top inset, hands them to the behaviors of the children that fit system
            // windows (each gets what the previous one returned, until one consumes them) and
            // requests a layout; it answers what the behaviors left.
            insets = ViewCompat.dispatchApplyWindowInsets(layout, insets)
        }
        return insets
    }

    override fun dismissView(child: View): Boolean {
        val behavior = this.target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(child)) {
            // The behavior's own dismiss action (it puts it on the child it lays out): the child
            // moves out by its width, toward the side the swipe direction and the layout direction
            // give, turns transparent, and the behavior's listener is told.
            return ViewCompat.performAccessibilityAction(
                child,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_DISMISS.id,
                null
            )
        }
        // A child the behavior will not swipe-dismiss is left in place, and no action is
        // performed.
        return false
    }

    override fun openRawResource(
        resources: Resources,
        id: Int,
        theme: Resources.Theme?
    ): Any {
        // The theme is ignored. The returned AssetFileDescriptor is the kind of object closeAsset
        // closes.
        return resources.openRawResourceFd(id)
    }
}
