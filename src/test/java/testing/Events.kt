package testing

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import events.EventStream
import org.robolectric.Shadows.shadowOf

/**
 * The next event of [this] stream that [wanted] accepts, observed as a started screen observes it;
 * the main looper runs until it comes (at most ten seconds).
 */
fun <T> EventStream<T>.next(wanted: (T) -> Boolean = { true }): T {
    val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    owner.registry.currentState = Lifecycle.State.STARTED
    val found = ArrayList<T>()
    observe(owner) { if (found.isEmpty() && wanted(it)) found.add(it) }
    val deadline = System.currentTimeMillis() + 10_000
    while (found.isEmpty() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    owner.registry.currentState = Lifecycle.State.DESTROYED
    return found.firstOrNull() ?: throw AssertionError("no such event came")
}
