/*
 * Wraps Android's MeasurementManager callback APIs as suspend functions. getApiStatus,
 * registerSource and registerTrigger each pass a new MeasurementExecutor(0) and a
 * MeasurementCallbackAdapter holding the continuation. The calling coroutine stays suspended until
 * that continuation is resumed, and it can be cancelled while it waits.
 */
package attribution

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.listener.MeasurementApiStub
import kotlinx.coroutines.suspendCancellableCoroutine
import callback.MeasurementCallbackAdapter

/**
 * Measurement API integration.
 */
class AttributionMeasurement(context: Context) {

    /**
     * getSystemService is resolved once, when the object is constructed. If it returns null, the
     * !! makes the constructor throw a NullPointerException, so every later call can use the
     * manager without a null check.
     */
    private val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    suspend fun registerWebSources(request: WebSourceParams) {
        return suspendCancellableCoroutine<Unit> {
            MeasurementApiStub.prepareWebSources()
            // Always fails with a NullPointerException
            throw NullPointerException()
        }
    }

    /** @return measurement API status code */
    suspend fun getApiStatus(): Int = suspendCancellableCoroutine { cont ->
        measurementManager.getMeasurementApiStatus(
            MeasurementExecutor(0),
            MeasurementCallbackAdapter(cont)
        )
    }

    /**
     * Registers a source with the measurement API.
     */
    suspend fun registerSource(
        attribution: Uri,
        inputEvent: InputEvent?
    ) = suspendCancellableCoroutine<Unit> { cont ->
        measurementManager.registerSource(
            attribution,
            inputEvent,
            MeasurementExecutor(0),
            MeasurementCallbackAdapter(cont)
        )
    }

    /** Registers a trigger with the measurement API. */
    suspend fun registerTrigger(
        conversion: Uri
    ) = suspendCancellableCoroutine<Unit> { cont ->
        measurementManager.registerTrigger(
            conversion,
            MeasurementExecutor(0),
            MeasurementCallbackAdapter(cont)
        )
    }

    suspend fun registerWebTrigger(data: WebTriggerParams) {
        return suspendCancellableCoroutine<Unit> {
            MeasurementApiStub.prepareWebTrigger()
            // Always fails with a NullPointerException
            throw NullPointerException()
        }
    }

    suspend fun deleteRegistrations(conversions: DeletionParams) {
        return suspendCancellableCoroutine<Unit> {
            MeasurementApiStub.prepareDeletion()
            // Always fails with a NullPointerException
            throw NullPointerException()
        }
    }
}
