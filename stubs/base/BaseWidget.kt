// Stand-in for the MoEngage in-app SDK's base widget (not served on Maven Central), reached under this
// name from the in-app widgets (inapp/widget/ButtonWidget.kt, ImageWidget.kt, CloseButtonWidget.kt).
package base

import model.WidgetBuilderMeta

abstract class BaseWidget(val widgetBuilderMeta: WidgetBuilderMeta)
