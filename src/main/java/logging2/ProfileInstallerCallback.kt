/*
 * Acts as one no-op or fixed-result implementation of many callback and factory interfaces, with
 * kind choosing the few behaviours that differ. kind 10 makes create() return an empty list. Other
 * kinds get a cached thread pool with named threads, which close() shuts down. kind 8 renames
 * toString(). Most other overrides do nothing, return a constant or throw
 * UnsupportedOperationException. It also names profile-install result codes and logs the failures,
 * checks whether classes load, and builds navigation back-stack entries.
 */
package logging2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import androidx.lifecycle.Lifecycle.State
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider as NavControllerViewModel
import androidx.navigation.NavBackStackEntry
import app.lambdas.SwitchLambda
import callbacks.BitmapCallback
import cancellation.Cancellable
import com.google.gson.internal.ObjectConstructor
import com.google.common.util.concurrent.ListenableFuture as FutureResult
import config.ConfigHelper
import config.ConfigHolder
import config.Defaults
import core.MapOptionViewHolder
import core.Payload
import core.ServiceLocator
import core.StateListener
import logging.Logger as Log2
import decoding.FileDecoder
import events.EventSink
import futures.FutureCompat
import imaging.ImageRequest
import installer.InstallerComponent
import loading.DecodeOptions
import loading.SourceLoader
import logging.LoggerHolder
import metrics.MetricsSink
import resources.EncodedResource
import tasks.TaskGateway
import tasks.TaskOutput
import tasks.TaskResult
import tracking.Tracker
import transport.ResourcePool
import transport.ThreadUtils
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import android.util.Log

// kind selects which of the combined behaviours an instance provides
class ProfileInstallerCallback(@JvmField val kind: Int) :
    StateListener,
    FileDecoder,
    BitmapCallback,
    SourceLoader<EncodedResource>,
    MetricsSink,
    Tracker,
    EventSink,
    Cancellable,
    TaskGateway,
    ObjectConstructor<Any>,
    ResourcePool<Any> {

    /**
     * Built with kind 19. The result of the InstallerComponent lookup is discarded.
     */
    constructor(locator: ServiceLocator) : this(19) {
        locator.get(InstallerComponent::class.java)
    }

    /**
     * Built with kind 16. The ConfigHelper and the ConfigHolder filled with defaults and a zero
     * limit are locals that are never stored on the instance.
     */
    constructor() : this(16) {
        ConfigHelper()
        val config = ConfigHolder()
        config.source = Defaults.source
        config.target = Defaults.target
        config.limit = 0
    }

    /**
     * Returns true only if every name resolves, so an empty array returns true. The first name
     * that throws any Throwable is logged through Log2.print, and false is returned without
     * checking the rest.
     */
    fun canLoadClasses(classPaths: Array<String>): Boolean {
        for (name in classPaths) {
            try {
                // initialize is false, so each class is loaded with this class's loader without
                // running its static initialisers.
                Class.forName(name, false, ProfileInstallerCallback::class.java.classLoader)
            } catch (all: Throwable) {
                LoggerHolder.logger
                Log2.print(1, null, null, SwitchLambda(18, this, classPaths), 6)
                return false
            }
        }
        return true
    }

    override fun onBitmapLoaded(request: ImageRequest?, bitmap: Bitmap?) {
    }

    /**
     * Translates a profile-install result code to its constant name. Codes outside the listed set,
     * 9 included, map to an empty string.
     */
    override fun onResultCode(
        resultCode: Int,
        data: Serializable?
    ) {
        val s =
            when (resultCode) {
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
        // Only codes 6, 7 and 8 (baseline profile not found, IO and parse exceptions) are logged,
        // and any other code is dropped silently.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            // data is passed on as the throwable, so it must be null or a Throwable or the cast
            // throws.
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
    }

    /**
     * Every call builds something new: an empty list for kind 10, otherwise a separate unbounded
     * cached pool whose threads are named from the grpc-okhttp-%d pattern.
     */
    override fun create(): Any {
        return when (kind) {
            10 -> ArrayList<Any>()
            else -> Executors.newCachedThreadPool(ThreadUtils.namedThreadFactory("grpc-okhttp-%d"))
        }
    }

    /**
     * Expects a pool from create(). shutdown lets queued tasks finish but rejects new ones, and a
     * list or null here fails the cast.
     */
    override fun close(instance: Any?) {
        (instance as ExecutorService).shutdown()
    }

    override fun submitResult(result: TaskResult?) {
        throw UnsupportedOperationException()
    }

    override fun addPayload(payload: Payload?) {
    }

    override fun clearPayload() {
    }

    override fun write(data: EncodedResource, file: File, options: DecodeOptions): Boolean {
        return false
    }

    override fun finish() {
        throw UnsupportedOperationException()
    }

    override fun strategy(options: DecodeOptions): Int {
        return 3
    }

    override fun bounds(): Rect {
        return Rect()
    }

    override fun setMode(mode: Int) {
    }

    override fun setEnabled(enabled: Boolean): FutureResult<*> {
        return FutureCompat.completed
    }

    override fun openOutput(id: Int, type: Int): TaskOutput {
        throw UnsupportedOperationException()
    }

    override fun currentPayload(): Payload? {
        return null
    }

    override fun bindOptions(holder: MapOptionViewHolder?) {
    }

    /**
     * kind 8 reports itself as EmptyConsumer, while other kinds use the default
     * class-name-and-hash text.
     */
    public override fun toString(): String {
        return when (kind) {
            8 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    /**
     * Unlike create(), this ignores kind and always returns a fresh empty list.
     */
    override fun construct(): Any {
        return ArrayList<Any>()
    }

    override fun refresh() {
    }

    override fun accept(value: Any?) {
    }

    companion object {
        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: State,
            viewModel: NavControllerViewModel?
        ): NavBackStackEntry {
            // Each entry gets a fresh random UUID string as its id, so entries for the same
            // destination still get distinct ids.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModel, id, null)
        }
    }
}
