package inapp.widget

import layout.Margins

/**
 * Logging lambda for image padding/margin logging.
 * kind 0: "$tag create() : Image marginSpacing: $padding"
 * kind 1: "$tag create() : Image Padding: $padding"
 */
class ImagePaddingLogLambda(
    val imageWidget: ImageWidget,
    val padding: Margins,
    val kind: Int,
) : () -> String {

    /**
     * Kind 0 labels the value as margin spacing. Every other value labels the same Margins as
     * padding.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${imageWidget.logTag} create() : Image marginSpacing: $padding"
            else -> "${imageWidget.logTag} create() : Image Padding: $padding"
        }
}
