// Reaches CoroutineWorker's module-internal job and future from Java. The worker's own listener
// (cancel the job once the future is cancelled) was merged by the shrinker into the runnable
// io/sentry/K0_2.kt (case 10), outside the class.
package androidx.work;

public final class CoroutineWorkers {
    private CoroutineWorkers() {
    }

    public static void cancelJobIfCancelled(CoroutineWorker worker) {
        if (worker.getFuture$work_runtime_release().isCancelled()) {
            worker.getJob$work_runtime_release().cancel(null);
        }
    }
}
