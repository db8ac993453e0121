package dimension

/**
 * The width and height of an in-app view, written into log lines.
 */
class ViewDimensions
