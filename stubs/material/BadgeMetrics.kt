// Stand-in for Compose material's badge dimensions (BadgedBox); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package material

/** Badge sizes in dp. */
object BadgeMetrics {
    /** The radius of a badge without content. */
    const val SIZE = 4f
    /** The horizontal offset of a badge wider than a plain dot. */
    const val WIDE_OFFSET = -6f
    /** The horizontal offset of a plain dot. */
    const val NARROW_OFFSET = -4f
}
