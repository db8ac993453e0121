package testing

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import events.EventStream
import org.robolectric.Shadows.shadowOf

/**
 * The next event of [this] stream that [wanted] accepts, observed as a started screen observes it;
 * the main looper runs until it comes.
 */
fun <T> EventStream<T>.next(wanted: (T) -> Boolean = { true }): T {
    val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    owner.registry.currentState = Lifecycle.State.STARTED
    val found = ArrayList<T>()
    observe(owner) { if (found.isEmpty() && wanted(it)) found.add(it) }
    runMainLooperUntil { found.isNotEmpty() }
    owner.registry.currentState = Lifecycle.State.DESTROYED
    return found.first()
}

/**
 * Runs the main looper until [done] holds, its clock moving on 10 ms a step (the app's delays and the
 * frames that lay the views out come due); fails after thirty seconds, which a slow machine's frames
 * and sheets may take.
 */
fun runMainLooperUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
        if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/** As [runMainLooperUntil], with the clock moving on 30 ms a step, for the screens whose waits are longer. */
fun runMainLooperInLongerStepsUntil(done: () -> Boolean) =
    runMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
