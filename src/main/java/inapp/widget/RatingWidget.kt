/*
 * Builds the rating view for an in-app campaign widget. The view type picks either a star bar,
 * whose star count, step and color come from star attributes, or a custom icon bar. When the
 * widget has a CLICK action, each rating change on the icon bar clicks the view named by the
 * content's actionId inside the campaign layout. Both kinds then share sizing, margins and a
 * background drawable, and non-intrusive campaigns have the width reduced by the excluded size.
 */
package inapp.widget

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.session.Orientation
import app.session.RatingIcon
import app.session.ViewType
import com.moengage.inapp.internal.widgets.ratingbar.BaseRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoERatingBar
import dimension.ViewDimensions
import base.BaseWidget
import inapp.layout.getMargins
import inapp.layout.getRatingDimension
import model.Widget
import model.WidgetBuilderMeta
import inapp.style.CustomRatingAttributes
import inapp.style.RatingAttributes
import inapp.style.RatingContent
import inapp.style.StarRatingAttributes
import inapp.utils.applyBorderRadius
import inapp.utils.applyLayoutParams
import inapp.utils.getColor
import inapp.utils.setViewBackground
import rating.CustomRatingComponent

/**
 * The inAppView passed in is the campaign layout that is searched by id when a custom rating
 * changes.
 */
internal class RatingWidget(
    widgetBuilderMeta: WidgetBuilderMeta,
    val viewType: ViewType,
    private val inAppView: RelativeLayout,
) : BaseWidget(widgetBuilderMeta) {

    val logTag = "InApp_8.7.1_RatingWidget"

    /** The campaign's view, on which the action of a rating change is performed. */
    val actionView: View
        get() = inAppView

    override fun createRatingView(
        widget: Widget,
        parentOrientation: Orientation,
        toExclude: ViewDimensions,
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag createRatingView() : Will create rating view: ${widget.id}" }
        val context = widgetBuilderMeta.context
        val density = widgetBuilderMeta.density
        val style = widgetBuilderMeta.style
        val rating: BaseRatingBar
        val widgetAttributes: RatingAttributes
        val viewDimensions: ViewDimensions
        // Only ViewType.RATING builds the star bar, and every other view type goes to the custom
        // icon bar.
        if (viewType == ViewType.RATING) {
            val moeRatingBar = MoERatingBar(context)
            rating = moeRatingBar
            // The component data must be star attributes; any other type throws
            // ClassCastException, which this method does not catch.
            val starRatingAttributes = (widget.component.data as RatingContent) as StarRatingAttributes
            widgetAttributes = starRatingAttributes

            rating.numStars = widgetAttributes.numStars
            // halfStep allows half-star values such as 3.5 of 5; otherwise ratings move in whole
            // steps.
            if (starRatingAttributes.halfStep) {
                rating.stepSize = 0.5f
            } else {
                rating.stepSize = 1f
            }
            moeRatingBar.setColor(getColor(starRatingAttributes.color))

            val dimension =
                getRatingDimension(style.layout, widgetAttributes)
            // Height is sizeRatio times density, truncated toward zero, so a ratio of 40 at
            // density 2.5 gives 100 pixels. Width comes from the layout calculation.
            viewDimensions = ViewDimensions(
                dimension.width,
                (widgetAttributes.sizeRatio * density).toInt()
            )
        } else {
            val customRatingBar = MoECustomRatingBar(context, RatingIcon.STAR)
            rating = customRatingBar
            // Custom bars always use whole steps and take their icons from the component, which
            // must be a CustomRatingComponent.
            widgetAttributes = widget.component.data as CustomRatingAttributes
            rating.numStars = widgetAttributes.numStars
            rating.stepSize = 1f
            customRatingBar.setRatingIcons((widget.component as CustomRatingComponent).ratingIcons)
            val dimension =
                getRatingDimension(style.layout, widgetAttributes)
            viewDimensions = ViewDimensions(
                dimension.width,
                (widgetAttributes.sizeRatio * density).toInt()
            )
            widgetBuilderMeta.sdkInstance.logger.log { "$logTag createRatingView() : implementing rating callback" }
            customRatingBar.setOnRatingBarChangeListener(
                object : BaseRatingBar.OnRatingBarChangeListener {
                    override fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float) {
                        widgetBuilderMeta.sdkInstance.logger.log { "$logTag createRatingView() : onRatingChanged: rating = $rating" }
                        try {
                            // Only the first action triggered by CLICK counts, and later CLICK
                            // actions are ignored.
                            val action =
                                widget.actionList.firstOrNull { it.trigger == "CLICK" }
                            // Without an actionId the callback returns quietly, and with one but
                            // no CLICK action nothing happens either.
                            val id = (widget.component.data as RatingContent).actionId
                                ?: return
                            if (action != null) {
                                // If no view with that id exists in the campaign layout, the click
                                // is skipped.
                                inAppView.findViewById<View>(id)?.performClick()
                            }
                        } catch (ex: Exception) {
                            // Any exception from the casts or the click is logged and swallowed,
                            // so it never propagates out of the rating callback.
                            widgetBuilderMeta.sdkInstance.logger.log(1, ex) { "$logTag createRatingView() : " }
                        }
                    }
                }
            )
            widgetBuilderMeta.sdkInstance.logger.log { "$logTag createRatingView() : callback implemented" }
        }
        rating.setIsIndicator(false)
        // Non-intrusive campaigns shrink the width by the excluded width, so 600 minus 40 gives
        // 560. Other campaign types keep the full width.
        if (widgetBuilderMeta.campaign.campaignType == "NON_INTRUSIVE") {
            viewDimensions.width -= toExclude.width
        }
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag createRatingView() : $viewDimensions" }
        val layoutParams = LinearLayout.LayoutParams(
            viewDimensions.width,
            viewDimensions.height
        )
        // Orientation-specific layout rules from the attributes are applied before the margins are
        // set.
        layoutParams.applyLayoutParams(
            parentOrientation,
            widgetAttributes
        )
        val margin = getMargins(
            style.layout,
            widgetAttributes.margin
        )
        layoutParams.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        rating.layoutParams = layoutParams
        // A background drawable is always set, but corner radius is applied only when borderRadius
        // is present.
        val backgroundDrawable = GradientDrawable()
        val border = widgetAttributes.borderRadius
        if (border != null) {
            applyBorderRadius(border, backgroundDrawable, density)
        }
        setViewBackground(rating, backgroundDrawable)
        widgetBuilderMeta.sdkInstance.logger.log { "$logTag createRatingView() : widget: ${widget.id} creation completed" }
        return rating
    }
}
