/*
 * Holds two untyped slots, primary and secondary, and implements many unrelated callback and
 * helper roles over them. The roles include verifying a certificate-transparency log list,
 * computing a view-to-window matrix, relaying Glide fetch and decode callbacks, forwarding an Rx
 * single, gating Sentry logging, running Room preference queries and building push redirect
 * actions. Each constructor fills the slots for one role, and each method casts them to the types
 * that role needs, so only the methods matching how the holder was built can run. The slots are
 * the only shared state: handleEmoji fills primary lazily for getResult to return, and the kind-26
 * constructor must set both slots before it calls markState.
 */
package app.core2

import actionmodels.NavigationAction
import actions.ActionParser
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.node.a_2
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference
import app.storage.AppSchema as CacheKey
import cacheutil.CacheUtils
import callbacks.Callback
import calls.Call
import calls.CallAdapter
import calls.ExecutorCallbackCall
import app.checks.Checks
import collection.NodeTreeSet
import com.appmattus.certificatetransparency.internal.loglist.model.v3.LogListV3
import com.appmattus.certificatetransparency.internal.loglist.model.v3.State
import com.bumptech.glide.load.data.DataFetcher
import com.google.gson.Gson
import com.elmerio.models.ResponseModel
import androidx.room.util.query as dbQuery
import decode.DecodeCallbacks
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import disposables.Disposable
import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpan
import emoji.SpannableWrapper
import encoding.Base64Codec
import engine.SourceGenerator
import errors.FatalErrors
import executors.ExecutorLogMessage
import flow.BlockFlow
import flows.JsonListFlow
import functions.LogListSignatureVerifier
import functions.ThrowableConsumer
import futures.SettableFuture
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import imagestream.ActivityAction
import imagestream.DecorViewAction
import imagestream.MessageUtils
import io.reactivex.exceptions.CompositeException
import io.sentry.ILogger
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpanStatus
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.time.Instant
import java.util.Locale
import java.util.Properties
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import keys.KeyFactoryUtils
import kotlinx.serialization.SerializationException
import loader.LogListDownloadFailure
import logging.Logger as LogPrinter
import logging.Logger
import loglist.InvalidKeyFailure
import loglist.LogListJsonFailure
import loglist.LogListLoadFailure
import loglist.LogListResult
import loglist.LogListSignatureFailure
import loglist.LogListUnavailable
import loglist.LogServer
import loglist.LogServerKeyFailure
import loglist.MissingAlgorithmFailure
import loglist.PreviousOperatorEntry
import loglist.RawLogListFailure
import loglist.RawLogListResult
import loglist.RawLogListSuccess
import loglist.SignatureCheckFailed
import loglist.SignatureFailure
import loglist.SignatureInvalid
import loglist.SignatureValid
import loglist.ValidLogList
import modelloader.LoadData
import navigation.RedirectActionBuilder
import observers.SingleObserver
import operation.Operation
import operation.OperationFailure
import operation.OperationSuccess
import parser.JsonLogListParser
import payload.PayloadUtils
import platform.MatrixToWindowCalculator
import platform.MatrixTransforms
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import push.RedirectLogMessage
import androidx.room.RoomSQLiteQuery as SqlQuery
import redirect.RedirectAction
import references.StoreFunctionReference
import registry.RegistryEntry
import request.Request
import request.RequestCallback
import schedule.ScheduledTask
import sdk.SdkInstance
import singles.ErrorHandlingSingle
import io.sentry.SentryStackTraceFactory as StackTraceFactory
import storage.PreferencesStore
import storage.StoredListType
import com.bumptech.glide.util.ExceptionPassthroughInputStream as ExceptionCatchingStream
import wallet.EmitCachedWallet
import wallet.FetchAndStore
import wallet.FetchWallet
import wallet.WalletRepository
import wallet.WalletResponseCache as WalletResponseType
import workstate.OperationState
import zendesk.belvedere.ImageStream

/**
 * Every member reads its state from the two slots, so a holder built for one role throws
 * ClassCastException if a method of another role is called on it.
 */
