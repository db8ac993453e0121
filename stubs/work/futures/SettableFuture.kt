// Stand-in for the settable future of WorkManager's work processor (the shrinker renamed its internals), reached under this name from
// app/task/TaskRunnable.kt: a future that a worker completes.
package work.futures

import java.util.concurrent.Future

abstract class SettableFuture<V> : Future<V>
