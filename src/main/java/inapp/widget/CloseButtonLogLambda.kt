package inapp.widget

import model.Widget

/**
 * Logging lambda for close button create lifecycle.
 * kind 0: "$tag create() : Will create close button.$widget"
 * kind 1: "$tag create() : widget: $widget creation completed"
 */
class CloseButtonLogLambda(
    val closeButtonWidget: CloseButtonWidget,
    val widget: Widget,
    val kind: Int,
) : () -> String {

    /**
     * Kind 0 gives the message logged before creation. Every other value, not just 1, gives the
     * completion message.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${closeButtonWidget.logTag} create() : Will create close button.$widget"
            else -> "${closeButtonWidget.logTag} create() : widget: $widget creation completed"
        }
}
