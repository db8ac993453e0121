// Stand-in for AndroidX lifecycle's DispatchQueue (its queue and drainQueue are private to the
// library), reached under its shrunk name from app/tasks/TaskRunner.kt (kind 10: enqueue on the main
// thread): [d] the queued runnables, a() runs them in order until the queue is empty.
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

class f_2 {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    fun a() {
        while (true) {
            val runnable = d.poll() ?: break
            runnable.run()
        }
    }
}
