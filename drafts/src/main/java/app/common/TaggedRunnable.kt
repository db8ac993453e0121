package app.common

import app.processing.OutputSurface
import app.processing.SurfaceProcessorDelegate

/**
 * Hands [surface] to [processor]; kind 17 is the output surface hand-over.
 */
class TaggedRunnable(
    private val kind: Int,
    private val processor: SurfaceProcessorDelegate,
    private val surface: OutputSurface
) : Runnable {
    override fun run() {
        processor.onOutputSurface(surface)
    }
}
