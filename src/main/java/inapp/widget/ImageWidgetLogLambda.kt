package inapp.widget

import model.Widget

/**
 * Logging lambda for image widget create lifecycle.
 * kind 0: "$tag create() : Will create image widget: $widget"
 * kind 1: "$tag create() : widget: $widget creation completed"
 */
class ImageWidgetLogLambda(
    val imageWidget: ImageWidget,
    val widget: Widget,
    val kind: Int,
) : () -> String {

    /**
     * Kind 0 gives the before-creation message. Every other value, not just 1, gives the
     * completion message.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${imageWidget.logTag} create() : Will create image widget: $widget"
            else -> "${imageWidget.logTag} create() : widget: $widget creation completed"
        }
}
