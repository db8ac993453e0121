/*
 * Builds lazily evaluated dimension log messages for a ButtonWidget; kind 0 and 1 pick the
 * campaign and calculated labels, and any other value prints the final label.
 */
package inapp.widget

import dimension.ViewDimensions

/**
 * Logging lambda for dimension calculations.
 * kind: 0=campaign, 1=calculated, 2=final
 */
class DimensionLogLambda(
    val widget: ButtonWidget,
    val dimensions: ViewDimensions,
    val kind: Int,
) : () -> String {
    override fun invoke() =
        when (kind) {
            0 -> " ${widget.logTag} create() : Campaign Dimension: $dimensions"
            1 -> " ${widget.logTag} create() : Calculated Dimensions: $dimensions"
            else -> " ${widget.logTag} create() : Final Dimensions: $dimensions"
        }
}
