package scaling

/**
 * The physics of a fling: the friction and the physical coefficient derived from the density.
 */
class ScalingSpec(@JvmField val kind: Int) {
    @JvmField
    var friction: Float = 0f

    @JvmField
    var physicalCoefficient: Float = 0f
}
