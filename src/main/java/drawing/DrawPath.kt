package drawing

/**
 * The storage of a drawing.
 */
class DrawPath
