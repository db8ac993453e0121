/*
 * Packs many unrelated callback, factory, adapter and drawing roles into one class: the integer
 * kind picks the role and a single untyped payload holds whatever that role works on. Each
 * constructor sets kind and stores or builds the payload. Methods cast payload to the type their
 * role expects, so calling a method whose cast does not match the stored payload throws
 * ClassCastException. Some roles keep mutable state inside the payload, such as the pattern cache,
 * the migration map and a chained future's completer. onSuccess, onFailure, build and toString
 * also branch on kind, while the other methods depend only on the payload's type.
 */
package app.delegate

import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import animation.AnimVector
import animation.FloatSpec
import animation.FloatSpring
import animation.VectorizedFloatSpec
import animation.VectorizedSpec
import aspects.JoinSignature
import aspects.SignatureFormat
import barcode.BarcodeSource
import caching.CacheHolder
import checks.StateChecks
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj
import concurrent.Completer
import concurrent.CompleterResolver
import config.PlayerSpecConfig
import coroutines.ScopeBuilders
import app.config.DataStoreManager
import drawing.DrawPath
import engine.JobFactory
import engine.JobListener
import engine.LoadJob
import engine.TaggedCallback
import executors.TaskExecutor
import factories.InstanceFactory
import fonts.FontCallback
import functions.ArrayFunction
import futures.ChainedFuture
import futures.ResultCallback
import handles.CloseableHandle
import http.ApiCall
import http.BodyConverter
import http.CallFuture
import http.RealApiCall
import http.ResponseAdapter
import imageloading.ImageRequestState
import imageloading.LoadingState
import inapp.MessageDisplay
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.ClipOp
import java.lang.reflect.Type
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Optional
import java.util.TreeMap
import java.util.regex.Pattern
import loading.AssetFetcherSource
import loading.DataLoader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.LocalDataLoader
import loading.UriDataLoader
import loading.UriFetcherSource
import logs.Logger
import lru.BoundedMap
import geometry.OffsetPacking
import geometry.SizePacking
import media.AudioRenderer
import media.DisplayCallbacks
import media.EventTask
import androidx.room.migration.Migration as DbMigration
import okhttp3.ResponseBody
import operators.CombineOperator
import packing.Packer
import painting.ImagePainter
import pools.ObjectPool
import io.reactivex.functions.Function as RxFunction
import scoping.ScopeAbortException
import scoping.ScopedBlock
import scoping.ScopedState
import sizing.Capacities
import springs.ThresholdSpring
import targets.ImageTarget
import tasks.PendingTask
import text.TitleTextHelper
import timing.TimerListener
import timing.TimerLog
import android.util.Log

