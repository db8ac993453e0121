/*
 * Adapts one untyped value to many unrelated callback and service interfaces, with an integer kind
 * recording which role the instance was built for. Each secondary constructor pairs a kind with
 * the value that role needs, and each interface method casts value to the type it expects, so
 * calling a method meant for another role fails at the cast. Nothing checks kind before a cast;
 * after construction, kind is read only by toString. The value field is mutable and shared by
 * every method. The companion object builds the shortcut copy, the audio attributes and the
 * per-kind defaults while the constructor runs.
 */
package app.binding

import android.content.Context
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.Image
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore as o0
import app.checkout.purchase.MultiTaskRunnable
import app.config.DataStoreManager
import app.config.LikedBlogsQuery
import app.util.ShowViewRunnable
import audio.AudioConfig
import barcode.Flushable
import bitmapcache.CacheBitmaps
import cache.CacheKey
import cache.CachedBitmap
import cache.ResultProcessor
import camera.ObserverEntry
import camera.Resetter
import capture.CaptureSession
import codec.Processor
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl
import com.google.android.gms.internal.mlkit_vision_barcode.zzqa
import com.google.android.gms.internal.mlkit_vision_barcode.zzqc
import com.google.android.gms.internal.mlkit_vision_barcode.zztw
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.internal.mlkit_vision_barcode.zzua
import common.CommonUtils
import compat.Api28Shortcuts
import compat.Api30Shortcuts
import androidx.core.content.ContextCompat as ContextHelper
import androidx.core.content.LocusIdCompat as ShortcutLocus
import core.PreviewImplementation
import androidx.core.app.Person as ShortcutPerson
import datastore.LanguageWordsDataStore
import datastore.StoreProvider
import encoder.EncodeOptions
import encoder.FileEncoder
import factory.ModelFactory
import flash.DefaultFlashControl
import flash.FlashMode
import kotlinx.coroutines.flow.first
import function.ValueFunction
import future.ResultFuture
import futures.FutureFactory
import futures.FutureProvider
import futures.Startable
import graph.ProviderGraph
import imagerequest.ImageRequestHolder
import imagerequest.StateFlowSource
import inject.CachedProviders
import injection.ValueProvider
import interop.InteropHandler
import interop.ThreadChecks
import io.intercom.android.sdk.imageloader.WallpaperLoader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import loader.CachedModelLoader
import loader.LoaderRegistry
import loader.ModelCache
import loader.ModelLoader
import loader.Resettable
import logging.Logger as LogPrinter
import messages.AttributeMessages
import mlkitcheck.ModuleCheck
import app.http.ApiCall
import app.http.ApiResponse
import app.http.ApiCallback as CallCallback
import app.http.CallFuture
import org.json.JSONObject
import pool.BufferPool
import preview.StreamStateObserver
import preview.SurfaceViewImplementation
import preview.TextureViewImplementation
import provider.ContextProvider
import registry.EntryHandle
import registry.EntryKey
import registry.EntryRegistry
import resources.Releasable
import retrofit2.HttpException
import sample.EncryptionInfo
import logging.Logger as SdkLogger
import shortcut.ShortcutData
import io.sentry.instrumentation.file.SentryFileOutputStream
import app.image.target.ImageViewTargetHost
import threading.ThreadUtils
import tracking.EntryTracker
import app.startup.BaseHiltActivity as BaseActivity
import androidx.lifecycle.viewmodel.CreationExtras as DefaultExtras

/**
 * value is public and mutable, so a caller may swap it later, but the replacement must still match
 * the type the used methods cast to.
 */
