package app.drawing

/**
 * Something that draws itself into a [DrawTarget] when asked (MultiPurposeLambda case 15).
 */
interface DrawHost {
    fun onDraw(target: DrawTarget)
}
