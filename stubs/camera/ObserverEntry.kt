// Stand-in for CameraX's live-data observer entry (its executor, observer and active flag); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package camera

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ObserverEntry(val executor: Executor, val observer: Any) {
    val active = AtomicBoolean(true)
}
