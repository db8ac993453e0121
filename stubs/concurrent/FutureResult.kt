// Stand-in for the result type of CameraX's AsyncFunction (a ListenableFuture); reached under this
// name from app/sync3/EventWorker.kt.
package concurrent

import com.google.common.util.concurrent.ListenableFuture

typealias FutureResult = ListenableFuture<Any?>
