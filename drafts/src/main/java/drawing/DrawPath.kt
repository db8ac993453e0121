package drawing

/**
 * The storage of a drawing: the points of the path drawn so far.
 */
class DrawPath {
    @JvmField
    val points = ArrayList<Any?>()
}
