package app.scroll

/**
 * How a scroll behaves at its end: the part of a move that passes the end.
 */
interface ScrollSpec {
    fun clampScrollDelta(diff: Float, current: Float, end: Float): Float
}
