// Stand-in for RxJava 2's SchedulerPoolFactory.POOLS (package-private in the served RxJava): the
// scheduled pools whose cancelled tasks are purged from time to time; startup/TaskRunnable.java
// (type 1) purges them and drops those that have shut down. Nothing registers a pool here.
package concurrent

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledThreadPoolExecutor

object ExecutorRegistry {
    @JvmField
    val executors: MutableMap<ScheduledThreadPoolExecutor, Any> = ConcurrentHashMap()
}
