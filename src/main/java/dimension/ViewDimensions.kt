package dimension

/**
 * The width and height of an in-app view, in pixels, written into log lines. A widget may narrow
 * its width after measuring (a non-intrusive campaign leaves room for the close button).
 */
class ViewDimensions(var width: Int, var height: Int) {
    override fun toString(): String = "ViewDimensions(width=$width, height=$height)"
}
