// Stand-in for Compose ui's frame-request flag (a frame is already asked for); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package platform

import java.util.concurrent.atomic.AtomicBoolean

object FrameSignal {
    val scheduled = AtomicBoolean(false)
}
