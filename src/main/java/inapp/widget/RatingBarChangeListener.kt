/*
 * Turns a rating bar change into a widget action: it logs the rating, finds the rating change
 * action and the icon for the whole-number rating, then runs that action through ActionHandler on
 * the current activity.
 */
package inapp.widget

import actions.RatingChangeAction
import android.widget.RatingBar
import handler.ActionHandler
import model.Widget
import model.WidgetBuilderMeta
import rating.CustomRatingComponent
import tracking.ActivityTracker
import utils.ActionUtils

/**
 * OnRatingBarChangeListener for rating widgets.
 * Looks up the rating change action and the icon for the chosen rating, then performs the action.
 */
internal class RatingBarChangeListener(val ratingWidget: RatingWidget, val widget: Widget) :
    RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Any Throwable, including a failed cast of the builder meta or the component, is logged
        // at level 1 with kind 3 and never reaches the RatingBar.
        try {
            (ratingWidget.widgetBuilderMeta as WidgetBuilderMeta).sdkInstance.logger
                .log(message = RatingValueLambda(ratingWidget, rating, 0))
            // Only the first RatingChangeAction counts; null or absent actions end the callback
            // after a log, and fromUser is not checked.
            val ratingAction = widget.actions?.filterIsInstance<RatingChangeAction>()?.firstOrNull()

            val widgetBuilderMeta = ratingWidget.widgetBuilderMeta as WidgetBuilderMeta
            val sdkInstance = widgetBuilderMeta.sdkInstance
            if (ratingAction == null) {
                sdkInstance.logger.log(message = RatingActionLogLambda(ratingWidget, 1))
                return
            }

            // The rating is truncated to an integer key, so 3.5 looks up icon "3"; a missing icon
            // is logged at level 1 and stops the callback.
            val ratingButton = (widget.component as CustomRatingComponent).ratingIcons[rating.toInt().toString()]
            if (ratingButton == null) {
                sdkInstance.logger.log(1, message = RatingValueLambda(ratingWidget, rating, 1))
                return
            }

            ActionUtils.applyRatingValue(ratingButton.value, ratingAction.values)

            // With no current activity, the action is skipped after a log.
            val activity = ActivityTracker.getCurrentActivity()
            if (activity == null) {
                sdkInstance.logger.log(message = RatingActionLogLambda(ratingWidget, 2))
                return
            }

            ActionHandler(activity, sdkInstance)
                .performAction(ratingWidget.actionView, ratingAction, widgetBuilderMeta.payload)
        } catch (e: Throwable) {
            (ratingWidget.widgetBuilderMeta as WidgetBuilderMeta).sdkInstance.logger
                .log(1, e, message = RatingActionLogLambda(ratingWidget, 3))
        }
    }
}
