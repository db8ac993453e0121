// Stand-in for the ad-measurement library's continuation-to-OutcomeReceiver adapter (an attribution
// service: a plain stand-in), reached under this name from attribution/AttributionMeasurement.kt:
// resumes the waiting coroutine with the result or the error.
package callback

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MeasurementCallbackAdapter<R>(private val cont: Continuation<*>) : OutcomeReceiver<R, Exception> {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: R) {
        (cont as Continuation<Any?>).resume(result)
    }

    override fun onError(error: Exception) {
        cont.resumeWithException(error)
    }
}
