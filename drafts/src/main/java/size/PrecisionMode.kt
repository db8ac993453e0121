package size

/**
 * How an image is fitted into the requested size: filling it or fitting inside it.
 */
enum class PrecisionMode {
    FILL,
    FIT
}
