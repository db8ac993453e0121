package app.common

import app.processing.OutputSurface

/**
 * Closes [surface] when the work it was handed to fails; kind 13 is the output surface hand-over.
 */
class TaggedCallback(private val surface: OutputSurface, private val kind: Int) {
    fun onFailure(t: Throwable) {
        surface.close()
    }
}
