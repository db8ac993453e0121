package inapp.widget

import model.Widget

/**
 * Logging lambda for rating widget create lifecycle.
 * kind 0: "$tag create() : Will create rating widget: $widget, viewType: ${ratingWidget.viewType}"
 * kind 1: "$tag create() : widget: $widget creation completed"
 */
internal class RatingWidgetLogLambda(
    val ratingWidget: RatingWidget,
    val widget: Widget,
    val kind: Int,
) : () -> String {

    /**
     * Kind 0 also logs the widget's viewType. Every other value gives the completion message.
     */
    override fun invoke(): String =
        when (kind) {
            0 -> "${ratingWidget.logTag} create() : Will create rating widget: $widget, viewType: ${ratingWidget.viewType}"
            else -> "${ratingWidget.logTag} create() : widget: $widget creation completed"
        }
}
