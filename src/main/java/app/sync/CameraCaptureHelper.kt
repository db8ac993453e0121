/*
 * Gathers the picker entries for an image stream and asks for the runtime permissions they need.
 * The Context constructor creates an empty AnimatedElement list in items. launchCamera and
 * launchChooser each append one element to that list, or a placeholder with request id -1 when the
 * device cannot serve it. requestStoragePermissions then reads the list and either posts the
 * chooser items, shows an alert or requests permissions. The other constructors put trackers,
 * sessions, executors or a batch's JSON into the same untyped fields, and the methods cast those
 * fields back, so each method needs the constructor that filled the fields it reads.
 */
package app.sync

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray

import analytics.tracking.Tracker

import app.adapters.AnalyticsEvents
import app.adapters.AnimatedElement
import app.adapters.MediaFileInfo
import app.adapters.PermissionHelper
import app.adapters.PickerUtils

import app.core2.CombinedDataSource
import app.core2.Holder
import app.core2.TaskHandler

import blog.BlogAdapter

import compat.FetchSchemaFlow

import events.EventSink

import files.ApplicationModule

import io.sentry.a1_2

import androidx.appcompat.app.AppCompatActivity as BaseActivity
import ui.CollectorLambda

import user.UserSession


import zendesk.belvedere.ImageStream

import org.json.JSONObject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService

/**
 * The fields are typed Any? and are cast back to concrete types inside the methods, so a
 * mismatched constructor leads to a ClassCastException at the cast rather than a compile error.
 */
class CameraCaptureHelper {
    /**
     * Set exactly once by every constructor, with a different type in each: a Tracker, an
     * executor, a Context or the batch JSON.
     */
    val owner: Any?
    var primary: Any? = null
    var secondary: Any? = null
    var extra: Any? = null
    var enabled: Boolean = false
    /**
     * Holds the AnimatedElement list that both launch methods append to and
     * requestStoragePermissions reads; the integrations constructor stores an ArrayList<Any> here,
     * and the executor and JSON constructors leave it null.
     */
    var items: Any? = null
    var limit: Long = 0L

    /** Over a reports batch: its batch id, which the reports handler logs and keeps as "b_num". */
    var lastRequestId: String = ""

    /** Over a reports batch: the batch id and its request time, the parts of the request's hash. */
    var pendingRequests: String = ""
    /**
     * Over a reports batch: the batch's request time, held apart from the id.
     */
    var pendingPermissions: String = ""

    constructor(
        owner: Tracker?,
        primary: String?,
        secondary: String?,
        extra: BlogAdapter?,
        enabled: Boolean,
        integrations: ArrayList<Any>,
        limit: Long,
    ) {
        this.owner = owner
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
        this.enabled = enabled
        items = integrations
        this.limit = limit
    }

    /**
     * Delegates with extra set to null and enabled set to false.
     */
    constructor(owner: Tracker?, primary: String?, secondary: String?, integrations: ArrayList<Any>, limit: Long) :
        this(owner, primary, secondary, null, false, integrations, limit)

    /**
     * extra.start() runs inside the constructor, so the collector starts as soon as the helper
     * exists; items stays null, limit stays 0 and enabled stays false.
     */
    constructor(secondary: UserSession?, primary: EventSink?, owner: ScheduledExecutorService?, extra: CollectorLambda) {
        this.secondary = secondary
        this.primary = primary
        this.owner = owner
        this.extra = extra
        extra.start()
    }

    /**
     * Starts with empty lists and limit -1; the three picker methods below rely on this
     * constructor, since they cast owner to Context and items to an AnimatedElement list.
     */
    constructor(context: Context) {
        items = ArrayList<AnimatedElement>()
        primary = ArrayList<Any>()
        secondary = ArrayList<Any>()
        extra = ArrayList<Any>()
        limit = -1L
        enabled = false
        owner = context
    }

    /**
     * Over a stored reports batch (core/reports/ReportsManager.kt, through registry.TriggerEvaluator):
     * the ids are read from the batch's "meta" object ("bid", "request_time"), empty when missing.
     */
    constructor(batchJson: JSONObject) {
        owner = batchJson
        val meta = batchJson.optJSONObject("meta")
        lastRequestId = meta?.optString("bid").orEmpty()
        pendingRequests = lastRequestId
        pendingPermissions = meta?.optString("request_time").orEmpty()
    }

