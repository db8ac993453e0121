package inapp.widget

import dimension.ViewDimensions

/**
 * Logging lambda for image dimension logging.
 * kind 0: "$tag getImageDimensions(): campaign Dimensions:$dimensions"
 * kind 1: "$tag getImageDimensions(): fullscreen Dimensions: $dimensions"
 * kind 2: "$tag loadBitmap() : Image dimensions: $dimensions"
 * kind 3: "$tag loadBitmap() : Final dimensions: $dimensions"
 * kind 4: "$tag loadGif() : Final Dimensions: $dimensions"
 */
class ImageDimensionLogLambda(
    val imageWidget: ImageWidget,
    val dimensions: ViewDimensions,
    val kind: Int,
) : () -> String {

    /**
     * Kinds 0 and 1 carry the getImageDimensions prefix, 2 and 3 carry loadBitmap, and any kind
     * above 3 carries loadGif. Kind 0 has no space after its colon.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${imageWidget.logTag} getImageDimensions(): campaign Dimensions:$dimensions"
            1 -> "${imageWidget.logTag} getImageDimensions(): fullscreen Dimensions: $dimensions"
            2 -> "${imageWidget.logTag} loadBitmap() : Image dimensions: $dimensions"
            3 -> "${imageWidget.logTag} loadBitmap() : Final dimensions: $dimensions"
            else -> "${imageWidget.logTag} loadGif() : Final Dimensions: $dimensions"
        }
}
