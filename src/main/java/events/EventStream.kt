package events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * One-time events from a view model to its screen. Each event is delivered once, to one observer;
 * events sent while nobody observes wait in a buffer of [capacity] (emit suspends when it is full).
 */
class EventStream<T>(capacity: Int) {

    private val channel = Channel<T>(capacity)

    suspend fun emit(value: T) {
        channel.send(value)
    }

    /**
     * Delivers events to [observer] while [owner] is at least started.
     */
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (event in channel) observer(event)
            }
        }
    }
}
