// Stand-in for MoEngage core's GlobalResources executor; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object GlobalExecutors {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun executor(): ExecutorService = executor
}