class Holder : DataFetcher.DataCallback<Any?>, Callback, DecodeCallbacks, CallAdapter, SingleObserver,
    MatrixToWindowCalculator, ILogger, Operation, EmojiProcessCallback {

    /**
     * First slot, which holds different types depending on the constructor used or on later calls;
     * handleEmoji may assign it after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary; several methods allow it to be null (adapt and the log
     * overloads) and then behave as a pass-through or no-op.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The block that a FlowCollectorState keyed by this holder is handed to with its value
     * (app/pageinfo/DecodeDispatchLambda.kt case 7): the first slot.
     */
    val block: Any?
        get() = primary

    /**
     * Stores both values as given; the caller is responsible for choosing types that match the
     * methods it will call.
     */
    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    // Same pair as above, given in reverse order.
    constructor(first: Any?, second: Any?, swapped: Boolean) {
        // The first argument goes to secondary and the second to primary, so the flag's value does
        // not change the outcome.
        this.secondary = first
        this.primary = second
    }

    /**
     * Pairs a request with its optional callback, in that order.
     */
    constructor(request: Request, callback: RequestCallback?) {
        this.primary = request
        this.secondary = callback
    }

    /**
     * The kind picks which pair is created; any kind other than 19, 25 or 26 falls through to two
     * empty NodeSets, which addNode and isNotEmpty expect.
     */
    constructor(kind: Int) {
        when (kind) {
            19 -> {
                primary = Rect()
                secondary = Rect()
            }
            25 -> {
                // submitTask uses the single-thread executor in secondary, while executeTask uses
                // the cached pool in primary.
                primary = Executors.newCachedThreadPool()
                secondary = Executors.newSingleThreadExecutor()
            }
            26 -> {
                primary = MutableLiveData<OperationState>()
                secondary = SettableFuture()
                // Runs only after both slots are set, because markState casts primary to
                // MutableLiveData and secondary to SettableFuture.
                markState(Operation.IN_PROGRESS)
            }
            else -> {
                primary = NodeSet(0.toByte(), 18)
                secondary = NodeSet(0.toByte(), 18)
            }
        }
    }

    /**
     * Requires a non-null future, which checkNotNull enforces before it is stored; cancel later
     * relies on both slots being present.
     */
    constructor(task: ScheduledTask, future: ScheduledFuture<*>?) {
        this.primary = task
        Checks.checkNotNull(future, "future")
        this.secondary = future
    }

    /**
     * Leaves both slots null, which suits handleEmoji, since it creates primary on the first emoji
     * it sees.
     */
    constructor()

    /**
     * Does nothing once the stream's activity is gone; otherwise it shows a message in the
     * activity's content view, built from two string resources and an ActivityAction.
     */
    fun showAlert() {
        val activity = (primary as ImageStream).activity
        if (activity != null) {
            MessageUtils.showMessage(
                activity.findViewById<View>(android.R.id.content) as ViewGroup,
                activity.getString(2132017198),
                activity.getString(2132017196),
                ActivityAction(activity, 0)
            )
        }
    }

    /**
     * Skips the post while the activity is being recreated for a configuration change, so the
     * action never targets a decor view that is about to be discarded.
     */
    fun postToDecorView(list: ArrayList<*>) {
        val activity: Activity? = (primary as ImageStream).activity
        if (activity != null && !activity.isChangingConfigurations) {
            val decorView: View = activity.window.decorView as ViewGroup
            // Posting queues the action on the decor view's message queue, so it runs later on the
            // UI thread rather than inside this call.
            decorView.post(DecorViewAction(this, list, activity, decorView, 0))
        }
    }

    /**
     * Serializes the list with the Gson in secondary and writes it under LIST_KEY in the store
     * held in primary; storedListFlow reads the same key back.
     */
    suspend fun storeList(list: ArrayList<*>) {
        val json = (secondary as Gson).toJson(list)
        val key = PreferencesStore.LIST_KEY
        (primary as PreferencesStore).write(key, json!!)
    }

    /**
     * Any failure to submit, such as rejection by a shut-down executor, is logged and swallowed
     * rather than thrown to the caller.
     */
    fun submitTask(runnable: Runnable) {
        try {
            (secondary as ExecutorService).submit(runnable)
        } catch (e: Throwable) {
            LogPrinter.print(1, e, null, ExecutorLogMessage(this, 1), 4)
        }
    }

    /**
     * Turns a raw download outcome into a typed result in two stages: the signature over the raw
     * bytes is checked first, and only a valid signature lets the bytes be parsed and turned into
     * servers.
     */
    fun toLogListResult(rawLogListResult: RawLogListResult): LogListResult {
        val result: LogListResult
        if (rawLogListResult is RawLogListSuccess) {
            val logListBytes = rawLogListResult.logList
            val verifier = primary as LogListSignatureVerifier
            val signatureBytes = rawLogListResult.signature
            val signatureResult: Any = try {
                // A SignatureException, InvalidKeyException or NoSuchAlgorithmException becomes
                // its own failure value instead of escaping, so callers only need to inspect the
                // returned result.
                val signature = Signature.getInstance("SHA256withRSA")
                signature.initVerify(verifier.publicKey as PublicKey)
                signature.update(logListBytes)
                if (signature.verify(signatureBytes)) {
                    SignatureValid
                } else {
                    SignatureInvalid
                }
            } catch (e: SignatureException) {
                SignatureCheckFailed(e)
            } catch (e: InvalidKeyException) {
                InvalidKeyFailure(e)
            } catch (e: NoSuchAlgorithmException) {
                MissingAlgorithmFailure(e)
            }
            // Any outcome other than SignatureValid must be a SignatureFailure subtype; anything
            // else ends in NoWhenBranchMatchedException.
            if (signatureResult is SignatureValid) {
                // The signed bytes are decoded as UTF-8 JSON only after verification, so
                // unverified content is never parsed.
                val logListJson = String(logListBytes, Charsets.UTF_8)
                val logList: LogListV3
                try {
                    logList = JsonLogListParser.json.decodeFromString(LogListV3.serializer(), logListJson)
                } catch (e: SerializationException) {
                    return LogListJsonFailure(e)
                }
                // Each operator contributes its logs whose state is present and neither Pending
                // nor Rejected. For example, logs in the states Usable, Pending and Retired(t)
                // yield two servers, with validUntil of null and t.
                val servers = logList.operators.map { operator ->
                    operator.logs.filter { log ->
                        log.state != null && log.state !is State.Pending && log.state !is State.Rejected
                    }.map { log ->
                        val keyBytes = Base64Codec.decode(log.key)
                        // Only Retired and ReadOnly logs carry an end time, taken from the state's
                        // timestamp; every other accepted log stays valid with no limit.
                        val validUntil: Instant? =
                            if (log.state !is State.Retired && log.state !is State.ReadOnly) null else log.state!!.timestamp
                        // A return inside the inline map lambda exits the whole method, so one
                        // undecodable key fails the entire list with that log's Base64 key string
                        // attached.
                        val key: PublicKey = try {
                            KeyFactoryUtils.toPublicKey(keyBytes)
                        } catch (e: InvalidKeySpecException) {
                            return LogServerKeyFailure(log.key, e)
                        } catch (e: NoSuchAlgorithmException) {
                            return LogServerKeyFailure(log.key, e)
                        } catch (e: IllegalArgumentException) {
                            return LogServerKeyFailure(log.key, e)
                        }
                        // A missing list of previous operators becomes an empty list, so LogServer
                        // always receives a non-null list.
                        val previousOperators = log.listOfPreviousOperators?.map { previous ->
                            PreviousOperatorEntry(previous.name, previous.endDate)
                        } ?: emptyList()
                        LogServer(key, validUntil, operator.name, previousOperators)
                    }
                }.flatten()
                // The result keeps the list's own timestamp together with the flattened servers
                // from all operators.
                result = ValidLogList(logList.logListTimestamp, servers)
            } else {
                if (signatureResult !is SignatureFailure) {
                    throw NoWhenBranchMatchedException()
                }
                result = LogListSignatureFailure(signatureResult)
            }
        } else {
            // A raw result that is neither a success nor a RawLogListFailure throws
            // NoWhenBranchMatchedException.
            if (rawLogListResult !is RawLogListFailure) {
                throw NoWhenBranchMatchedException()
            }
            // Only a download failure keeps its cause; every other raw failure collapses to
            // LogListUnavailable.
            result = if (rawLogListResult is LogListDownloadFailure) {
                LogListLoadFailure(rawLogListResult.cause)
            } else {
                LogListUnavailable
            }
        }
        return result
    }

    // Builds the view-to-window matrix by walking up the view hierarchy.
    fun computeViewTransform(view: View, matrix: FloatArray) {
        // Recurses up the view tree first, so the outermost view's offsets are applied to the
        // matrix before those of its descendants. The scratch array in primary is reset before
        // each translation, so the translations do not pile up inside it.
        val parent: ViewParent? = view.parent
        val hasViewParent = parent is View
        val tmpMatrix = primary as FloatArray
        if (hasViewParent) {
            // The recursion finishes before this level writes to the shared scratch array, so
            // deeper calls cannot overwrite values this level still needs.
            computeViewTransform(parent as View, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Matrix(tmpMatrix).reset()
            Matrix(tmpMatrix).translate(scrollX, scrollY)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            Matrix(tmpMatrix).reset()
            Matrix(tmpMatrix).translate(left, top)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
        } else {
            // The topmost view, whose parent is not a View, uses its window location in place of
            // left and top; secondary is the two-element array that getLocationInWindow fills.
            val position = secondary as IntArray
            view.getLocationInWindow(position)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            Matrix(tmpMatrix).reset()
            Matrix(tmpMatrix).translate(scrollX, scrollY)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
            val x = position[0].toFloat()
            val y = position[1].toFloat()
            Matrix(tmpMatrix).reset()
            Matrix(tmpMatrix).translate(x, y)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
        }
        val viewMatrix = view.matrix
        // The view's own transform, such as scale or rotation, is applied last and only when it is
        // not the identity, which skips needless work.
        if (!viewMatrix.isIdentity) {
            Matrix(tmpMatrix).setFrom(viewMatrix)
            MatrixTransforms.preTransform(matrix, tmpMatrix)
        }
    }

    /**
     * When the wrapped stream recorded an exception during decoding, any bitmap produced is
     * returned to the pool before the exception is rethrown, so the bitmap is not held by a failed
     * decode.
     */
    override fun onDecodeComplete(bitmapPool: BitmapPool, bitmap: Bitmap?) {
        val exception = (secondary as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * A null executor returns the call unchanged; otherwise callbacks are routed through that
     * executor by ExecutorCallbackCall.
     */
    override fun adapt(call: Call): Any? {
        val executor = secondary as Executor?
        return if (executor != null) ExecutorCallbackCall(executor, call) else call
    }

    override fun onSubscribe(disposable: Disposable) {
        (primary as SingleObserver).onSubscribe(disposable)
    }

    /**
     * Acts only if the generator is still working on the same LoadData instance this holder
     * captured, so a failure from an older load is ignored.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = secondary as SourceGenerator
        val loadData = primary as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val generator2 = secondary as SourceGenerator
            val loadData2 = primary as LoadData
            val callback = generator2.callback
            val originalKey = generator2.originalKey
            val fetcher = loadData2.fetcher
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    /**
     * Metadata whose cache value has bit 4 set is accepted without a span. Otherwise the first
     * emoji creates the wrapper, reusing a Spannable input and copying plain text into a
     * SpannableString, and later emojis add spans to that same wrapper.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.cache and 4) > 0) {
            return true
        }
        if (primary == null) {
            primary = SpannableWrapper(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = EmojiSpan(metadata)
        (primary as SpannableWrapper).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Forwards only when a delegate logger exists in secondary and isEnabled allows the level; the
     * other log overloads apply the same gate.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    /**
     * Resets the output to identity before walking the tree, so the result does not depend on what
     * the caller's array held.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        Matrix(matrix).reset()
        computeViewTransform(view, matrix)
    }

    /**
     * Returns null when handleEmoji never created a wrapper, meaning no span was added.
     */
    override fun getResult(): Any? {
        return primary as SpannableWrapper?
    }

    override fun onObtainBounds() {
        val stream = primary as RecyclableBufferedInputStream
        stream.fixMarkLimit()
    }

    /**
     * Ignores data from a load the generator has already moved past. Cacheable non-null data is
     * stored on the generator, which is then rescheduled so caching happens before delivery; null
     * or non-cacheable data goes straight to the callback.
     */
    override fun onDataReady(data: Any?) {
        val generator = secondary as SourceGenerator
        val loadData = primary as LoadData
        val current = generator.loadData
        if (current != null && current === loadData) {
            val generator2 = secondary as SourceGenerator
            val loadData2 = primary as LoadData
            val diskCacheStrategy = generator2.helper.diskCacheStrategy
            if (data != null && diskCacheStrategy.isDataCacheable(loadData2.fetcher.dataSource)) {
                generator2.dataToCache = data
                generator2.callback.reschedule(2)
            } else {
                val callback = generator2.callback
                val sourceKey = loadData2.sourceKey
                val fetcher = loadData2.fetcher
                callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.dataSource, generator2.originalKey)
            }
        }
    }

    /**
     * A lookahead node goes into primary; any other node goes into secondary only when primary
     * does not already contain it, so a node is never placed in secondary while it is in primary.
     */
    fun addNode(node: a_2, affectsLookahead: Boolean) {
        val lookaheadNodes = primary as NodeSet
        if (affectsLookahead) {
            lookaheadNodes.add(node)
        } else if (!(lookaheadNodes.nodes as NodeTreeSet).contains(node)) {
            (secondary as NodeSet).add(node)
        }
    }

    /**
     * Marks the task cancelled before cancelling its future; cancel(false) does not interrupt a
     * run already in progress, so the flag is what tells a running task it was cancelled.
     */
    fun cancel() {
        (primary as ScheduledTask).cancelled = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Uses primary, the cached pool in the kind-25 layout, and like submitTask it logs instead of
     * throwing.
     */
    fun executeTask(runnable: Runnable) {
        try {
            (primary as ExecutorService).execute(runnable)
        } catch (e: Throwable) {
            LogPrinter.print(1, e, null, ExecutorLogMessage(this, 0), 4)
        }
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    /**
     * Reads LIST_KEY with an empty default and wraps the flow so that each stored JSON string is
     * parsed with StoredListType's type; this mirrors storeList.
     */
    fun storedListFlow(): JsonListFlow {
        val type = StoredListType().type
        val key = PreferencesStore.LIST_KEY
        val flow = (primary as PreferencesStore).read(key, "")
        return JsonListFlow(flow, this, type, 1)
    }

    /**
     * Returns null for an empty map and otherwise builds one SentryThread per entry. The caller's
     * map is changed, because the current thread's stack is added to it when missing.
     */
    fun getCurrentThreads(
        threads: MutableMap<Thread, Array<StackTraceElement>>,
        mechanismThreadIds: ArrayList<Long>?,
        ignoreCurrentThread: Boolean
    ): ArrayList<SentryThread>? {
        val currentThread = Thread.currentThread()
        val result: ArrayList<SentryThread>?
        if (!threads.isEmpty()) {
            result = ArrayList()
            // Adding the current thread means the thread running this report always appears in the
            // result.
            if (!threads.containsKey(currentThread)) {
                threads[currentThread] = currentThread.stackTrace
            }
            for (entry in threads.entries) {
                val key = entry.key
                // A thread is marked crashed if it is the current thread and ignoreCurrentThread
                // is false, or if its id is in mechanismThreadIds.
                val crashed = key === currentThread && !ignoreCurrentThread ||
                    mechanismThreadIds != null && mechanismThreadIds.contains(key.id)
                val frames = entry.value
                val thread = entry.key
                val sentryThread = SentryThread()
                sentryThread.name = thread.name
                sentryThread.priority = thread.priority
                sentryThread.id = thread.id
                sentryThread.isDaemon = thread.isDaemon
                sentryThread.state = thread.state.name
                sentryThread.isCrashed = crashed
                val frameList = (primary as StackTraceFactory).getStackFrames(frames, false)
                // A stack trace is attached only when the options allow it and the frame list is
                // non-empty, and it is marked as a snapshot.
                if ((secondary as SentryOptions).isAttachStacktrace && frameList != null && !frameList.isEmpty()) {
                    val stackTrace = SentryStackTrace(frameList)
                    stackTrace.snapshot = true
                    sentryThread.stacktrace = stackTrace
                }
                result.add(sentryThread)
            }
        } else {
            result = null
        }
        return result
    }

    /**
     * A failure in the error consumer is rethrown if fatal and otherwise merged with the original
     * error, so the downstream observer receives both errors in one CompositeException.
     */
    override fun onError(e: Throwable) {
        var error = e
        try {
            ((secondary as ErrorHandlingSingle).onErrorConsumer as ThrowableConsumer).accept(error)
        } catch (e2: Throwable) {
            FatalErrors.throwIfFatal(e2)
            error = CompositeException(error, e2)
        }
        (primary as SingleObserver).onError(error)
    }

    override fun onSuccess(value: Any?) {
        (primary as SingleObserver).onSuccess(value)
    }

    /**
     * Requires debug mode and a level at or above the diagnostic level. With diagnosticLevel
     * WARNING, ERROR passes and INFO does not, following the order of the SentryLevel enum.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        // A null level is never enabled, whatever the options say.
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Returns null when no row matches or the column holds NULL; the cursor, the tracing span and
     * the pooled query are all released in the finally block, even when reading fails.
     */
    fun getLongValue(key: String): Long? {
        val span = Sentry.getSpan()
        var value: Long? = null
        val childSpan = span?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val query = SqlQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        val database: WorkDatabase = primary as WorkDatabase_Impl
        // The query must not run inside a suspending transaction, and this check rejects that case
        // before the cursor is opened.
        database.assertNotSuspendingTransaction()
        val cursor = dbQuery(database, query, false, null)
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0)
            }
        } finally {
            cursor.close()
            childSpan?.finish()
            query.release()
        }
        return value
    }

    /**
     * A payload with moe_action is resolved only from its actions and does not fall back to a URL
     * if none matches. Otherwise moe_webUrl wins over gcm_webUrl, and a missing or blank URL
     * builds the action from the whole bundle.
     */
    fun getRedirectAction(): RedirectAction? {
        val payload = primary as Bundle
        val sdkInstance = secondary as SdkInstance
        try {
            Logger.log(sdkInstance.logger, 0, null, null, RedirectLogMessage(this, 0), 7)
            if (payload.containsKey("moe_action")) {
                Logger.log(sdkInstance.logger, 0, null, null, RedirectLogMessage(this, 1), 7)
                return getActionFromPayload()
            }
            Logger.log(sdkInstance.logger, 0, null, null, RedirectLogMessage(this, 2), 7)
            val builder = RedirectActionBuilder(sdkInstance, 1)
            val url: String? = if (payload.containsKey("moe_webUrl")) {
                payload.getString("moe_webUrl")
            } else if (payload.containsKey("gcm_webUrl")) {
                payload.getString("gcm_webUrl")
            } else {
                null
            }
            val action: RedirectAction?
            if (url != null && !url.isBlank()) {
                val uri = Uri.parse(url)
                action = builder.fromUri(uri)
            } else {
                action = builder.fromBundle(payload)
            }
            return action
        } catch (e: Exception) {
            // Any exception is logged through the SDK logger and turned into a null result, so
            // callers never see it.
            Logger.log(sdkInstance.logger, 1, e, null, RedirectLogMessage(this, 3), 4)
            return null
        }
    }

    override fun responseType(): Type {
        return primary as Type
    }

    /**
     * Returns the first NavigationAction in the payload's action list and skips actions of other
     * kinds; an empty list, no match or a parse error gives null.
     */
    fun getActionFromPayload(): RedirectAction? {
        try {
            val actions = PayloadUtils.getActions(primary as Bundle)
            if (actions.length() == 0) {
                return null
            }
            val parser = ActionParser()
            val length = actions.length()
            for (i in 0 until length) {
                val jsonObject = actions.getJSONObject(i)
                val action = parser.parse(jsonObject)
                if (action is NavigationAction) {
                    return buildNavigationAction(action)
                }
            }
        } catch (e: Exception) {
            Logger.log((secondary as SdkInstance).logger, 1, e, null, RedirectLogMessage(this, 4), 4)
        }
        return null
    }

    fun buildNavigationAction(action: NavigationAction): RedirectAction? {
        val builder = RedirectActionBuilder(secondary as SdkInstance, 1)
        val navigationType = action.navigationType
        val keyValuePairs = action.keyValuePairs
        when (navigationType) {
            "screenName" -> return if (keyValuePairs != null) builder.fromBundle(keyValuePairs) else null
            "deepLink", "richLanding" -> {
                var uri = Uri.parse(action.url)
                if (keyValuePairs != null && !keyValuePairs.isEmpty) {
                    val uriBuilder = uri.buildUpon()
                    for (key in keyValuePairs.keySet()) {
                        uriBuilder.appendQueryParameter(key, keyValuePairs.getString(key))
                    }
                    uri = uriBuilder.build()
                }
                return builder.fromUri(uri)
            }
        }
        return null
    }

    /**
     * Lowercases the name with the default locale before the lookup, so entries are found only if
     * they were stored under lowercase keys; a null name gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun find(name: String?): RegistryEntry? {
        return if (name != null) {
            (primary as HashMap<String, Any?>)[name.lowercase(Locale.getDefault())] as RegistryEntry?
        } else {
            null
        }
    }

    // Serves the cached wallet response when allowed, otherwise fetches it and stores the result.
    suspend fun loadWallet(forceRefresh: Boolean, page: Int): BlockFlow {
        // Forcing a refresh skips the cache entirely; otherwise a cached response is used only
        // when the cache check passes and the read returns JSON.
        val repository = secondary as WalletRepository
        val cached: ResponseModel<*>?
        if (!forceRefresh) {
            val key = CacheKey.Wallet
            val cache = repository.cache
            if (CacheUtils.isValid(cache, key, 0L)) {
                val json = CacheUtils.read(cache, key, 0L)
                if (json != null) {
                    val type = WalletResponseType().type
                    val model: ResponseModel<*> = Gson().fromJson(json, type)
                    cached = model
                } else {
                    cached = null
                }
            } else {
                cached = null
            }
        } else {
            cached = null
        }
        // A cache hit emits the cached model without fetching; a miss builds a flow that fetches
        // the given page and passes the response to the repository's store function.
        if (cached != null) {
            return BlockFlow(EmitCachedWallet(cached, null))
        }
        val fetch = FetchWallet(this, page, null)
        val store = StoreFunctionReference(
            2, secondary as WalletRepository, WalletRepository::class.java, "store",
            "store(Lcom/elmerio/models/ResponseModel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1
        )
        return BlockFlow(FetchAndStore(fetch, store, null))
    }

    /**
     * Runs the insert inside a transaction that is marked successful only after the insert
     * returns, so a failure leaves it unmarked and endTransaction in the finally block does not
     * commit it; the span is marked OK only on success.
     */
    fun insertPreference(preference: Preference) {
        val span = Sentry.getSpan()
        val childSpan = span?.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        val database: WorkDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as PreferenceInsertionAdapter).insert(preference)
            database.setTransactionSuccessful()
            childSpan?.setStatus(SpanStatus.OK)
        } finally {
            database.endTransaction()
            childSpan?.finish()
        }
    }

    /**
     * True when either set holds any node, and false only when both are empty.
     */
    fun isNotEmpty(): Boolean {
        return !(((secondary as NodeSet).nodes as NodeTreeSet).isEmpty() &&
            ((primary as NodeSet).nodes as NodeTreeSet).isEmpty())
    }

    /**
     * Returns null when the path is not a readable regular file; use closes the stream even when
     * load throws. An IOException is logged with the path and also gives null.
     */
    fun loadProperties(): Properties? {
        val path = primary as String
        try {
            val file = File(path)
            if (file.isFile && file.canRead()) {
                BufferedInputStream(FileInputStream(file)).use { stream ->
                    val properties = Properties()
                    properties.load(stream)
                    return properties
                }
            }
            return null
        } catch (e: IOException) {
            (secondary as ILogger).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            return null
        }
    }

    /**
     * Posts the state to the LiveData, which delivers it asynchronously, then completes the future
     * on success or failure; any other state, such as IN_PROGRESS, leaves the future pending.
     */
    fun markState(state: OperationState) {
        (primary as MutableLiveData<OperationState>).postValue(state)
        val isSuccess = state is OperationSuccess
        val future = secondary as SettableFuture
        if (isSuccess) {
            future.set(state as OperationSuccess)
        } else if (state is OperationFailure) {
            future.setException(state.throwable)
        }
    }

    /**
     * Completes the stream held in primary (a status.StreamState; the merged runnable io.sentry.K0_2
     * case 21 calls this only for a stream neither closed nor cancelled): it counts as closed.
     */
    fun complete() {
        (primary as status.StreamState).closed = true
    }
}
