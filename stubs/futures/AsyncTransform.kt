// Stand-in for CameraX's AsyncFunction (futures.AsyncFunction: turns an input into a future);
// reached under this name from app/sync3/EventWorker.kt. Members called there only.
package futures

import concurrent.FutureResult

interface AsyncTransform {
    fun apply(input: Any?): FutureResult
}