    /**
     * Builds a single permission list from the missing storage permissions plus the permission
     * named by each valid adapter, then takes one of three branches based on whether storage is
     * granted and whether that list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestStoragePermissions(activity: BaseActivity) {

        val imageStream: ImageStream = PickerUtils.getImageStream(activity)
        val imageStreamAdapters = items as ArrayList<AnimatedElement>
        val permissionRequestResponseObserver = Holder(this, imageStream, false)

        val fragmentManager = imageStream.k
        val context = imageStream.context

        val runTimePermissions = ArrayList<String>()
        val runTimeStoragePermissions = ArrayList<String>()

        // On API level 33 and above the whole media permission set is requested; below it, only
        // READ_EXTERNAL_STORAGE. Nothing is added when storage is already granted.
        if (!PermissionHelper.hasStoragePermission(context) && Build.VERSION.SDK_INT >= 33) {
            Collections.addAll(runTimeStoragePermissions, *PermissionHelper.MEDIA_PERMISSIONS)
        } else if (!PermissionHelper.hasStoragePermission(context)) {
            runTimeStoragePermissions.add("android.permission.READ_EXTERNAL_STORAGE")
        }

        runTimePermissions.addAll(runTimeStoragePermissions)

        val runTimeAdsfPermissions = ArrayList<String>()

        // An adapter adds its permission only when it is valid and the permission string is
        // non-empty; a null permission counts as empty for TextUtils.isEmpty.
        for (adapter in imageStreamAdapters) {
            if (!TextUtils.isEmpty(adapter.permission) && adapter.isValid) {
                runTimeAdsfPermissions.add(adapter.permission)
            }
        }

        runTimePermissions.addAll(runTimeAdsfPermissions)

        // Storage granted and nothing left to ask for: the chooser items are built from the
        // adapter list and handed straight to the observer.
        if (PermissionHelper.hasStoragePermission(context) && runTimePermissions.isEmpty()) {
            permissionRequestResponseObserver.postToDecorView(
                PermissionHelper.createChooserItems(context, imageStreamAdapters)
            )
        } else if (!PermissionHelper.hasStoragePermission(context) && runTimePermissions.isEmpty()) {
            permissionRequestResponseObserver.showAlert()
        } else {
            // The handler is given the fragment manager, context, adapter list and observer, and
            // is set as pending before requestPermissions is called, so it is already in place
            // when the permission result comes back under code 9842.
            val taskHandler = TaskHandler()
            taskHandler.permissionHelper = fragmentManager
            taskHandler.context = context
            taskHandler.items = imageStreamAdapters
            taskHandler.observer = permissionRequestResponseObserver
            fragmentManager.pending = a1_2(fragmentManager, taskHandler, false, 16)
            imageStream.requestPermissions(runTimePermissions.toTypedArray<String>(), 9842)
        }
    }

    /**
     * Adds a camera capture intent to [items], or an unavailable one when the device has no camera
     * or no app that can capture images.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchCamera() {

        // owner must be a Context here; the request id is drawn before it is known whether the
        // camera can be used.
        val analyticsEvents = AnalyticsEvents.getInstance(owner as Context)
        val permissionHelper = analyticsEvents.permissionHelper
        val requestId = permissionHelper.nextRequestId()
        val dataSource = analyticsEvents.dataSource

        val intent = Intent()
        intent.action = "android.media.action.IMAGE_CAPTURE"
        val context = dataSource.context as Context
        val packageManager = context.packageManager
        val hasSystemFeature = packageManager.hasSystemFeature("android.hardware.camera")
        var needsCameraPermission = false
        // Either a back or a front camera feature is enough.
        val hasCamera = hasSystemFeature || packageManager.hasSystemFeature("android.hardware.camera.front")
        // An app must also resolve the capture intent; if either check fails, the else branch
        // below adds a placeholder element.
        val hasCameraApp = context.packageManager.queryIntentActivities(intent, 0).size > 0
        val locale = Locale.US
        PickerUtils.logDebug()

        val cameraIntentBundle: androidx.core.util.Pair<Any?, Any?>?
        if (hasCamera && hasCameraApp) {
            val file = ApplicationModule.getCacheDirectory(context, "media")
            val imageFile: File?
            if (file == null) {
                PickerUtils.logError("Error creating cache directory")
                imageFile = null
            } else {
                // The file name is camera_image_ followed by the 17-digit yyyyMMddHHmmssSSS time;
                // formatting with Locale.US gives the same digits on every device locale.
                imageFile = ApplicationModule.createImageFile(
                    "camera_image_"
                        + SimpleDateFormat("yyyyMMddHHmmssSSS", locale).format(Date(System.currentTimeMillis())),
                    file, ".jpg"
                )
            }
            // A missing cache directory or file leaves the bundle null, and the fallback below
            // turns that into the placeholder element.
            if (imageFile == null) {
                PickerUtils.logError("Camera Intent: Image path is null. There's something wrong with the storage.")
                cameraIntentBundle = null
            } else {
                val uri = ApplicationModule.getUriForFile(context, imageFile)
                if (uri != null) {
                    String.format(
                        locale, "Camera Intent: Request Id: %s - File: %s - Uri: %s", requestId,
                        imageFile, uri
                    )
                    PickerUtils.logDebug()
                    val cameraIntent = Intent("android.media.action.IMAGE_CAPTURE")
                    // The capture app is told to write its image into the cache file's uri.
                    cameraIntent.putExtra("output", uri)
                    cameraIntent.addFlags(3)
                    val packageName = context.packageName

                    // The camera permission is only requested when the manifest declares it and it is not granted yet.
                    var declaresCamera = false
                    try {
                        val requestedPermissions =
                            context.packageManager.getPackageInfo(packageName, 4096).requestedPermissions
                        if (requestedPermissions != null && requestedPermissions.isNotEmpty()) {
                            for (permission in requestedPermissions) {
                                if (permission == "android.permission.CAMERA") {
                                    declaresCamera = true
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Treated as not declared.
                    }
                    // Any checkPermission result other than 0 is treated as not granted.
                    if (declaresCamera && FetchSchemaFlow.checkPermission(context, "android.permission.CAMERA") != 0) {
                        needsCameraPermission = true
                    }

                    val resolvedInfo = ApplicationModule.resolveFileInfo(context, uri)
                    // The file info carries the same uri in both uri slots, plus the mime type and
                    // size reported by resolveFileInfo for that uri.
                    val fileInfo = MediaFileInfo(
                        imageFile, uri, uri, imageFile.name, resolvedInfo.mimeType, resolvedInfo.size,
                        -1L, -1L
                    )
                    // CAMERA is set as this element's permission only when the manifest declares
                    // it and it is not yet granted; requestStoragePermissions then adds it to the
                    // runtime request.
                    val cameraAnimatedElement = AnimatedElement(
                        requestId, cameraIntent,
                        if (needsCameraPermission) "android.permission.CAMERA" else null,
                        true, 2
                    )
                    cameraIntentBundle = androidx.core.util.Pair<Any?, Any?>(cameraAnimatedElement, fileInfo)
                } else {
                    PickerUtils.logError("Camera Intent: Uri to file is null. There's something wrong with the storage or FileProvider configuration.")
                    cameraIntentBundle = null
                }
            }
        } else {
            cameraIntentBundle = androidx.core.util.Pair<Any?, Any?>(AnimatedElement(-1, null, null, false, -1), null)
        }

        // Without a usable file the camera is treated as unavailable.
        val result = cameraIntentBundle ?: androidx.core.util.Pair<Any?, Any?>(AnimatedElement(-1, null, null, false, -1), null)
        // The casts hold for both real and placeholder bundles, since the placeholder's second
        // value is null and the type is nullable.
        val cameraAnimatedElement = result.first as AnimatedElement
        val resultFileInfo = result.second as MediaFileInfo?
        if (cameraAnimatedElement.isValid) {
            // Only a valid element's file info is stored in the helper's pending SparseArray under
            // requestId. The lock on the helper serializes this write with other code that locks
            // the same object, and the element is appended either way.
            synchronized(permissionHelper) {
                (permissionHelper.pending as SparseArray<Any?>).put(requestId, resultFileInfo)
            }
        }

        (items as ArrayList<AnimatedElement>).add(cameraAnimatedElement)
    }

    /**
     * Adds a document picker intent to [items], or an unavailable one when no app can handle it.
     */
    @Suppress("UNCHECKED_CAST")
    fun launchChooser() {

        // owner must be a Context; one request id is drawn even when no picker app is found.
        val analyticsEvents = AnalyticsEvents.getInstance(owner as Context)
        val pickerDataRequestId = analyticsEvents.permissionHelper.nextRequestId()

        val mimeTypes = ArrayList<String>()
        val mimes = ArrayList<String>()

        val dataSource = analyticsEvents.dataSource
        // Availability is probed with an empty mime list and the flag false; the element itself
        // gets a second intent built with the flag true.
        val pickerIntent = CombinedDataSource.buildIntent(mimeTypes, false)
        val hasPickerApp = (dataSource.context as Context).packageManager
            .queryIntentActivities(pickerIntent, 0).size > 0

        val pickerIntentAnimatedElement: AnimatedElement
        if (hasPickerApp) {
            pickerIntentAnimatedElement = AnimatedElement(
                pickerDataRequestId,
                CombinedDataSource.buildIntent(mimes, true),
                null, true, 1
            )
        } else {
            // Same placeholder shape as the camera path: id -1, no intent, no permission.
            pickerIntentAnimatedElement = AnimatedElement(-1, null, null, false, -1)
        }

        (items as ArrayList<AnimatedElement>).add(pickerIntentAnimatedElement)
    }
}
