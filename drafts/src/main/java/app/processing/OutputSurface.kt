package app.processing

/**
 * A surface that a processor draws its output into.
 */
interface OutputSurface {
    fun close()
}