class TaggedDelegate : ResultCallback, ImageTarget, InstanceFactory, CompleterResolver, LoaderFactory,
    AssetFetcherSource, UriFetcherSource, FontCallback, BarcodeSource, ResponseAdapter, BodyConverter,
    TimerListener, RxFunction<Any?, Any?>, VectorizedSpec {

    // Selects which of the implemented roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Untyped state for the current role; it is mutable, so a constructor that leaves it null can
     * have it filled in later.
     */
    @JvmField
    var payload : Any? = null

    /**
     * General form: the caller chooses both the role code and its payload, with no check that they
     * match.
     */
    constructor(
    payload: Any?, kind: Int
    ) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Builds a kind-0 instance whose payload is a new HashMap filled from the entries. Each
     * element must be a RegisteredEntry, or the cast fails as it is read in the loop.
     */
    constructor(entries : Set<*>)  {
        kind = 0
        payload = HashMap<Any?, Any?>()
        for (instance in entries as Set<RegisteredEntry>) {
            val map = payload as HashMap<Any?, Any?>
            map[RegistryKey::class.java] = instance.value
        }
    }

    /**
     * Kind 5 role; the manager is only stored here.
     */
    constructor(dataStoreManager : DataStoreManager) {

        this.kind = 5
        this.payload = dataStoreManager
    }

    /**
     * Kind 21 role; the config is only stored here.
     */
    constructor(format : PlayerSpecConfig)  {
     
        this.kind = 21
        this.payload = format
    }

    /**
     * Takes kind straight from s; marker plays no part. For 22 the payload stays null, for 27 it
     * is the LinkedHashMap that addMigrations fills, and every other value gets a DrawPath that
     * getStorage returns.
     */
    constructor(marker : Byte, s : Int) {
  
         this.kind = s
    
        when (s) {
            22 -> {
                 
            }
            27 -> {
                       payload = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                payload = DrawPath()
            }
        }
    }

    /**
     * Kind 17; the ScopedState receives a reference to this instance as well as the flag.
     */
    constructor(
      z: Boolean
    ) {
        this.kind = 17
        this.payload = ScopedState(this, z)
    }

    /**
     * Kind 12 pattern cache; the BoundedMap's size comes from Capacities.compute over the
     * requested capacity, and the holder records the raw capacity too.
     */
    constructor(capacity : Int)  {

            this.kind = 12
            val holder = CacheHolder('\u0000', 1)
            holder.capacity = capacity
            holder.entries = BoundedMap(Capacities.compute(capacity, 4, 3, 1), holder)
             this.payload  = holder
            
    }

    /**
     * Kind 29 spring spec: a non-null threshold selects ThresholdSpring, otherwise a plain
     * FloatSpring, and either is wrapped so the VectorizedSpec methods below can delegate to it.
     */
    constructor(dampingRatio : Float, stiffness : Float, threshold : AnimVector?) {

        this.kind = 29
        val spec: FloatSpec = if (threshold != null) {
            ThresholdSpring(dampingRatio, stiffness, threshold)
        } else {
            FloatSpring(dampingRatio, stiffness)
        }
        this.payload = VectorizedFloatSpec(spec)

    }

    private fun ignoreError(e1: Throwable) {
        // Ignore error by default
    }

    /**
     * Needs an AudioRenderer payload. The error is always logged; it is forwarded as an EventTask
     * on the dispatcher's handler only when that handler is present, otherwise nothing else
     * happens.
     */
    fun onAudioSinkError(
        error : Exception
    ) {
        Logger.warn("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (payload as AudioRenderer).eventDispatcher
        val handler = dispatcher.e as Handler?
        if (handler != null) {
            handler.post(EventTask(4, dispatcher, error))
        }
    }

    // The audio sink's listener is told that a track was released (audio/TrackReleasedTask.kt);
    // nothing here waits for released tracks, so there is nothing to pass on.
    fun onAudioTrackReleased(info: audio.ReleasedTrackInfo) {}

    // A ScopeAbortException thrown on behalf of this instance ends the run quietly.
    suspend fun runWithRetry(
        retryCount: Int,
        block: (Any?) -> Any?
    ) {
        // The identity check means an abort raised for a different owner still propagates to the
        // caller.
        try {
            ScopeBuilders.runScope(ScopedBlock(this, retryCount, block, null))
        } catch (abort: ScopeAbortException) {
            if (abort.owner !== this) {
                throw abort
            }
        }
    }

    /**
     * position packs the pivot's x and y into one Long. Translating to the pivot, scaling, then
     * translating back keeps the pivot fixed: with pivot (10,20) and sx=2, the point (10,20) stays
     * put and (11,20) lands at (12,20).
     */
    fun scaleAroundPivot(sx : Float, sy : Float, position : Long) {
        val e1 = payload as DrawContext
        var local = e1.canvas
        local.translate(
            OffsetPacking.xOf(position),
            OffsetPacking.yOf(position),
        )
        local.scale(sx, sy)
        local.translate(
            -OffsetPacking.xOf(position),
            -OffsetPacking.yOf(position),
        )
    }

    /**
     * Moves the canvas of the DrawContext payload by the given offsets.
     */
    fun translate(dx : Float, dy : Float){
        
        val e1 = payload as DrawContext
        var local = e1.canvas
         local.translate(dx, dy)
    }

    /**
     * op 0 clips away the rectangle (Difference); any other value keeps only the rectangle
     * (Intersect).
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float, op: Int){

        val scope = payload as DrawContext
        var local = scope.canvas
           local.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin to the top-left inset. Example:
     * size 100x50 with left 10, top 4, right 5, bottom 6 becomes 85x40, and the canvas translates
     * by (10,4). If the insets exceed the size, require throws before size or canvas change.
     */
    fun setViewportBounds(left : Float, top : Float, right : Float, bottom : Float) {

        val scope =    payload as DrawContext
        val transform = scope.canvas
    
        val size = Packer.packSize(
            SizePacking.widthOf(scope.size) - (right + left),
            SizePacking.heightOf(scope.size) - (bottom + top)
        )
    
        require(SizePacking.widthOf(size) >= 0.0f && SizePacking.heightOf(size) >= 0.0f) { "Width and height must be greater than or equal to zero" }

        scope.size = size
        transform.translate(left, top)

    }

    /**
     * Returns null when the payload is null, for example a kind-22 instance that was never filled;
     * any non-DrawPath payload fails the cast.
     */
    fun getStorage(): DrawPath? {
        val e1 = payload as DrawPath?
        return e1
    }

    /**
     * Looks up under the holder's lock but compiles outside it, so a slow compile does not block
     * other lookups. Two threads that miss on the same string may both compile it; the later put
     * replaces the earlier entry, and the result is equivalent either way.
     */
    fun compilePatternCached(patternString: String): Pattern {
        val cache = this.payload as CacheHolder
        
        var compiledPattern: Pattern?
        
        synchronized(cache) {
            compiledPattern = (cache.entries as BoundedMap).get(patternString) as Pattern?
        }

        if (compiledPattern == null) {
            compiledPattern = Pattern.compile(patternString)
            val currentCache = this.payload as CacheHolder
            synchronized(currentCache) {
                (currentCache.entries as BoundedMap).put(patternString, compiledPattern)
            }
        }

        return compiledPattern!!
    }

    /**
     * Keeps a two-level map from start version to a TreeMap from end version to migration, so the
     * ends for one start stay sorted. Example: 1→3 then 1→2 gives {1: {2, 3}}. Adding a second
     * migration for the same start and end logs a warning and replaces the first.
     */
    fun addMigrations(vararg migrations: DbMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val byStart = payload as LinkedHashMap<Any?, Any?>
            val key: Int = start
            var existing = byStart[key]
            if (existing == null) {
                existing = TreeMap<Any?, Any?>()
                byStart[key] = existing
            }
            val byEnd = existing as TreeMap<Any?, Any?>
            val end = migration.endVersion
            if (byEnd.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + byEnd[end] + " with " + migration)
            }
            byEnd[end] = migration
        }
    }

    /**
     * Both branches cast result to Void?, so any non-null result throws. Kind 1 ignores success,
     * and every other kind runs its PendingTask.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                result as Void?
                return
            }
            else -> {
                result as Void?
                (payload as PendingTask).run()
                return
            }
        }
    }

    /**
     * Only kind 1 reacts to failure, by closing its handle; other kinds ignore it.
     */
    override fun onFailure(t: Throwable?) {
        when (kind) {
            1 -> {
                (payload as CloseableHandle).close()
                return
            }
            else -> return
        }
    }

    /**
     * A null drawable yields a loading state with no painter.
     */
    override fun onStart(drawable: Drawable?) {
        val state = payload as ImageRequestState
        val painter: ImagePainter? = if (drawable != null) state.toPainter(drawable) else null
        state.updateState(LoadingState(painter))
    }

    override fun onError(drawable: Drawable?) {}

    override fun onSuccess(drawable: Drawable?) {}

    /**
     * Builds a fresh LoadJob from the JobFactory payload's four executors, two listeners and pool;
     * each field must have the cast type, and they are passed as executors first, then listeners,
     * then the pool.
     */
    override fun create(): Any? {
        val defaultFactory = LoadJob.defaultFactory
        val factory = payload as JobFactory
        val firstExecutor = factory.firstExecutor as TaskExecutor
        val firstListener = factory.firstListener as JobListener
        val secondListener = factory.secondListener as JobListener
        val secondExecutor = factory.secondExecutor as TaskExecutor
        val thirdExecutor = factory.thirdExecutor as TaskExecutor
        val fourthExecutor = factory.fourthExecutor as TaskExecutor
        val pool = factory.pool as ObjectPool
        return LoadJob(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, firstListener, secondListener, pool)
    }

    /**
     * The completer may be set only once: a second call fails the state check before overwriting.
     * Returns a label that embeds the chain's own string form.
     */
    override fun attachCompleter(completer: Completer?): Any? {
        val chain = payload as ChainedFuture
        StateChecks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[" + chain + "]"
    }

    /**
     * Kind 8 builds a loader over the AssetManager payload and hands this instance along too. Kind
     * 9 needs a non-null registry, and the !! throws otherwise, to get the
     * Uri-to-AssetFileDescriptor loader it wraps with the Resources payload. Every other kind
     * builds a UriDataLoader around this instance.
     */
    override fun build(registry: LoaderRegistry?): DataLoader {
        when (kind) {
            8 -> {
                val assets = payload as AssetManager
                return LocalDataLoader(0, assets, this)
            }
            9 -> {
                val loader = registry!!.build(Uri::class.java, AssetFileDescriptor::class.java)
                val resources = payload as Resources
                return LocalDataLoader(resources, loader)
            }
            else -> return UriDataLoader(this)
        }
    }

    override fun openAssetFetcher(manager: AssetManager?, path: String?): DataFetcher<*> {
        return StreamAssetPathFetcher(manager, path)
    }

    /**
     * Uses the payload as the ContentResolver for file-descriptor access to the uri.
     */
    override fun openUriFetcher(uri: Uri?): DataFetcher<*> {
        return FileDescriptorLocalUriFetcher(payload as ContentResolver?, uri)
    }

    /**
     * Recalculates only when the helper reports that the typeface actually changed, which avoids
     * redundant layout work.
     */
    override fun onFontRetrieved(typeface: Typeface?) {
        val helper = payload as TitleTextHelper
        if (helper.setTypefaceIfChanged(typeface)) {
            helper.recalculate(false)
        }
    }

    /**
     * The call must be a RealApiCall, and a null call fails at the !!. It is enqueued
     * asynchronously, with the future wrapped in a kind-20 TaggedCallback, and the future is
     * returned before any response arrives.
     */
    override fun adapt(call: ApiCall?): Any? {
        val realCall = call as RealApiCall?
        val future = CallFuture(realCall)
        realCall!!.enqueue(TaggedCallback(future, 20))
        return future
    }

    override fun responseType(): Type {
        return payload as Type
    }

    /**
     * Delegates to the inner converter; a null result becomes an empty Optional instead of null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody?
        return Optional.ofNullable((payload as BodyConverter).convert(body))
    }

    /**
     * Wraps the single value in a one-element array for the combiner, which must be an
     * ArrayFunction.
     */
    override fun apply(value: Any?): Any? {
        return ((payload as CombineOperator).combiner as ArrayFunction).apply(arrayOf<Any?>(value))
    }

     /**
      * The cast confirms the spring payload and fails for any other role; otherwise the spec
      * reports itself enabled.
      */
     override fun  isDisabled(): Boolean {
        payload as VectorizedFloatSpec
        return false
    }

    /**
     * This and the next three methods forward unchanged to the wrapped VectorizedFloatSpec built
     * in the spring constructor.
     */
    override fun totalDuration(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): Long {
        return (payload as VectorizedFloatSpec).totalDuration(initial, target, initialVelocity)
    }

    override fun finalVelocity(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        return (payload as VectorizedFloatSpec).finalVelocity(initial, target, initialVelocity)
    }

    override fun valueAt(time: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        return (payload as VectorizedFloatSpec).valueAt(time, initial, target, initialVelocity)
    }

    override fun velocityAt(time: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        return (payload as VectorizedFloatSpec).velocityAt(time, initial, target, initialVelocity)
    }

     /**
      * Logs the impression only when the controller has both a current message and callbacks;
      * otherwise the timer's end is ignored.
      */
     override fun onImpressionFinish() {
        (payload as MessageDisplay).run {
            if (controller.currentMessage != null && controller.callbacks != null) {
                TimerLog.log( "Impression timer onFinish for: ${controller.currentMessage.details.id}")
                (controller.callbacks as DisplayCallbacks).logImpression()
            }
        }
    }

     /**
      * Returns field f of the zzvj payload as is.
      */
     override fun getValueString(): String? {
        return (payload as zzvj).f
    }

     override fun getFormatType(): Int {
        return  (payload as zzvj).i
    }

     /**
      * Returns the payload's point array itself, which getBoundingRect also reads.
      */
     override fun getPoints(): Array<Point>? {
        val e1 = (payload as zzvj).h

        return  e1
    }

 /**
  * Takes the min and max of the x and y values over all points. Example: (3,7), (10,2), (8,9) give
  * Rect(3, 2, 10, 9). With no point array the result is null.
  */
 override fun getBoundingRect(): Rect? {
    val corners = (payload as zzvj).h
    if (corners != null) {
        var right = Int.MIN_VALUE
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        for (point in corners) {
            left = Math.min(left, point.x)
            right = Math.max(right, point.x)
            top = Math.min(top, point.y)
            bottom = Math.max(bottom, point.y)
        }
        return Rect(left, top, right, bottom)
    }
    return null
}

   override fun getCodeType(): Int { return  (payload as zzvj).d
        
    }

    /**
     * Kind 22 renders as execution(...) around the JoinSignature's description, so its payload
     * must be set to one by then; other kinds use the default object string.
     */
    override fun toString(): String {
        when (kind) {
            22 -> {
                val format = SignatureFormat.defaultFormat
                // "method-execution".substring(7) yields "execution"
                return StringBuffer().append("method-execution".substring(7)).append("(")
                    .append((payload as JoinSignature).describe()).append(")").toString()
            }
            else -> return super.toString()
        }
    }
    
}
