/*
 * Close button widget that adds only a fixed log tag to BaseWidget.
 */
package inapp.widget

import base.BaseWidget
import model.WidgetBuilderMeta

class CloseButtonWidget(widgetBuilderMeta: WidgetBuilderMeta) : BaseWidget(widgetBuilderMeta) {

    val logTag = "InApp_8.7.1_CloseButtonWidget"
}
