/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a target object
 * and an integer type, and every callback casts target to the class that the method, or the type
 * within it, expects before acting on it. Methods with several behaviours switch on type, and
 * their final else branch catches every unlisted value, so a mismatched pairing fails with a
 * ClassCastException at the cast instead of being skipped. Permission results choose between
 * continuing an action and showing a rationale; send posts a gzipped JSON body and maps failures
 * to status codes; execute reads or prunes a local SQLite event store inside one transaction; the
 * scope callbacks read or write tracing scope state. Instances share no state beyond the two
 * constructor fields.
 */
package app.callbacks4

import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.FragmentResultListener
import camera.CaptureSession
import camera.ZeroShutterLagControl
import cameracore.CameraLogger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.google.firebase.messaging.m_2
import com.moengage.pushbase.internal.activity.PermissionActivity
import com.elmerio.features.menuTheme.hostBranches.HostBranchesFragment
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.MapLocation
import app.coroutines.CoroutineLauncher as Launcher
import encoding.EncoderConfig
import encoding.JsonWriterContext
import executors.GlobalExecutors
import future.FutureCompleter
import future.FutureResolver
import app.action.UiAction as HostAction
import imaging.AnimatedElement
import imaging.ImageSource
import imaging.IndexedFunction
import io.intercom.android.sdk.activities.IntercomSheetActivity
import io.intercom.android.sdk.fcm.IntercomFcmMessengerService
import io.sentry.C0_2
import io.sentry.ScopeCallback
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.android.core.I_2
import io.sentry.android.navigation.SentryNavigationListener
import logging.Logger
import app.loyalty.sheets.TagSelectionHandler
import mapping.ValueMapper
import maps.MapLocationCallback
import media.Item
import media.ItemSource
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics as MetricsReport
import androidx.navigation.fragment.NavHostFragment
import okhttp3.AsyncDns
import okhttp3.Call
import okhttp3.Dns
import okhttp3.EventListener
import app.callbacks4.OrderPermissionLambda as OrderClickListener
import payload.ResponseParser
import notification.permission.PermissionActivityLogger
import app.util.FileUtils
import permissions.PermissionRequest
import persistence.LocalEventStore
import profile.ProfileActions
import app.permission.PermissionLogMessage
import app.home.tasks.BackgroundTask
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import reporting.MetricsBuilder
import responses.UploadResponse
import androidx.activity.result.ActivityResult as Outcome
import androidx.activity.result.ActivityResultCallback
import search.SearchLaunchBlock
import search.SearchRationaleAction
import sync.GuardedWork
import tasks.IndexedTask
import tracing.TracingCallback
import tracing.l
import upload.HttpRequest
import upload.UploadBackend
import androidx.core.os.bundleOf
import util.TransportLog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/** Shared callback whose behaviour is selected by [type]. */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val type: Int) :
    OnSuccessListener<Any?>, ActivityResultCallback<Any?>, FragmentResultListener, OnCompleteListener<Any?>, ScopeCallback, C0_2, Dns,
    EventListener.Factory, RefreshListener, ValueMapper<Any?, Any?>, FutureResolver, AnimatedElement,
    GuardedWork<Any?> {

    /**
     * Handles four result shapes: type 1 expects a single Boolean grant, type 4 an ActivityResult,
     * and types 13, 15 and every other value a map from permission name to granted flag. In each
     * map case, a map with no false value, including an empty map, counts as fully granted.
     */
    override fun onActivityResult(result: Any?) {
        when (type) {
            1 -> {
                val granted = result as Boolean
                val activity = target as PermissionActivity
                try {
                    // The background task is queued with the grant flag before either branch runs,
                    // so it runs whether the permission was granted or denied.
                    GlobalExecutors.executor().execute(BackgroundTask(granted))
                    // Each branch logs its own marker (7 or 8) before passing the application
                    // context and the launching intent's extras on.
                    if (granted) {
                        Logger.print(message = PermissionActivityLogger(activity, 7))
                        val applicationContext = activity.applicationContext
                        io.sentry.config.a_2.I(applicationContext, activity.intent.extras)
                    } else {
                        Logger.print(message = PermissionActivityLogger(activity, 8))
                        val applicationContext = activity.applicationContext
                        val extras = activity.intent.extras
                        // The inner try keeps a failed submit from reaching the outer catch, so
                        // the activity still logs marker 9 and finishes.
                        try {
                            Logger.print(message = PermissionLogMessage.beforeSubmit)
                            GlobalExecutors.executor().submit(m_2(applicationContext, false, extras, 2))
                        } catch (e2: Throwable) {
                            Logger.print(1, e2, message = PermissionLogMessage.submitFailed)
                        }
                    }
                    Logger.print(message = PermissionActivityLogger(activity, 9))
                    // The activity finishes only when nothing above has thrown. Any earlier
                    // throwable jumps to the outer catch, which logs marker 10 and leaves the
                    // activity open.
                    activity.finish()
                } catch (e2: Throwable) {
                    Logger.print(1, e2, message = PermissionActivityLogger(activity, 10))
                }
            }
            4 -> {
                // Type 4 does no work of its own; it hands the sheet activity and the
                // ActivityResult to g.
                IntercomSheetActivity.g(target as IntercomSheetActivity, result as Outcome)
            }
            13 -> {
                val map = result as Map<String, Boolean>
                val fragment = target as SearchFragment
                // All camera permissions were granted, so the search block is launched in the
                // fragment's lifecycle scope and is cancelled along with that scope.
                if (!map.containsValue(false)) {
                    Launcher.launch(fragment.lifecycleScope, block = SearchLaunchBlock(fragment, null))
                } else {
                    // The rationale is shown only when the binding, its container view and the
                    // host activity are all present. If any of them is null, the denial is
                    // silently ignored.
                    val binding = fragment.binding
                    if (binding != null) {
                        val layout = binding.container
                        if (layout != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val s = fragment.languageWords.mobileApp.strings["get_camera_permission"]
                                val action = SearchRationaleAction(fragment, 0)
                                // Passes the full camera permission list, so the rationale action
                                // can request the whole set again.
                                FileUtils.showPermissionRationale(activity, fragment.cameraPermissions, layout, s, action)
                            }
                        }
                    }
                }
            }
            15 -> {
                val map = result as Map<String, Boolean>
                val fragment = target as HowToEarnPointsSheetFragment
                // The same false value serves as the "denied" marker for the map check and as the
                // fourth argument of the MapLocation built below.
                val b = false
                if (!map.containsValue(b)) {
                    // A granted result with no known user location does nothing.
                    val latLng = fragment.userLocation
                    if (latLng != null) {
                        val latitude = latLng.latitude
                        val longitude = latLng.longitude
                        // Builds a geo URI from the raw coordinates; for example, latitude 12.5
                        // and longitude -7.25 give "geo:12.5,-7.25".
                        val uri = Uri.parse("geo:$latitude,$longitude")
                        val intent = Intent("android.intent.action.VIEW", uri)
                        // Restricting the intent to one package means resolveActivity returns null
                        // when that app is missing, which selects the in-app fallback below.
                        intent.setPackage("com.google.android.apps.maps")
                        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                            fragment.startActivity(intent)
                        } else {
                            // Fallback: the location opens in a MapFragment dialog. Its arguments
                            // mark it read-only and full screen, and its title joins the localized
                            // "show" and "location" words with a space.
                            val mapFragment = MapFragment()
                            val location = MapLocation(latitude, longitude, "", b)
                            val show = fragment.languageWords.common.elements["show"]
                            val locationLabel = fragment.languageWords.common.elements["location"]
                            val title = "$show $locationLabel"
                            val pairs = arrayOf<Pair<String, Any?>>(
                                Pair("map_location", location),
                                Pair("is_read_only", true),
                                Pair("title", title),
                                Pair("is_full_screen", true)
                            )
                            mapFragment.arguments = bundleOf(*pairs)
                            mapFragment.show(fragment.parentFragmentManager, "MapFragment")
                        }
                    }
                } else {
                    val binding = fragment.binding
                    if (binding != null) {
                        val root = binding.rootView
                        if (root != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                // A location denial shows a rationale built from the location
                                // permission list, with a TagSelectionHandler as the action.
                                val s = fragment.languageWords.mobileApp.strings["location_rationale"]
                                val handler = TagSelectionHandler(fragment, 0)
                                FileUtils.showPermissionRationale(activity, fragment.locationPermissions, root, s, handler)
                            }
                        }
                    }
                }
            }
            else -> {
                // The default branch serves every type other than 1, 4, 13 and 15, so any such
                // dispatcher must wrap an OrderDetailsFragment.
                val map = result as Map<String, Boolean>
                val fragment = target as OrderDetailsFragment
                // On denial, the rationale uses the shared PermissionRequest permission list and a
                // string resource rather than a localized-words lookup.
                if (map.containsValue(false)) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val root = binding.rootView
                        if (root != null) {
                            val activity = fragment.activity
                            if (activity != null) {
                                val permissions = PermissionRequest.permissions
                                val message = fragment.getString(2132018012)
                                FileUtils.showPermissionRationale(activity, permissions, root, message, OrderClickListener(fragment, 0))
                            }
                        }
                    }
                } else if (fragment.title.length > 0) {
                    val value = fragment.title
                    val context = fragment.requireContext()
                    PermissionRequest.proceed(value, context, OrderClickListener(fragment, 10))
                }
            }
        }
    }

    /**
     * Casts the input to Item and the receiver to ItemSource, so a wrong type for either throws
     * ClassCastException. Otherwise the input comes back unchanged.
     */
    override fun apply(input: Any?): Any? {
        val item = input as Item
        // the receiver must be an ItemSource
        target as ItemSource
        return item
    }

    /**
     * Takes the newest image from the source and queues it in the control's image buffer; a null
     * image is skipped.
     */
    override fun onImageAvailable(source: ImageSource) {
        val control = target as ZeroShutterLagControl
        try {
            val image = source.acquireLatestImage()
            if (image != null) {
                control.imageBuffer.enqueue(image)
            }
        } catch (e2: IllegalStateException) {
            CameraLogger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e2.message)
        }
    }

    /**
     * Posts one gzipped JSON request and turns the result into an UploadResponse of status,
     * optional redirect URL and wait time. IOExceptions while writing are mapped to codes, but an
     * IOException from reading the status or body after the write propagates to the caller.
     */
    @Throws(IOException::class)
    fun send(input: Any?): UploadResponse {
        val httpRequest = input as HttpRequest
        val backend = target as UploadBackend
        val url = httpRequest.url
        val tag = "TRuntime." + "CctTransportBackend"
        // Logs only when the tag is loggable at info level (4), which matches the Log.i call.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = httpRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically; they are handled below by returning the
        // Location header to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.2.0 android/")
        // Declares a gzip body because the JSON is written through a GZIPOutputStream.
        // Accept-Encoding allows a gzip response, which is decoded below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = httpRequest.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the body is complete.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.dataEncoder
                    val body = httpRequest.requestBody
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as EncoderConfig
                    val context = JsonWriterContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.defaultEncoder,
                        config.skipNulls
                    )
                    // Encodes the body with the encoder's own object encoders, value encoders,
                    // default encoder and null-skipping flag. Close and flush push all buffered
                    // JSON into the gzip stream.
                    context.add(body)
                    context.close()
                    context.writer.flush()
                }
            }
        } catch (e2: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return UploadResponse(500, null, 0L)
        } catch (e2: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return UploadResponse(500, null, 0L)
        } catch (e3: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return UploadResponse(400, null, 0L)
        } catch (e3: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e3)
            return UploadResponse(400, null, 0L)
        }
        // Reading the response code waits for the server's reply.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Codes 301, 302 and 307 skip this block and return the Location header as a URL. Any
        // other code except 200 is returned with no URL and a zero wait.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return UploadResponse(responseCode, null, 0L)
            }
            // For a 200 reply, the body is gunzipped only when Content-Encoding is exactly "gzip".
            // The parsed nextRequestWaitMillis becomes the response's wait value.
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val nextRequestWait = ResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    UploadResponse(responseCode, null, nextRequestWait)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        return UploadResponse(responseCode, URL(headerField), 0L)
    }

    /**
     * Returns the same wrapped listener for every call; the call argument is not used.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Ignores the given callback and passes the target scope a new TracingCallback built with
     * fixed arguments.
     */
    override fun e(value: TracingCallback) {
        val callback = TracingCallback(0.toByte(), 29)
        (target as IScope).l(callback)
    }

    /**
     * Type 28 builds a dropped-events metrics report; every other type deletes events older than
     * the store's maximum age. Both run in one transaction, and it is marked successful only after
     * the work completes.
     */
    override fun execute(): Any? {
        when (type) {
            28 -> {
                val store = target as LocalEventStore
                // The builder starts with an empty source list, an empty namespace and null window
                // and global metrics. The cursor reader fills it while mapping each dropped-event
                // row.
                val builder = MetricsBuilder()
                builder.window = null
                builder.sourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val report = try {
                    val read = LocalEventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        IndexedFunction(store, map, builder, 20)
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                    read
                } finally {
                    // endTransaction runs even when reading throws. Because
                    // setTransactionSuccessful was never reached in that case, SQLite rolls the
                    // transaction back.
                    database.endTransaction()
                }
                return report
            }
            else -> {
                val store = target as LocalEventStore
                // The cutoff is the current clock time minus the maximum age. For example, time
                // 1,000,000 ms with a maximum age of 600,000 ms gives a cutoff of 400,000, so only
                // events stamped before 400,000 are affected.
                val cutoff = store.clock.time() - store.storeConfig.maxAgeMillis
                val database: SQLiteDatabase = store.database()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Counts the expiring events per transport name before deleting them, so each
                    // transport's loss can be recorded.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport's count is recorded as dropped with reason
                            // MESSAGE_TOO_OLD.
                            store.logDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed in finally so it is released even if recording a
                        // drop throws.
                        cursor.close()
                    }
                    // Uses the same cutoff argument as the count query, so inside this transaction
                    // the deleted rows are the counted ones. The returned row count becomes the
                    // method result.
                    val removed = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    removed
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
        }
    }

    /**
     * Every branch reads the "action" parcelable from the bundle. It uses the typed getParcelable
     * overload on API 33 and later and the untyped one below that, then casts the result to
     * HostAction. A missing action is ignored.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (type) {
            2 -> {
                val fragment = target as HostEditProfileFragment
                val action = (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("action", Parcelable::class.java)
                else bundle.getParcelable<Parcelable>("action")) as HostAction?
                if (action != null) {
                    // Only ProfileActions.UPDATED is handled; any other action for type 2 is
                    // ignored.
                    if (action == ProfileActions.UPDATED) {
                        // Navigates up first, then posts "user_info_updated" with an empty bundle
                        // on the activity's fragment manager, so listeners there learn of the
                        // update. Nothing is posted if the fragment has no activity.
                        NavHostFragment.findNavController(fragment).navigateUp()
                        val activity = fragment.activity
                        if (activity != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            if (supportFragmentManager != null) {
                                supportFragmentManager.setFragmentResult("user_info_updated", Bundle(0))
                            }
                        }
                    }
                }
            }
            14 -> {
                val fragment = target as HostBranchesFragment
                val action = (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("action", Parcelable::class.java)
                else bundle.getParcelable<Parcelable>("action")) as HostAction?
                if (action != null) {
                    fragment.handleAction(action)
                }
            }
            else -> {
                val fragment = target as HostMenuFragment
                val action = (if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("action", Parcelable::class.java)
                else bundle.getParcelable<Parcelable>("action")) as HostAction?
                if (action != null) {
                    fragment.handleAction(action)
                }
            }
        }
    }

    /**
     * Type 7 reads the session start, 9 copies the scope's transaction out, and 8, 10 and every
     * other type hand a task to withTransaction.
     */
    override fun run(scope: IScope) {
        when (type) {
            7 -> {
                val startTime = (target as I_2).d
                // A stored value of 0 marks the start time as unset, so it is written only once,
                // from the first scope whose session has a start date.
                if (startTime.get() == 0L) {
                    val session = scope.session
                    if (session != null) {
                        val started = session.started
                        // the start date is read as a copy each time
                        if ((started?.clone() as Date?) != null) {
                            startTime.set((started?.clone() as Date).time)
                        }
                    }
                }
            }
            8 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.SentryGestureListener
                scope.withTransaction(IndexedTask(15, gestureListener, scope))
            }
            9 -> {
                // The target is a Ref.ObjectRef, so the scope's transaction, possibly null, is
                // stored in element, where the code that created the Ref can read it after this
                // callback returns.
                val transaction = target as Ref.ObjectRef<Any?>
                transaction.element = scope.transaction
            }
            10 -> {
                val transaction = target as ITransaction
                scope.withTransaction(io.sentry.android.core.f_2(scope, transaction))
            }
            else -> {
                val listener = target as SentryNavigationListener
                scope.withTransaction(IndexedTask(16, listener, scope))
            }
        }
    }

    /**
     * Resolves the host by passing the target's AsyncDns array and the hostname to a, and returns
     * whatever list it produces.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return AsyncDns.Companion.a(target as Array<AsyncDns>, hostname)
    }

    /**
     * Queues a task that holds the session and the completer on the session's own executor. The
     * call returns a fixed label at once instead of waiting for the task.
     */
    override fun updateSessionConfig(completer: FutureCompleter): Any? {
        val session = target as CaptureSession
        val task = io.sentry.cache.f_2(20, session, completer)
        session.executor.execute(task)
        return "updateSessionConfigAsync"
    }

    override fun onComplete(task: Task<Any?>) {
        // Passes the application and the completed task to b, whether the task succeeded or
        // failed.
        IntercomFcmMessengerService.b(target as Application, task)
    }

    override fun onRefresh() {
        val fragment = target as ProductsListRestaurantFragment
        // A pull-to-refresh reloads the fragment's current category with a new Pagination object
        // rather than continuing the existing one.
        fragment.viewModel.loadProducts(fragment.storeCategory, BaseModel.Pagination())
    }

    /**
     * Type 0 forwards the result to a SuccessAction; every other type forwards it to a
     * MapLocationCallback.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            0 -> {
                val action = target as SuccessAction
                action.invoke(result)
            }
            else -> {
                val callback = target as MapLocationCallback
                callback.invoke(result)
            }
        }
    }
}
