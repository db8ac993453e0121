package app.processing

import app.common.TaggedCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Processes camera frames into output surfaces; [released] once it no longer takes surfaces.
 */
class SurfaceProcessorDelegate(private val processor: (OutputSurface) -> Unit) {
    @JvmField
    val released = AtomicBoolean(false)

    fun onOutputSurface(surface: OutputSurface) {
        processor(surface)
    }

    /**
     * Runs [task]; a failure goes to [callback] instead of up the stack.
     */
    fun runSafely(task: Runnable, callback: TaggedCallback) {
        try {
            task.run()
        } catch (t: Throwable) {
            callback.onFailure(t)
        }
    }
}