class ValueHolder(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
) : FutureProvider,
    Releasable,
    Startable,
    Resettable,
    FileEncoder,
    zztw,
    Flushable,
    ResultProcessor,
    InAppViewBuilder,
    ImageViewTargetHost,
    Processor,
    CallCallback,
    InteropHandler {
    /**
     * The flag is ignored and value starts null, so hideKeyboard and requestFocusIfNeeded do
     * nothing and buildGraph throws IllegalStateException; methods casting value to a non-null
     * type fail.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(dataStoreManager: DataStoreManager) : this(dataStoreManager, 4)

    constructor(activity: BaseActivity) : this(activity, 14)

    /**
     * Stores a ContextProvider built from the context under kind 2, not the context itself.
     */
    constructor(context: Context) : this(ContextProvider(context, 0), 2)

    /**
     * The AudioConfig argument is not read; value is always the fixed attributes from
     * buildAudioAttributes.
     */
    constructor(audioConfig: AudioConfig) : this(buildAudioAttributes(), 6)

    constructor(
        store: o0,
        factory: Factory,
        defaultCreationExtras: DefaultExtras,
    ) : this(LanguageWordsDataStore(store, factory, defaultCreationExtras), 28)

    /**
     * Picks the value from defaultValueFor; for example ValueHolder(24) holds an empty
     * CopyOnWriteArrayList, and any kind other than 15 or 24 gets a ModelCache.
     */
    constructor(kind: Int) : this(defaultValueFor(kind), kind)

    /**
     * An empty attribute set (kind 15, a JSONObject), as an event's attributes start.
     */
    constructor() : this(15)

    /**
     * The platform ShortcutInfo is converted right away; requireValidShortcut checks the result
     * later.
     */
    constructor(context: Context, info: ShortcutInfo) : this(buildShortcut(context, info), 16)

    /**
     * Only the callback is kept; both loaders are dropped, and onSuccess(Drawable) later forwards
     * the drawable to that callback.
     */
    constructor(
        imageLoader: io.intercom.android.sdk.imageloader.a_2,
        fallbackLoader: io.intercom.android.sdk.imageloader.a_2,
        callback: io.intercom.android.sdk.blocks.messengercard.a_2,
    ) : this(callback, 19)

    /**
     * Transport-level failure for the call; onResponse handles calls that reached the server, so
     * together they settle the same CallFuture exactly once per call.
     */
    override fun onFailure(call: ApiCall?, t: Throwable) {
        (value as CallFuture).completeExceptionally(t)
    }

    override fun onSuccess(result: Any?) {}

    /**
     * A failure closes the ClosableResource held in value rather than reporting the error.
     */
    override fun onFailure(t: Throwable) {
        (value as ClosableResource).close()
    }

    override fun onSuccess(drawable: Drawable?) {
        (value as io.intercom.android.sdk.blocks.messengercard.a_2).invoke(drawable)
    }

    override fun awaitCompletion() {}

    /**
     * apply runs synchronously on the caller's thread and its result is wrapped in an
     * already-completed future; an exception thrown by apply reaches the caller instead of the
     * future.
     */
    override fun apply(input: Any?): ResultFuture =
        (value as ValueFunction).apply(input).run { FutureFactory.immediate(this) }

    override fun onSurfaceRequested(request: PreviewRequest) {
        val previewView = value as PreviewView
        // Everything below touches views, so an off-main call reposts this same request to the
        // main executor and returns; the second pass then runs the rest.
        if (!ThreadUtils.isMainThread()) {
            ContextHelper.getMainExecutor(previewView.context).execute(MessageResponseEvent(23, this, request))
            return
        }
        Log.isLoggable("PreviewView", 3)
        val camera = request.camera
        previewView.k = camera.cameraInfo()
        // The Resetter listener is registered before a surface is requested, so it is in place
        // whenever the request changes state.
        request.addListener(
            ContextHelper.getMainExecutor(previewView.context),
            Resetter(this, camera, request, 2),
        )
        // The current implementation is kept only when it is a SurfaceViewImplementation and
        // PreviewView.b returns false; for example, a texture implementation with b false is
        // replaced by a new SurfaceViewImplementation.
        if (previewView.e !is SurfaceViewImplementation || PreviewView.b(request, previewView.d)) {
            val replacement: PreviewImplementation
            if (PreviewView.b(request, previewView.d)) {
                val textureImplementation = TextureViewImplementation(previewView, previewView.f)
                replacement = textureImplementation
                // A new texture implementation starts unreleased with an empty completer
                // reference.
                textureImplementation.released = false
                textureImplementation.completerRef = AtomicReference()
            } else {
                replacement = SurfaceViewImplementation(previewView, previewView.f)
            }
            previewView.e = replacement
        }

        // The observer is built after the implementation choice so it is bound to the
        // implementation that will actually receive the surface.
        val observer = StreamStateObserver(camera.cameraInfo(), previewView.h, previewView.e)
        previewView.i_2.set(observer)
        val streamState = camera.streamState()
        val executor = ContextHelper.getMainExecutor(previewView.context)
        val observers = streamState.observers as HashMap<Any?, Any?>
        // The observer map is locked by its own monitor, so registration cannot interleave with
        // other code synchronizing on the same map.
        synchronized(observers) {
            // Replace any previous registration of this observer and deactivate the old one
            val previous = observers[observer] as ObserverEntry?
            if (previous != null) {
                // Deactivating the old entry stops it from delivering further stream-state updates
                // once the new entry replaces it.
                previous.active.set(false)
            }
            val entry = ObserverEntry(executor, observer)
            observers[observer] = entry
            // Both the old and new entries are handed to the shared executor while the lock is
            // held, so the handoff sees the map in the state just written.
            CommonUtils.sharedExecutor().execute(MultiTaskRunnable(streamState, previous, entry, 3))
        }
        // The surface is requested last, after the listener and observer are in place.
        previewView.e.requestSurface(request, Resetter(this, observer, camera, 3))
    }

    override fun flush() {}

    /**
     * Returns null when there are no corner points; otherwise the box spanning them, e.g. points
     * (1,2), (5,0) and (3,7) give Rect(1, 0, 5, 7).
     */
    override fun getBoundingRect(): Rect? {
        val barcode = value as zzu
        if (barcode.h == null) {
            return null
        }
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var maxY = Int.MIN_VALUE
        for (point in barcode.h) {
            minX = Math.min(minX, point.x)
            maxX = Math.max(maxX, point.x)
            minY = Math.min(minY, point.y)
            maxY = Math.max(maxY, point.y)
        }
        return Rect(minX, minY, maxX, maxY)
    }

    override fun getCornerPoints(): Array<Point>? =
        (value as zzu).h

    override fun getFormat(): Int =
        (value as zzu).g

    override fun getRawValue(): String? =
        (value as zzu).e

    override fun getWidth(): Int =
        (value as zzu).d

    /**
     * Suspends until the first value emitted by a StateFlowSource over the holder's state.
     */
    override suspend fun awaitState(): Any? {
        val state = (value as ImageRequestHolder).state
        return StateFlowSource(state, 0).first()
    }

    override fun getBitmap(key: CacheKey): CachedBitmap? =
        null

    /**
     * The registry is not consulted; the loader always wraps the ModelCache held in value.
     */
    override fun buildLoader(registry: LoaderRegistry): ModelLoader =
        CachedModelLoader(value as ModelCache, 1)

    override fun onError(drawable: Drawable?) {
        WallpaperLoader.c(drawable)
    }

    override fun onResponse(call: ApiCall?, response: ApiResponse) {
        // Success follows the raw HTTP status; a non-2xx response becomes an HttpException that
        // carries the response, and a successful one completes with whatever body() returns,
        // including null.
        val successful = response.raw().isSuccessful
        val future = value as CallFuture
        if (successful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onStart(drawable: Drawable?) {
        WallpaperLoader.a(drawable)
    }

    override fun putBitmap(key: CacheKey, bitmap: Bitmap, metadata: Map<*, *>?) {
        // allocationByteCount can exceed the pixel byte count for a reused bitmap, so the cache
        // accounts for the full allocation.
        val size = bitmap.allocationByteCount
        (value as CacheBitmaps).put(key, bitmap, metadata, size)
    }

    /**
     * Maps this interface's argument order onto MediaCodec: offset is always 0, and flags and
     * timeUs swap places, so data must start at the beginning of the input buffer.
     */
    override fun queueInput(
        index: Int,
        size: Int,
        flags: Int,
        timeUs: Long,
    ) {
        (value as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    /**
     * Like queueInput, the data must start at offset 0; the CryptoInfo comes from the supplied
     * EncryptionInfo.
     */
    override fun queueSecureInput(
        index: Int,
        info: EncryptionInfo,
        timeUs: Long,
        flags: Int,
    ) {
        val cryptoInfo = info.cryptoInfo
        (value as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, timeUs, flags)
    }

    override fun releaseResources() {
        val session = value as CaptureSession
        val controller = session.controller
        // Flash is put back to AUTO before the control is cleared below; once flashControl is
        // nulled there is nothing left to reset.
        if (controller.activeRequest != null) {
            val flashControl = controller.flashControl
            if (flashControl != null) {
                (flashControl as DefaultFlashControl).setMode(FlashMode.AUTO)
            }
        }
        val current = session.controller
        // Detaching and clearing the controller state must happen on the main thread; the
        // assertion runs before any state changes.
        ThreadChecks.assertMainThread()
        current.detach(session.target)
        current.activeRequest = null
        current.flashControl = null
    }

    override fun setFlags(flags: Int) {}

    override fun setParameters2(parameters: Bundle?) {
        (value as MediaCodec).setParameters(parameters)
    }

    override fun shutdown() {}

    override fun start() {}

    override fun toString(): String {
        return when (kind) {
            // Kind 15 prints the attribute JSON, e.g. {"plan":"pro"}; every other kind uses the
            // default Object text.
            15 -> (value as JSONObject).toString()
            else -> super.toString()
        }
    }

    override fun writeStreamToFile(
        data: Any,
        file: File,
        options: EncodeOptions,
    ): Boolean {
        val stream = data as InputStream
        val bufferPool = value as BufferPool
        // A pooled 64 KiB buffer is borrowed and always returned in finally, whether or not the
        // copy succeeds.
        val buffer = bufferPool.get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: FileOutputStream? = null
        try {
            // FileOutputStream creation failure is an IOException too, so a missing directory also
            // ends in a false result.
            output = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 at end of stream; any other count, including a short read, is
                // written as is.
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside try means an error while flushing on close still makes the method
            // return false.
            output.close()
            success = true
        } catch (ioException: IOException) {
            // Any IOException leaves success false; a partly written file is not deleted.
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            // Second close covers the failure path; closing an already closed FileOutputStream has
            // no effect. The input stream is not closed here.
            if (output != null) {
                try {
                    output.close()
                } catch (closeException: IOException) {
                }
            }
            bufferPool.put(buffer)
        }
        return success
    }

    override fun zza(): zzua {
        val options = zzpl()
        // The type tag depends on whether ModuleCheck reports the thick module; value, cast to
        // zzpj, goes into the settings wrapped into options.e.
        options.c = if (ModuleCheck.isThick()) zzpi.TYPE_THICK else zzpi.TYPE_THIN
        val settings = zzqa()
        settings.a = value as zzpj
        options.e = zzqc(settings)
        return zzua(options, 0)
    }

    fun addAttribute(attributeName: String, attributeValue: String) {
        // Any failure to store the pair is logged with a fixed message and the attribute is
        // dropped; the caller never sees an exception.
        try {
            (value as JSONObject).put(attributeName, attributeValue)
        } catch (t: Throwable) {
            val logger = SdkLogger.logger
            LogPrinter.print(1, null, null, AttributeMessages.putFailed, 6)
        }
    }

    /**
     * Reads the current ids once, appends id only if absent, and writes the whole set back; with
     * stored ids 3 and 7, addId(7) saves them unchanged and addId(9) saves 3, 7 and 9. saveIds
     * needs every element to be a Number, so the query must emit numeric ids.
     */
    suspend fun addId(id: Long) {
        val ids = ArrayList(createParams().first() as Collection<Any?>)
        if (!ids.contains(id)) {
            ids.add(id)
        }
        saveIds(ArrayList(ids))
    }

    fun buildGraph(): ProviderGraph {
        // A null value is reported as IllegalStateException naming the missing class, before any
        // graph part is built.
        val dataStore = (value as LanguageWordsDataStore?)
            ?: throw IllegalStateException(LanguageWordsDataStore::class.java.canonicalName + " must be set")
        // Order matters: base, secondary and store providers are assigned first because each model
        // factory reads them back from the graph. The base and secondary providers are cached; the
        // store source is not.
        val graph = ProviderGraph()
        graph.baseProvider = CachedProviders.of(StoreProvider(dataStore, 0))
        val secondary = CachedProviders.of(StoreProvider(dataStore, 2))
        graph.secondaryProvider = secondary
        val storeSource = StoreProvider(dataStore, 1)
        graph.storeSource = storeSource
        // The four model providers share the same three inputs and differ only in the mode passed
        // to ModelFactory.
        graph.modelProvider2 = CachedProviders.of(
            ModelFactory(graph.baseProvider as ValueProvider, secondary, storeSource, 2),
        )
        graph.modelProvider3 = CachedProviders.of(
            ModelFactory(
                graph.baseProvider as ValueProvider,
                graph.secondaryProvider as ValueProvider,
                graph.storeSource as StoreProvider,
                3,
            ),
        )
        graph.modelProvider0 = CachedProviders.of(
            ModelFactory(
                graph.baseProvider as ValueProvider,
                graph.secondaryProvider as ValueProvider,
                graph.storeSource as StoreProvider,
                0,
            ),
        )
        graph.modelProvider1 = CachedProviders.of(
            ModelFactory(
                graph.baseProvider as ValueProvider,
                graph.secondaryProvider as ValueProvider,
                graph.storeSource as StoreProvider,
                1,
            ),
        )
        return graph
    }

    fun createParams(): LikedBlogsQuery {
        val key = DataStoreManager.likedBlogsIdsKey
        // An absent key yields the empty set default, so callers always get a flow; each call
        // builds a new query.
        val flow = (value as DataStoreManager).getValue(key, emptySet<String>())
        return LikedBlogsQuery(flow, 0)
    }

    fun currentEntry(): EntryHandle? {
        val tracker = value as EntryTracker
        val registry = tracker.registry as EntryRegistry
        // The tracker is marked active inside the registry lock even when the lookup then finds
        // nothing.
        val entry = synchronized(registry) {
            tracker.setActive(true)
            registry.find((tracker.key as EntryKey).id)
        }
        // Returns null when the key's id is not registered.
        return if (entry != null) EntryHandle(entry, 0) else null
    }

    fun getPixelStride2(): Int =
        (value as Image.Plane).pixelStride

    fun getPlaneBuffer(): ByteBuffer =
        (value as Image.Plane).buffer

    fun getRowStride2(): Int =
        (value as Image.Plane).rowStride

    /**
     * A null view makes this a no-op; "input_method" is the input method service name, and flags 0
     * hide the keyboard unconditionally.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The id is boxed, so remove matches by value, not by index; an absent id leaves the list and
     * the saved set unchanged.
     */
    suspend fun removeId(id: Long) {
        val ids = ArrayList(createParams().first() as Collection<Any?>)
        ids.remove(id)
        saveIds(ArrayList(ids))
    }

    /**
     * Each id is written as decimal text and duplicates collapse in the set, e.g. [3, 7, 3] is
     * saved as {"3", "7"}; an element that is not a Number throws ClassCastException.
     */
    suspend fun saveIds(ids: ArrayList<*>) {
        val values = ArrayList<String>(ids.size)
        val iterator = ids.iterator()
        while (iterator.hasNext()) {
            values.add((iterator.next() as Number).toLong().toString())
        }
        val set = values.toSet()
        (value as DataStoreManager).saveValue(DataStoreManager.likedBlogsIdsKey, set)
    }

    fun requestFocusIfNeeded() {
        val view = (value as View?) ?: return
        var target: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            target = view.rootView.findFocus()
        } else {
            view.requestFocus()
            target = view
        }
        if (target == null) {
            // With nothing focused, the window's content root is used instead.
            target = view.rootView.findViewById(android.R.id.content)
        }
        // Nothing is posted unless the target's window has focus.
        if (target != null && target.hasWindowFocus()) {
            target.post(ShowViewRunnable(target, 2))
        }
    }

    fun requireValidShortcut(): ShortcutData =
        (value as ShortcutData).run {
            // Both checks throw IllegalArgumentException; on success the same ShortcutData
            // instance is returned.
            require(!TextUtils.isEmpty(label)) {
                "Shortcut must have a non-empty label"
            }
            val shortcutIntents = intents
            require(!(shortcutIntents == null || shortcutIntents.isEmpty())) {
                "Shortcut must have an intent"
            }
            this
        }

    companion object {
        private fun buildAudioAttributes(): AudioAttributes {
            val builder = AudioAttributes
                .Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1)
            val sdkInt = Build.VERSION.SDK_INT
            // The capture policy setter exists only from API 29 and the spatialization setter only
            // from API 32, so each call is gated to avoid NoSuchMethodError on older devices.
            if (sdkInt >= 29) {
                builder.setAllowedCapturePolicy(1)
            }
            if (sdkInt >= 32) {
                builder.setSpatializationBehavior(0)
            }
            return builder.build()
        }

        private fun buildShortcut(
            context: Context,
            info: ShortcutInfo,
        ): ShortcutData {
            val compat = ShortcutData()
            compat.context = context
            compat.id = info.id
            info.`package`
            // A ShortcutInfo without intents throws here; the array is copied so later changes to
            // the platform array do not reach the copy.
            val intents = info.intents!!
            compat.intents = Arrays.copyOf(intents, intents.size)
            compat.activity = info.activity
            compat.label = info.shortLabel
            compat.longLabel = info.longLabel
            compat.disabledMessage = info.disabledMessage
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Shortcuts.read(info)
            } else {
                info.isEnabled
            }
            compat.categories = info.categories
            val extras = info.extras
            var locus: ShortcutLocus? = null
            val persons: Array<ShortcutPerson?>?
            if (extras != null && extras.containsKey("extraPersonCount")) {
                // With a count of 2, bundles extraPerson_1 and extraPerson_2 fill slots 0 and 1; a
                // missing bundle throws NullPointerException.
                val count = extras.getInt("extraPersonCount")
                persons = arrayOfNulls(count)
                var index = 0
                while (index < count) {
                    // Person bundles are stored with 1-based keys
                    val next = index + 1
                    persons[index] = ShortcutPerson.fromPersistableBundle(extras.getPersistableBundle("extraPerson_$next")!!)
                    index = next
                }
            } else {
                persons = null
            }
            compat.persons = persons
            info.userHandle
            info.lastChangedTimestamp
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                Api30Shortcuts.read(info)
            }
            info.isDynamic
            info.isPinned
            info.isDeclaredInManifest
            info.isImmutable
            info.isEnabled
            info.hasKeyFieldsOnly()
            // From API 29 the locus comes from the platform field and an empty id throws
            // IllegalArgumentException; earlier releases read it from the extraLocusId extra.
            if (sdkInt >= 29) {
                if (info.locusId != null) {
                    val locusId = info.locusId!!
                    androidx.core.util.Preconditions.checkNotNull(locusId, "locusId cannot be null")
                    val id = locusId.id
                    if (TextUtils.isEmpty(id)) {
                        throw IllegalArgumentException("id cannot be empty")
                    }
                    locus = ShortcutLocus(id)
                }
            } else {
                val legacyExtras = info.extras
                if (legacyExtras != null) {
                    val string = legacyExtras.getString("extraLocusId")
                    if (string != null) {
                        locus = ShortcutLocus(string)
                    }
                }
            }
            compat.locusId = locus
            compat.rank = info.rank
            compat.extras = info.extras
            return compat
        }

        /**
         * Kind 15 gets an empty JSONObject and 24 a CopyOnWriteArrayList; every other kind falls
         * back to ModelCache(7).
         */
        private fun defaultValueFor(kind: Int): Any =
            when (kind) {
                15 -> JSONObject()
                24 -> CopyOnWriteArrayList<Any?>()
                else -> {
                    ModelCache(7)
                }
            }
    }
}
