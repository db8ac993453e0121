// Stand-in for the MoEngage in-app SDK's base widget (not served on Maven Central), reached under this
// name from the in-app widgets (inapp/widget/ButtonWidget.kt, ImageWidget.kt, CloseButtonWidget.kt,
// RatingWidget.kt). createRatingView is the widget's view factory; a widget that makes no view of its
// own gives an empty view.
package base

import android.view.View
import app.session.Orientation
import dimension.ViewDimensions
import model.Widget
import model.WidgetBuilderMeta

abstract class BaseWidget(val widgetBuilderMeta: WidgetBuilderMeta) {
    open fun createRatingView(widget: Widget, parentOrientation: Orientation, toExclude: ViewDimensions): View =
        View(widgetBuilderMeta.context)
}
